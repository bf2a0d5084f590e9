/*
 * Holds the reply that carries a farm's logo: an outcome code and message, and a result with one
 * string for the logo's image. Each field has both a getter and a setter.
 */
package com.example.administrator.model;

/**
 * A farm's logo, the round head shown beside its name.
 */
public class FarmInfomationBean {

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

        private String farm_logo;

        public String getFarm_logo() {
            return farm_logo;
        }

        public void setFarm_logo(String farm_logo) {
            this.farm_logo = farm_logo;
        }
    }
}
