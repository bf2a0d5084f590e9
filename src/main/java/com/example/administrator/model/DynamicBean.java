/*
 * Holds the reply listing a farm's news. Each item has the farm's id, a time kept as a long, and
 * the text. Both levels have setters for every field, so the list can be built or edited in code
 * as well as parsed.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * A farm's dynamics (news), newest first.
 */
public class DynamicBean {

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
         * Each item repeats its farm's id, so an item can be traced back without its list.
         */
        private String farmId;
        private long time;
        private String message;

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
