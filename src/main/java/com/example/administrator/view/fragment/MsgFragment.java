/*
 * Hosts the chat screen as two tabs, the RongIM conversation list and the friend list, in a
 * ViewPager linked to a TabLayout. getInstance hands out one shared instance. Its page list and
 * conversation list fragment are fields, so they outlive a destroyed view: initData reuses them
 * and builds only a new pager adapter each time the view is created. The add-friend icon opens the
 * add-friend screen.
 */
package com.example.administrator.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.chat.AddFriendActivity;
import com.example.administrator.chat.FriendFragment;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends Fragment {
    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    private static MsgFragment instance;
    Unbinder unbinder;
    @BindView(R.id.vp_chat)
    ViewPager vpChat;
    @BindView(R.id.tab_friend)
    TabLayout tabFriend;
    @BindView(R.id.add_friend)
    ImageView addFriend;

    /**
     * Pages in tab order, the conversation list at 0 and friends at 1; the list survives when the
     * view is created again.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private FragmentPagerAdapter mFragmentPagerAdapter;
    private Fragment mConversationList;

    public static MsgFragment getInstance() {
        if (instance == null) {
            instance = new MsgFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // After the first call this gives back the stored conversation fragment, so the same
        // instance is reused.
        mConversationList = initConversationList();

        // The size check keeps a second onCreateView from adding both pages again, which would
        // give the pager four tabs.
        if (fragments.size() < 2) {
            //消息列表
            fragments.add(mConversationList);
            //通讯录
            fragments.add(FriendFragment.getInstance());
        }

        // The adapter uses the child fragment manager, so the pages are nested inside this
        // fragment.
        mFragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from SPcontants.FRIEND by page index, so that array needs an entry
                // for each page in fragments.
                return SPcontants.FRIEND[position];
            }
        };

        vpChat.setAdapter(mFragmentPagerAdapter);
        // Linking after setAdapter lets the tab layout build its tabs and titles from the pager
        // adapter.
        tabFriend.setupWithViewPager(vpChat);
    }

    private Fragment initConversationList() {
        if (mConversationList == null) {
            ConversationListFragment listFragment = new ConversationListFragment();
            // The URI carries the current process name and the conversationList path; each query
            // parameter sets one conversation type's aggregation flag, and only discussions are
            // aggregated.
            Uri uri = Uri.parse("rong://" + MainActivity.getCurProcessName(getActivity())).buildUpon()
                    .appendPath("conversationList")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                    .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "true")//设置讨论组是否聚合显示
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话是否聚合显示
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话是否聚合显示
                    .build();
            listFragment.setUri(uri);
            return listFragment;
        } else { //否则直接返回
            return mConversationList;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // state is deliberately not saved
    }

    @OnClick(R.id.add_friend)
    public void onViewClicked() {
        startActivityForResult(new Intent(getActivity(), AddFriendActivity.class), 0);
    }
}
