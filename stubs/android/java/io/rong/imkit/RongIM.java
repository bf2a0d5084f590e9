package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import io.rong.imlib.RongIMClient;

/**
 * Stand-in for the chat SDK (it and its server can't be had here). Its server is the backend
 * stand-in, at the rong_server setting: connect asks it which user a token belongs to, and that
 * user is the current one from then on.
 */
public class RongIM {

    private static final RongIM instance = new RongIM();
    private static String server;
    private String currentUserId;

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
                    JSONObject reply = new JSONObject(get(server + "im/connect?token=" + URLEncoder.encode(token, "UTF-8")));
                    final String userId = reply.optInt("code") == 200 ? reply.getString("result") : null;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (userId == null) {
                                callback.onTokenIncorrect();
                            } else {
                                instance.currentUserId = userId;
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

    static String get(String url) throws Exception {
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
        return currentUserId;
    }
}
