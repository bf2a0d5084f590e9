/*
 * Conversation fragment that overrides the library's adapter hook so its message list is built
 * with MyConversationAdapter.
 */
package com.example.administrator.message;

import android.content.Context;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class MyConversationFragment extends ConversationFragment {

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MyConversationAdapter(context);
    }
}
