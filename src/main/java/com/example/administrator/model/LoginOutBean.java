package com.example.administrator.model;

/**
 * The reply to logging out: the session's token has ended.
 */
public class LoginOutBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
