package com.example.administrator.model.requestBody;

/**
 * A new picture for the user: url is an address that getImg answered, or a data URL.
 */
public class HeadImgBody {

    private String url;
    private String token;
    private int userId;

    public HeadImgBody() {
    }

    public HeadImgBody(String url, String token, int userId) {
        this.url = url;
        this.token = token;
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
