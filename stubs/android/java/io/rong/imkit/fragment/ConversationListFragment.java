/*
 * Lists the current user's conversations, filtered by the URI's query parameters, with the other
 * party's name and the last message. A tap opens the conversation.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Stand-in for the chat SDK's conversation list: the current user's conversations of the types
 * that its URI names as query parameters, the most recent first, each with the other party's name
 * and the last message; a tap opens the conversation. It follows the conversations as they change.
 */
public class ConversationListFragment extends Fragment {

    private Uri uri;
    private final List<Conversation> conversations = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private TextView empty;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fragment_conversation_list, container, false);
        empty = view.findViewById(R.id.rc_empty);
        RecyclerView list = view.findViewById(R.id.rc_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getActivity())
                        .inflate(R.layout.rc_item_conversation, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bind(holder.itemView, conversations.get(position));
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        };
        list.setAdapter(adapter);
        RongIMClient.getInstance().addListener(refresh);
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeListener(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        conversations.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            // Only whether a type's parameter is present counts here, and its value is ignored. In
            // the chat SDK that value also says whether that type's conversations are gathered
            // into one row.
            if (uri == null || uri.getQueryParameter(conversation.getConversationType().getName()) != null) {
                conversations.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
        empty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void bind(final View row, final Conversation conversation) {
        final TextView title = row.findViewById(R.id.rc_conversation_title);
        final String targetId = conversation.getTargetId();
        title.setText(targetId);
        row.setTag(targetId);
        RongIM.getInstance().getUserName(targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String name) {
                if (targetId.equals(row.getTag())) {
                    title.setText(name);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        TextView content = row.findViewById(R.id.rc_conversation_content);
        content.setText(conversation.getLatestMessage() == null ? "" : summary(conversation.getLatestMessage().getContent()));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(), targetId,
                        title.getText().toString());
            }
        });
    }

    private static String summary(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        return "[" + content.getClass().getAnnotation(MessageTag.class).value() + "]";
    }
}
