/*
 * Read-only answer for one area: a status code, a message and two int counters. With no setters or
 * constructors, only reflection, as a JSON library uses, can fill the fields; absent counters read
 * as 0.
 */
package com.example.administrator.model;

/**
 * An area's counts of views and comments.
 */
public class VegetableAreaBean {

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

        private int browse;
        private int comments;

        public int getBrowse() {
            return browse;
        }

        public int getComments() {
            return comments;
        }
    }
}
