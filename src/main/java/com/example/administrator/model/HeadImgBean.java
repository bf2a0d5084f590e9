/*
 * Holds the reply to a picture upload: the code and message envelope plus result as a plain
 * string, with a setter as well as a getter on every field.
 */
package com.example.administrator.model;

/**
 * The answer to a new picture: result is the picture's address.
 */
public class HeadImgBean {

    private int code;
    private String message;
    /**
     * A bare string rather than a nested object, so it is read directly.
     */
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
