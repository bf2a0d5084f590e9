package com.example.administrator.model.requestBody;

/**
 * Orders count units of a shop good for the user.
 */
public class GetOrderBody {

    private String goodsId;
    private int count;
    private String userId;

    public GetOrderBody(String goodsId, int count, String userId) {
        this.goodsId = goodsId;
        this.count = count;
        this.userId = userId;
    }
}
