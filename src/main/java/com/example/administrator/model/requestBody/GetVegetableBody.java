package com.example.administrator.model.requestBody;

/**
 * A page of the farms with areas of one farm type, each with those areas.
 */
public class GetVegetableBody {

    private int begin;
    private int size;
    private String typeId;
    private String userId;

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
