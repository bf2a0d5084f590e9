/*
 * Holds the list of land kinds that the user rents. Each entry carries a single string, and every
 * field has a setter.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The kinds of land that the user rents; each cfarmtypeid names the user's lands of one kind.
 */
public class PersonalTypeBean {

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
         * An entry's only field, so the list amounts to a list of ids; an empty list means the
         * user rents no kind of land.
         */
        private String cfarmtypeid;

        public String getCfarmtypeid() {
            return cfarmtypeid;
        }

        public void setCfarmtypeid(String cfarmtypeid) {
            this.cfarmtypeid = cfarmtypeid;
        }
    }
}
