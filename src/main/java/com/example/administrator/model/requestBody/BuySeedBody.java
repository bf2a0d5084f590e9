package com.example.administrator.model.requestBody;

import java.util.List;

/**
 * Buys seeds of farms: each entry names a seed, its farm and how many.
 */
public class BuySeedBody {

    private int userId;
    private List<ListBean> list;

    public BuySeedBody(int userId, List<ListBean> list) {
        this.userId = userId;
        this.list = list;
    }

    public static class ListBean {

        private String seedId;
        private String farmId;
        private int count;

        public ListBean(String seedId, String farmId, int count) {
            this.seedId = seedId;
            this.farmId = farmId;
            this.count = count;
        }
    }
}
