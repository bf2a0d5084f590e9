/*
 * Holds the reply that describes the user's own farm: an outcome code and message, and a result
 * with the picture, the farm's name and its introduction. Every field has a getter and a setter,
 * so the object can be filled in code as well as by parsing.
 */
package com.example.administrator.model;

/**
 * The user's own farm: its picture (by6), name and introduction.
 */
public class FarmInfoBean {

    private int code;
    private String message;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String by6;
        /**
         * The spelling stands as the reply uses it.
         */
        private String psrsonalfarmname;
        private String remarks;

        public String getBy6() {
            return by6;
        }

        public void setBy6(String by6) {
            this.by6 = by6;
        }

        public String getPsrsonalfarmname() {
            return psrsonalfarmname;
        }

        public void setPsrsonalfarmname(String psrsonalfarmname) {
            this.psrsonalfarmname = psrsonalfarmname;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
