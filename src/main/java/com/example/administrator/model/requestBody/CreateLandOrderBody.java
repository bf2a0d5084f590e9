/*
 * Builds a request payload of a user id plus a list of ListBean entries, each pairing a goods id
 * with a year count; either constructor or the setters may fill it.
 */
package com.example.administrator.model.requestBody;

import java.util.List;

public class CreateLandOrderBody {
    private int cuserId;
    private List<ListBean> list;

    /**
     * Stores the given list reference as is, so later edits by the caller show up in this body.
     */
    public CreateLandOrderBody(int cuserId, List<ListBean> list) {
        this.cuserId = cuserId;
        this.list = list;
    }

    public CreateLandOrderBody() {
    }

    public int getCuserId() {
        return cuserId;
    }

    public void setCuserId(int cuserId) {
        this.cuserId = cuserId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String goodsId;
        /**
         * An int with no range check; zero or negative values pass through unchanged.
         */
        private int yearCount;

        public ListBean() {
        }

        public ListBean(String goodsId, int yearCount) {
            this.goodsId = goodsId;
            this.yearCount = yearCount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getYearCount() {
            return yearCount;
        }

        public void setYearCount(int yearCount) {
            this.yearCount = yearCount;
        }
    }
}
