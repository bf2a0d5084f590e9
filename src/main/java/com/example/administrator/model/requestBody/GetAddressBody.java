package com.example.administrator.model.requestBody;

/**
 * Asks for the addresses of the user with this phone and id.
 */
public class GetAddressBody {

    private String tel;
    private int userId;

    public GetAddressBody(String tel, int userId) {
        this.tel = tel;
        this.userId = userId;
    }
}
