package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.TextMessage;

/**
 * Stand-in for the chat SDK's provider of text message rows: the text in a bubble, coloured by
 * whether the current user sent it.
 */
@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider {

    public View newView(Context context, ViewGroup group) {
        return LayoutInflater.from(context).inflate(R.layout.rc_item_text_message, group, false);
    }

    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        TextView text = (TextView) v;
        text.setText(content.getContent());
        boolean sent = message.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId());
        text.setBackgroundResource(sent ? R.color.rc_bubble_sent : R.color.rc_bubble_received);
    }
}
