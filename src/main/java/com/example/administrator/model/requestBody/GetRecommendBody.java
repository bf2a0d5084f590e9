package com.example.administrator.model.requestBody;

/**
 * A page of the home's recommend entries of one kind (recodType "farm", "area" or "activity").
 */
public class GetRecommendBody {

    private String recodType;
    private int size;
    private int begin;
    private String userId;

    public void setRecodType(String recodType) {
        this.recodType = recodType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
