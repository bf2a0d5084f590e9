package io.rong.imlib;

/**
 * Stand-in for the chat SDK's client types (the SDK and its server can't be had here).
 */
public class RongIMClient {

    public enum ErrorCode {
        /** The chat server could not be reached. */
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
