/*
 * Connects MsgFragment to its layout: the constructor finds the pager, the tab layout and the
 * add-friend icon by id, failing if any is missing or of the wrong type, and sends debounced
 * clicks on the icon to onViewClicked, which takes no view argument. unbind clears all three
 * fields and the listener, and a second call throws because target is already null.
 */
package com.example.administrator.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  private View addFriendView;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    target.vpChat = Utils.findRequiredViewAsType(source, R.id.vp_chat, "field 'vpChat'", ViewPager.class);
    target.tabFriend = Utils.findRequiredViewAsType(source, R.id.tab_friend, "field 'tabFriend'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'addFriend' and method 'onViewClicked'");
    target.addFriend = Utils.castView(view, R.id.add_friend, "field 'addFriend'", ImageView.class);
    // Kept so unbind can remove the click listener.
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpChat = null;
    target.tabFriend = null;
    target.addFriend = null;

    addFriendView.setOnClickListener(null);
    addFriendView = null;
  }
}
