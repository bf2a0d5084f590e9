package io.rong.imlib;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Stand-in for the chat SDK's client (the SDK and its server can't be had here): its callback
 * types, and the chat itself within one run of the app. Messages go between two users (private
 * chats): each message is encoded by its registered type and kept, decoded again, in the sender's
 * and in the receiver's copy of their conversation, in the order sent. Each user's conversations
 * and their notification statuses are kept in memory; the current user is the one connected.
 */
public class RongIMClient {

    private static final RongIMClient instance = new RongIMClient();

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    /** Per user: their conversations by key, the most recently changed last. */
    private final Map<String, LinkedHashMap<String, Chat>> chats = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> statuses = new HashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();
    private String currentUserId;

    public enum ErrorCode {
        /** The chat server could not be reached. */
        RC_NET_UNAVAILABLE,
        /** No user is connected. */
        NOT_CONNECTED,
        /** The chat server knows no such user. */
        UNKNOWN_USER
    }

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** One user's side of a conversation. */
    private static class Chat {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();

        Chat(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private RongIMClient() {
        registerMessageType(TextMessage.class);
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Called on connecting: from now on the chats are this user's. */
    public void setCurrentUserId(String userId) {
        currentUserId = userId;
        changed();
    }

    /** Lets messages of this type be sent: its @MessageTag names it, its byte[] constructor decodes it. */
    public void registerMessageType(Class<? extends MessageContent> type) {
        types.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    /** Runs the listener whenever messages, statuses or the current user change (all on the main thread). */
    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    private MessageContent decode(String objectName, byte[] data) {
        try {
            return types.get(objectName).getConstructor(byte[].class).newInstance(data);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(objectName + " can't be decoded", e);
        }
    }

    private Chat chat(String userId, Conversation.ConversationType type, String targetId) {
        LinkedHashMap<String, Chat> conversations = chats.get(userId);
        return conversations == null ? null : conversations.get(key(type, targetId));
    }

    private void keep(String userId, Message message) {
        if (!chats.containsKey(userId)) {
            chats.put(userId, new LinkedHashMap<String, Chat>());
        }
        String key = key(message.getConversationType(), message.getTargetId());
        Chat chat = chats.get(userId).remove(key);
        if (chat == null) {
            chat = new Chat(message.getConversationType(), message.getTargetId());
        }
        chat.messages.add(message);
        chats.get(userId).put(key, chat);
    }

    /** Sends from the current user to targetId; the message is kept for both. */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        if (currentUserId == null) {
            throw new IllegalStateException("not connected");
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || !types.containsKey(tag.value())) {
            throw new IllegalArgumentException(content.getClass() + " is not a registered message type");
        }
        byte[] data = content.encode();
        keep(currentUserId, new Message(type, targetId, currentUserId, decode(tag.value(), data)));
        if (!targetId.equals(currentUserId)) {
            keep(targetId, new Message(type, currentUserId, currentUserId, decode(tag.value(), data)));
        }
        changed();
    }

    /** The current user's conversations, the most recently changed first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        if (chats.containsKey(currentUserId)) {
            for (Chat chat : chats.get(currentUserId).values()) {
                Message latest = chat.messages.isEmpty() ? null : chat.messages.get(chat.messages.size() - 1);
                list.add(0, new Conversation(chat.type, chat.targetId, latest));
            }
        }
        return list;
    }

    /** The current user's messages with targetId, in the order sent. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        Chat chat = chat(currentUserId, type, targetId);
        return chat == null ? Collections.<Message>emptyList() : new ArrayList<>(chat.messages);
    }

    /**
     * Deletes the current user's messages with targetId (the other party keeps theirs); the
     * conversation stays, empty. False when there is no such conversation.
     */
    public boolean deleteMessages(Conversation.ConversationType type, String targetId) {
        Chat chat = chat(currentUserId, type, targetId);
        if (chat == null) {
            return false;
        }
        chat.messages.clear();
        changed();
        return true;
    }

    public Conversation.ConversationNotificationStatus getNotificationStatus(Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus status = statuses.get(currentUserId + "/" + key(type, targetId));
        return status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status;
    }

    public void setNotificationStatus(Conversation.ConversationType type, String targetId,
                                      Conversation.ConversationNotificationStatus status) {
        statuses.put(currentUserId + "/" + key(type, targetId), status);
        changed();
    }
}
