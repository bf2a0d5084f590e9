/*
 * Shows the conversation named by the activity's URI through the resolved adapter, reloading every
 * message on each change, and sends what is typed as a text message.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Stand-in for the chat SDK's conversation screen: the conversation that its activity's URI names
 * (rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..), its messages in order through
 * the adapter that onResolveAdapter gives, and a box that sends text messages. It follows the
 * conversation as it changes.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType type;
    private String targetId;
    private MessageListAdapter adapter;
    private RecyclerView list;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fragment_conversation, container, false);
        Uri uri = getActivity().getIntent().getData();
        type = Conversation.ConversationType.of(uri.getLastPathSegment());
        targetId = uri.getQueryParameter("targetId");
        adapter = onResolveAdapter(getActivity());
        list = view.findViewById(R.id.rc_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        final EditText input = view.findViewById(R.id.rc_edit_text);
        // Only plain text can be sent here, whereas the chat SDK's input bar also has emoji, voice
        // and plugin panels.
        view.findViewById(R.id.rc_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (!text.trim().isEmpty() && RongIM.getInstance().getCurrentUserId() != null) {
                    RongIM.getInstance().sendMessage(type, targetId, new TextMessage(text));
                    input.setText("");
                }
            }
        });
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
        List<UIMessage> messages = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().getMessages(type, targetId)) {
            messages.add(new UIMessage(message));
        }
        adapter.setMessages(messages);
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
        }
    }
}
