/*
 * Carries the backend's list of sowings for one land: a status code and message, plus a list of
 * ResultBean entries, one for each sowing. Every member is a plain getter or setter with no
 * checks, so a list the answer leaves out stays null.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The sowings on one rented land, with their growth stage (matureStatus "1" to "5").
 */
public class SowDetailBean {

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
     * One sowing entry. All five fields are strings, so a reader must parse any numeric value,
     * such as the growth stage or the sown amount, before using it as a number.
     */
    public static class ResultBean {

        private String sowId;
        private String seedsName;
        private String seedsImg;
        /**
         * The stage is held as text, so it must be compared with equals and not ==.
         */
        private String matureStatus;
        private String sowNum;

        public String getSowId() {
            return sowId;
        }

        public void setSowId(String sowId) {
            this.sowId = sowId;
        }

        public String getSeedsName() {
            return seedsName;
        }

        public void setSeedsName(String seedsName) {
            this.seedsName = seedsName;
        }

        public String getSeedsImg() {
            return seedsImg;
        }

        public void setSeedsImg(String seedsImg) {
            this.seedsImg = seedsImg;
        }

        public String getMatureStatus() {
            return matureStatus;
        }

        public void setMatureStatus(String matureStatus) {
            this.matureStatus = matureStatus;
        }

        public String getSowNum() {
            return sowNum;
        }

        public void setSowNum(String sowNum) {
            this.sowNum = sowNum;
        }
    }
}
