/*
 * Holds the list of rented lands offered for sowing: each entry pairs cGoodId with a land name,
 * and every field has a setter.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The user's rented lands, for sowing: cGoodId is the rented land's id.
 */
public class MyLandsBean {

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
     * Only two fields per entry: an id string and a display name.
     */
    public static class ResultBean {

        private String cGoodId;
        private String landName;

        /**
         * The accessors are getCGoodId and setCGoodId with a capital C, so JavaBeans introspection
         * derives the property name CGoodId, not cGoodId.
         */
        public String getCGoodId() {
            return cGoodId;
        }

        public void setCGoodId(String cGoodId) {
            this.cGoodId = cGoodId;
        }

        public String getLandName() {
            return landName;
        }

        public void setLandName(String landName) {
            this.landName = landName;
        }
    }
}
