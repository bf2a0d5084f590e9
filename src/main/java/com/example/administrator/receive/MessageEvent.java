package com.example.administrator.receive;

/**
 * An EventBus message: its type ("play", "set") and what goes with it (a video address, or "").
 */
public class MessageEvent {

    private String type;
    private String message;

    public MessageEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
