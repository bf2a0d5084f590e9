package com.example.administrator.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to an uploaded image: the address where it is served, which the envelope carries as
 * its result.
 */
public class GetImgBean {

    private int code;
    private String message;
    @SerializedName("result")
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
