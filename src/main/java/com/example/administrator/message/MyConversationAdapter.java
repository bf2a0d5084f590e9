/*
 * Message list adapter whose bindView just delegates to the parent, so rows bind as in the
 * library; per-row tweaks belong after the super call.
 */
package com.example.administrator.message;

import android.content.Context;
import android.view.View;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class MyConversationAdapter extends MessageListAdapter {
    public MyConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        super.bindView(v, position, data);
    }
}
