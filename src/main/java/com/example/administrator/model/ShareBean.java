/*
 * Wraps a list of ResultBean records in the usual envelope of success flag, message, code and
 * timestamp, but here message and code are typed Object instead of String and int. Each ResultBean
 * carries adv_ fields for an id, a position id, an image address, type, state, start and end
 * times, a jump string and four extends slots. Nothing in the file validates or converts any
 * value.
 */
package com.example.administrator.model;

import java.util.List;

public class ShareBean {

    private boolean success;
    /**
     * Object rather than String, so a reader must check the type before casting; it may also be
     * null.
     */
    private Object message;
    /**
     * Object, unlike the int code in the other envelopes, so a numeric comparison first needs an
     * instanceof check and a cast or conversion.
     */
    private Object code;
    private long timestamp;
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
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

    public static class ResultBean {

        private String adv_adress_id;
        private String adv_position_id;
        private String adv_position_img_adress;
        private int adv_position_type;
        /**
         * Start and end times are Strings here, not longs, so ordering or comparing them needs
         * parsing that this class does not do.
         */
        private String adv_position_start_time;
        private String adv_position_end_time;
        private String adv_position_jump;
        /**
         * extends1 is an int while extends2 to extends4 are Object, so only the first has a fixed
         * numeric type and a default of 0.
         */
        private int extends1;
        private Object extends2;
        private Object extends3;
        private Object extends4;
        /**
         * An int defaulting to 0 when never set; this class attaches no meaning to any particular
         * value.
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
