/*
 * Holds the reply that lists followed farms: the code and message envelope, then result, whose
 * entries give each farm's name and image. Unlike the read-only beans beside it, every field here
 * has a setter, so code can build or change one itself.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The farms that a user follows.
 */
public class FollowBean {

    private int code;
    private String message;
    /**
     * Null until set; an empty list means the user follows no farm.
     */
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
         * An entry keeps only a name and an image and has no id, so it cannot by itself point back
         * to one farm.
         */
        private String farmName;
        private String farmImage;

        public String getFarmName() {
            return farmName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public String getFarmImage() {
            return farmImage;
        }

        public void setFarmImage(String farmImage) {
            this.farmImage = farmImage;
        }
    }
}
