/*
 * Holds the reply that lists harvested products, one result entry per sowing. Entries implement
 * Serializable and have setters, so a list can be passed where a Serializable is required and its
 * entries changed afterwards. The checked flag sits beside the data fields and lets a list of
 * entries record which ones are picked.
 */
package com.example.administrator.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's store of harvested products, one entry per sowing.
 */
public class MatureProductBean {

    private int code;
    private String message;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Every field of an entry can be set, through the four-argument constructor or through the
     * setters.
     */
    public static class ResultBean implements Serializable {

        private String goodsImg;
        private String goodsName;
        private int goodsCount;
        private String sowId;
        /**
         * checked starts false on each new entry, and only setChecked changes it.
         */
        private boolean checked;

        /**
         * Leaves every field at its default: null for the strings, 0 for goodsCount and false for
         * checked.
         */
        public ResultBean() {
        }

        /**
         * Sets the four data fields and leaves checked false; for example new ResultBean(img,
         * "Tomato", 3, "s1") gives an entry with goodsCount 3 that is not picked.
         */
        public ResultBean(String goodsImg, String goodsName, int goodsCount, String sowId) {
            this.goodsImg = goodsImg;
            this.goodsName = goodsName;
            this.goodsCount = goodsCount;
            this.sowId = sowId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getSowId() {
            return sowId;
        }

        public void setSowId(String sowId) {
            this.sowId = sowId;
        }

        /**
         * isChecked is the boolean getter form, so the accessor pair is isChecked and setChecked,
         * not getChecked.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
