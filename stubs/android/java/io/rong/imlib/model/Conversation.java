package io.rong.imlib.model;

/**
 * Stand-in for the chat SDK's conversation: one of the current user's conversations, with the
 * other party (targetId) and its latest message (null once its messages are deleted); and the
 * conversation types and notification statuses.
 */
public class Conversation {

    public enum ConversationType {
        PRIVATE("private"), DISCUSSION("discussion"), GROUP("group"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The name that conversation URIs use. */
        public String getName() {
            return name;
        }

        /** The type of that name, or null. */
        public static ConversationType of(String name) {
            for (ConversationType type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        /** The status of that value; any other value notifies. */
        public static ConversationNotificationStatus setValue(int value) {
            for (ConversationNotificationStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return NOTIFY;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId, Message latestMessage) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.latestMessage = latestMessage;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }
}
