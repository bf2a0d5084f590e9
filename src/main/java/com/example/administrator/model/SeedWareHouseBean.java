/*
 * Holds the seed store reply: result lists the seeds, each with its id, name, image path and
 * amount, and every field has a setter so code can adjust an entry in place.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The user's seed store.
 */
public class SeedWareHouseBean {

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

    public static class ResultBean {

        /**
         * seedId is a string even when it looks numeric; compare it with equals.
         */
        private String seedId;
        private String seedsName;
        private String imgPath;
        /**
         * An int count, 0 when not set; a local change, for example from 5 down to 4, can go
         * through setAmount without reloading the list.
         */
        private int amount;

        public String getSeedId() {
            return seedId;
        }

        public void setSeedId(String seedId) {
            this.seedId = seedId;
        }

        public String getSeedsName() {
            return seedsName;
        }

        public void setSeedsName(String seedsName) {
            this.seedsName = seedsName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
