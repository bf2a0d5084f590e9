package com.example.administrator.model.requestBody;

/**
 * A page of the recommended farms: size farms from offset begin, marked for the user.
 */
public class FarmVPBody {

    private int begin;
    private int size;
    private String userId;

    public FarmVPBody(int begin, int size, String userId) {
        this.begin = begin;
        this.size = size;
        this.userId = userId;
    }
}
