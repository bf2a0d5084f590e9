package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.message.TextMessage;

/**
 * Stand-in for the chat SDK's message list adapter: one row per message, drawn by the provider
 * registered for its type and laid out as that provider's tag says (the current user's own
 * messages on the right, the other party's on the left).
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<UIMessage> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<UIMessage> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.rc_item_message, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView(holder.itemView, position, messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    protected void bindView(View v, int position, UIMessage data) {
        FrameLayout content = v.findViewById(R.id.rc_content);
        content.removeAllViews();
        // Only text rows can be drawn in this stub, since the provider and content are typed as
        // text; the SDK's adapter draws a row for any message type that has a registered provider.
        TextMessageItemProvider provider = RongIM.getInstance().getMessageTemplate(data.getContent().getClass());
        if (provider == null) {
            return;
        }
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        boolean sent = data.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId());
        LinearLayout row = (LinearLayout) v;
        row.setLayoutDirection(sent ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        row.setGravity(tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        v.findViewById(R.id.rc_portrait).setVisibility(tag.showPortrait() ? View.VISIBLE : View.GONE);
        View item = provider.newView(context, content);
        content.addView(item);
        provider.bindView(item, position, (TextMessage) data.getContent(), data);
    }
}
