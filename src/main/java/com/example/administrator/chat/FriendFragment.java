/*
 * Shows the user's friends, fetched from the backend with the stored token, as a searchable list.
 * Two lists share the work: friends holds the last full result, and shown holds the subset the
 * adapter draws. loadFriends refills friends and then calls filter, and each edit of the search
 * box also calls filter, which rebuilds shown from friends. Taps map adapter positions back into
 * shown. One static instance is handed out, so the lists outlive the view, and each new view loads
 * again.
 */
package com.example.administrator.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.adapter.FriendAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.FriendListBean;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 好友, the message tab's second page: the user's friends from the backend, narrowed by the search
 * text (by the name shown) and reloaded by pulling down; a tap opens the private chat with that
 * friend.
 */
public class FriendFragment extends Fragment implements FriendAdapter.OnItemClick {

    /**
     * Created on the first getInstance call and returned on every later one, so both lists persist
     * across view re-creation.
     */
    private static FriendFragment instance;
    Unbinder unbinder;
    @BindView(R.id.et_search_friend)
    EditText etSearchFriend;
    @BindView(R.id.rv_friend)
    RecyclerView rvFriend;
    @BindView(R.id.refresh_friend)
    SwipeRefreshLayout refreshFriend;

    /**
     * The full list from the last reply with code 200; it stays as it was when a request fails.
     */
    private final List<FriendListBean.ResultBean> friends = new ArrayList<>();
    /**
     * The adapter's own list, so positions from itemClick index into it, not into friends.
     */
    private final List<FriendListBean.ResultBean> shown = new ArrayList<>();
    private FriendAdapter friendAdapter;

    public static FriendFragment getInstance() {
        if (instance == null) {
            instance = new FriendFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend, container, false);
        unbinder = ButterKnife.bind(this, view);
        friendAdapter = new FriendAdapter(getActivity(), shown, this);
        rvFriend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFriend.setAdapter(friendAdapter);
        etSearchFriend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        refreshFriend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFriends();
            }
        });
        loadFriends();
        return view;
    }

    private void loadFriends() {
        ApiManager.getInstence().getDailyService().friendList(PreferenceUtils.getPrefString(getActivity(), SPcontants.TOKEN, ""))
                .enqueue(new Callback<FriendListBean>() {
                    @Override
                    public void onResponse(Call<FriendListBean> call, Response<FriendListBean> response) {
                        // Unbinding the view sets the bound fields to null, so a reply that comes
                        // after onDestroyView is dropped here.
                        if (refreshFriend == null) {
                            return;
                        }
                        refreshFriend.setRefreshing(false);
                        // Code 200 replaces the list. Another code only shows the server's
                        // message, and a null body just stops the spinner.
                        if (response.body() != null && response.body().getCode() == 200) {
                            friends.clear();
                            friends.addAll(response.body().getResult());
                            filter();
                        } else if (response.body() != null) {
                            ToastUtil.toasts(getActivity(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendListBean> call, Throwable t) {
                        if (refreshFriend != null) {
                            refreshFriend.setRefreshing(false);
                            ToastUtil.toasts(getActivity(), t.getMessage());
                        }
                    }
                });
    }

    /** The name that FriendAdapter shows. */
    private static String name(FriendListBean.ResultBean friend) {
        // Prefers the nickname and falls back to the friend's name. filter and the chat title both
        // use this, so the search matches what is shown.
        return friend.getNickName() != null ? friend.getNickName() : friend.getFriendName();
    }

    private void filter() {
        // Trimmed text is matched as a case-sensitive substring. An empty box matches everyone,
        // because contains("") is true, and "Li" matches "Lily" but not "lily".
        String text = etSearchFriend.getText().toString().trim();
        shown.clear();
        for (FriendListBean.ResultBean friend : friends) {
            if (name(friend).contains(text)) {
                shown.add(friend);
            }
        }
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(int position) {
        // Reads from shown, so a tap on a filtered list still opens the friend under the finger,
        // titled by the shown name.
        RongIM.getInstance().startPrivateChat(getActivity(), shown.get(position).getFriendId(), name(shown.get(position)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the network callbacks check before touching them.
        unbinder.unbind();
    }
}
