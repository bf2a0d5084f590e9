package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the chat SDK (it and its server can't be had here). Its server is the backend
 * stand-in, at the rong_server setting: connect asks it which user a token belongs to, and that
 * user is the current one from then on; it also tells the names of users. The chat itself is kept
 * by {@link RongIMClient}; a conversation opens the app's activity that declares the view of
 * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=.., whose
 * ConversationFragment shows it. Callbacks run on the main thread.
 */
public class RongIM {

    private static final RongIM instance = new RongIM();
    private static final Map<Class<?>, TextMessageItemProvider> templates = new HashMap<>();
    private static String server;
    private final Map<String, String> names = new HashMap<>();

    static {
        registerMessageTemplate(new TextMessageItemProvider());
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context context) {
        server = context.getString(R.string.rong_server);
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String userId = result("im/connect", "token", token);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (userId == null) {
                                callback.onTokenIncorrect();
                            } else {
                                RongIMClient.getInstance().setCurrentUserId(userId);
                                callback.onSuccess(userId);
                            }
                        }
                    });
                } catch (Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
                        }
                    });
                }
            }
        }).start();
    }

    /** The chat server's result for the request, or null when it refuses. */
    private static String result(String path, String param, String value) throws Exception {
        JSONObject reply = new JSONObject(get(server + path + "?" + param + "=" + URLEncoder.encode(value, "UTF-8")));
        return reply.optInt("code") == 200 ? reply.getString("result") : null;
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /** True when a user is connected; else tells the callback (which may be null) so. */
    private boolean connected(RongIMClient.ResultCallback<?> callback) {
        if (getCurrentUserId() != null) {
            return true;
        }
        if (callback != null) {
            callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
        }
        return false;
    }

    /** Lets messages of this type be sent and shown (its @MessageTag names it). */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.getInstance().registerMessageType(type);
    }

    /** Shows the messages of its @ProviderTag's type with this provider, as its tag says. */
    public static void registerMessageTemplate(TextMessageItemProvider provider) {
        templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    /** The provider that shows messages of this type, or null. */
    public TextMessageItemProvider getMessageTemplate(Class<? extends MessageContent> type) {
        return templates.get(type);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        RongIMClient.getInstance().sendMessage(type, targetId, content);
    }

    /** Deletes the current user's messages with targetId: true if there was such a conversation. */
    public void deleteMessages(Conversation.ConversationType type, String targetId,
                               RongIMClient.ResultCallback<Boolean> callback) {
        if (connected(callback)) {
            callback.onSuccess(RongIMClient.getInstance().deleteMessages(type, targetId));
        }
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (connected(callback)) {
            callback.onSuccess(RongIMClient.getInstance().getNotificationStatus(type, targetId));
        }
    }

    /** Keeps the conversation's status for the current user; the callback may be null. */
    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (connected(callback)) {
            RongIMClient.getInstance().setNotificationStatus(type, targetId, status);
            if (callback != null) {
                callback.onSuccess(status);
            }
        }
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /** Opens the app's activity for the conversation URI (named, so that it is the app's own). */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        intent.setComponent(intent.resolveActivity(context.getPackageManager()));
        context.startActivity(intent);
    }

    /** The user's name, which the chat server tells (and which is then kept). */
    public void getUserName(final String userId, final RongIMClient.ResultCallback<String> callback) {
        if (names.containsKey(userId)) {
            callback.onSuccess(names.get(userId));
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String name = null;
                RongIMClient.ErrorCode error = RongIMClient.ErrorCode.UNKNOWN_USER;
                try {
                    name = result("im/user", "id", userId);
                } catch (Exception e) {
                    error = RongIMClient.ErrorCode.RC_NET_UNAVAILABLE;
                }
                final String found = name;
                final RongIMClient.ErrorCode failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (found == null) {
                            callback.onError(failure);
                        } else {
                            names.put(userId, found);
                            callback.onSuccess(found);
                        }
                    }
                });
            }
        }).start();
    }
}
