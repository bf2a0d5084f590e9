package com.example.administrator.model.requestBody;

/**
 * A page of the farms of one farm type: size farms from offset begin, marked for the user.
 */
public class FarmVPHasTypeIdBody {

    private int begin;
    private int size;
    private String typeId;
    private String userId;

    public FarmVPHasTypeIdBody(int begin, int size, String typeId, String userId) {
        this.begin = begin;
        this.size = size;
        this.typeId = typeId;
        this.userId = userId;
    }
}
