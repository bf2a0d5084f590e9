/*
 * Response envelope that wraps a list of ResultBean entries with the usual success flag, message,
 * code and timestamp. The class and its nested type only store and hand back values, with no
 * validation or copying, so unset fields stay null, zero or false. ResultBean has the same twelve
 * fields as FarmShopBannerBean.ResultBean yet is its own type, so entries cannot be shared between
 * the two without copying.
 */
package com.example.administrator.model;

import java.util.List;

public class GetRecommendAdvBean {

    /**
     * Starts false; nothing here derives it from code.
     */
    private boolean success;
    private String message;
    private int code;
    /**
     * Held as a long, so values above int's 2147483647 maximum fit.
     */
    private long timestamp;
    /**
     * Null until set, which is distinct from an empty list.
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

    /**
     * Hands back the stored list, so changes through it affect this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the given reference; null is accepted.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One element of result, with no behaviour beyond accessors.
     */
    public static class ResultBean {

        /**
         * String identifiers, unparsed and unconstrained.
         */
        private String adv_adress_id;
        private String adv_position_id;
        private String adv_position_img_adress;
        /**
         * Unchecked int, 0 when never set.
         */
        private int adv_position_type;
        /**
         * Both times stay strings and are never compared.
         */
        private String adv_position_start_time;
        private String adv_position_end_time;
        /**
         * Stored verbatim with no validation.
         */
        private String adv_position_jump;
        /**
         * Unlike the three Object fields below, this one is an int and defaults to 0.
         */
        private int extends1;
        /**
         * Object-typed, so any value or null fits and readers must cast.
         */
        private Object extends2;
        private Object extends3;
        private Object extends4;
        /**
         * Any int is stored without checks.
         */
        private int adv_position_state;

        public String getAdv_adress_id() {
            return adv_adress_id;
        }

        public void setAdv_adress_id(String adv_adress_id) {
            this.adv_adress_id = adv_adress_id;
        }

        public String getAdv_position_id() {
            return adv_position_id;
        }

        public void setAdv_position_id(String adv_position_id) {
            this.adv_position_id = adv_position_id;
        }

        public String getAdv_position_img_adress() {
            return adv_position_img_adress;
        }

        public void setAdv_position_img_adress(String adv_position_img_adress) {
            this.adv_position_img_adress = adv_position_img_adress;
        }

        public int getAdv_position_type() {
            return adv_position_type;
        }

        public void setAdv_position_type(int adv_position_type) {
            this.adv_position_type = adv_position_type;
        }

        public String getAdv_position_start_time() {
            return adv_position_start_time;
        }

        public void setAdv_position_start_time(String adv_position_start_time) {
            this.adv_position_start_time = adv_position_start_time;
        }

        public String getAdv_position_end_time() {
            return adv_position_end_time;
        }

        public void setAdv_position_end_time(String adv_position_end_time) {
            this.adv_position_end_time = adv_position_end_time;
        }

        public String getAdv_position_jump() {
            return adv_position_jump;
        }

        public void setAdv_position_jump(String adv_position_jump) {
            this.adv_position_jump = adv_position_jump;
        }

        public int getExtends1() {
            return extends1;
        }

        public void setExtends1(int extends1) {
            this.extends1 = extends1;
        }

        public Object getExtends2() {
            return extends2;
        }

        public void setExtends2(Object extends2) {
            this.extends2 = extends2;
        }

        /**
         * Returns whatever object was last stored, uncast.
         */
        public Object getExtends3() {
            return extends3;
        }

        public void setExtends3(Object extends3) {
            this.extends3 = extends3;
        }

        public Object getExtends4() {
            return extends4;
        }

        public void setExtends4(Object extends4) {
            this.extends4 = extends4;
        }

        public int getAdv_position_state() {
            return adv_position_state;
        }

        public void setAdv_position_state(int adv_position_state) {
            this.adv_position_state = adv_position_state;
        }
    }
}
