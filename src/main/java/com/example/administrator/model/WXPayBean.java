/*
 * Read-only holder that Gson fills from the backend's payment answer: a status code, a message,
 * and a ResultBean with the seven strings of a WeChat prepay request. There are no setters, so
 * every value arrives through deserialization and is read back through the getters.
 */
package com.example.administrator.model;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat prepay parameters of an order, as the backend answers them.
 */
public class WXPayBean {

    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and can't name a field, so Gson maps the JSON key "package"
         * onto packageValue through this annotation.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
