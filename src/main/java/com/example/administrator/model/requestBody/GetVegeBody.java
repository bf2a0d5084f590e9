package com.example.administrator.model.requestBody;

import java.util.List;

/**
 * Has harvested products delivered: each entry names a sowing of the user and the weight to send.
 */
public class GetVegeBody {

    private int userId;
    private List<ListBean> list;

    public GetVegeBody(int userId, List<ListBean> list) {
        this.userId = userId;
        this.list = list;
    }

    public static class ListBean {

        private int weight;
        private String sowId;

        public ListBean(int weight, String sowId) {
            this.weight = weight;
            this.sowId = sowId;
        }
    }
}
