package com.example.administrator.model;

/**
 * The reply to following or giving a like: result is 1 when it is now on, 0 when it was taken
 * back.
 */
public class GiveOrFocusBean {

    private int code;
    private String message;
    private int result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
