/*
 * Connects the friend screen's search box, friend list and pull-to-refresh layout in
 * FriendFragment to views found in an inflated layout, then releases them. The constructor fills
 * the three fields, and unbind must follow at most once, after which the fragment holds none of
 * them.
 */
package com.example.administrator.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FriendFragment_ViewBinding implements Unbinder {
    private FriendFragment target;

    @UiThread
    public FriendFragment_ViewBinding(FriendFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type throws instead of
        // leaving a null field.
        target.etSearchFriend = Utils.findRequiredViewAsType(source, R.id.et_search_friend, "field 'etSearchFriend'", EditText.class);
        target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rvFriend'", RecyclerView.class);
        target.refreshFriend = Utils.findRequiredViewAsType(source, R.id.refresh_friend, "field 'refreshFriend'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes a second unbind call fail at the check
        // above.
        this.target = null;

        target.etSearchFriend = null;
        target.rvFriend = null;
        target.refreshFriend = null;
    }
}
