/*
 * Carries a response envelope of success flag, message, code and timestamp around a list of
 * ResultBean records, each a flat set of recommend_ fields. Every member is a plain getter or
 * setter with no checks, so unset fields keep Java defaults: false, 0, or null, including a null
 * result list.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Outer envelope; success, code and message are stored exactly as set, and nothing here checks
 * that they agree with each other.
 */
public class GetRecommendBean {

    private boolean success;
    private String message;
    private int code;
    private long timestamp;
    /**
     * Stored and returned as the same reference, so a caller that edits the list from getResult
     * changes this object's contents; it stays null until setResult is called.
     */
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One record per list entry; the id, name, alias, type, url, address and location id are kept
     * as strings, while source, sort, attention, browse, give and sell are ints that read 0 when
     * never set.
     */
    public static class ResultBean {

        private String recommend_id;
        private String recommend_name;
        private String recommend_alias;
        private String recommend_type;
        /**
         * Held as a long, unlike the int fields, so a value above 2147483647 fits without
         * overflow.
         */
        private long recommend_time;
        private String recommend_url;
        private int recommend_source;
        private int recommend_sort;
        private int recommend_attention;
        private String recommend_address;
        private String recommend_location_id;
        private int recommend_browse;
        private int recommend_give;
        /**
         * Typed as Object, so it holds whatever was assigned, a string, a number or null; a reader
         * must check its type before casting or a ClassCastException follows.
         */
        private Object recommend_price;
        /**
         * Also Object, with the same need to check the type before use, and not a long like
         * recommend_time, so the two cannot be compared directly.
         */
        private Object recommend_endtime;
        /**
         * An int, while recommend_price is an Object, so code comparing the two cannot assume they
         * share a type.
         */
        private int recommend_original_price;
        private int recommend_sell;

        public String getRecommend_id() {
            return recommend_id;
        }

        public void setRecommend_id(String recommend_id) {
            this.recommend_id = recommend_id;
        }

        public String getRecommend_name() {
            return recommend_name;
        }

        public void setRecommend_name(String recommend_name) {
            this.recommend_name = recommend_name;
        }

        public String getRecommend_alias() {
            return recommend_alias;
        }

        public void setRecommend_alias(String recommend_alias) {
            this.recommend_alias = recommend_alias;
        }

        public String getRecommend_type() {
            return recommend_type;
        }

        public void setRecommend_type(String recommend_type) {
            this.recommend_type = recommend_type;
        }

        public long getRecommend_time() {
            return recommend_time;
        }

        public void setRecommend_time(long recommend_time) {
            this.recommend_time = recommend_time;
        }

        public String getRecommend_url() {
            return recommend_url;
        }

        public void setRecommend_url(String recommend_url) {
            this.recommend_url = recommend_url;
        }

        public int getRecommend_source() {
            return recommend_source;
        }

        public void setRecommend_source(int recommend_source) {
            this.recommend_source = recommend_source;
        }

        public int getRecommend_sort() {
            return recommend_sort;
        }

        public void setRecommend_sort(int recommend_sort) {
            this.recommend_sort = recommend_sort;
        }

        public int getRecommend_attention() {
            return recommend_attention;
        }

        public void setRecommend_attention(int recommend_attention) {
            this.recommend_attention = recommend_attention;
        }

        public String getRecommend_address() {
            return recommend_address;
        }

        public void setRecommend_address(String recommend_address) {
            this.recommend_address = recommend_address;
        }

        public String getRecommend_location_id() {
            return recommend_location_id;
        }

        public void setRecommend_location_id(String recommend_location_id) {
            this.recommend_location_id = recommend_location_id;
        }

        public int getRecommend_browse() {
            return recommend_browse;
        }

        public void setRecommend_browse(int recommend_browse) {
            this.recommend_browse = recommend_browse;
        }

        public int getRecommend_give() {
            return recommend_give;
        }

        public void setRecommend_give(int recommend_give) {
            this.recommend_give = recommend_give;
        }

        public Object getRecommend_price() {
            return recommend_price;
        }

        public void setRecommend_price(Object recommend_price) {
            this.recommend_price = recommend_price;
        }

        public Object getRecommend_endtime() {
            return recommend_endtime;
        }

        public void setRecommend_endtime(Object recommend_endtime) {
            this.recommend_endtime = recommend_endtime;
        }

        public int getRecommend_sell() {
            return recommend_sell;
        }

        public void setRecommend_sell(int recommend_sell) {
            this.recommend_sell = recommend_sell;
        }

        public int getRecommend_original_price() {
            return recommend_original_price;
        }

        public void setRecommend_original_price(int recommend_original_price) {
            this.recommend_original_price = recommend_original_price;
        }
    }
}
