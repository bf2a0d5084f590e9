package com.example.administrator.model;

/**
 * A new order of a shop good, unpaid until WeChat pays it.
 */
public class GetOrderBean {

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

        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
