/*
 * Holds the orders of one status: each result entry has the order's id, type, status, creation
 * time, farm and land names, image, count and total. Entries implement Serializable, so a single
 * entry can be passed on whole where a Serializable is needed.
 */
package com.example.administrator.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's orders of one status. The price is the order's total.
 */
public class OrderBean {

    private int code;
    private String message;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String orderId;
        private String type;
        /**
         * type and orderStatus are strings, so compare them with equals, not ==.
         */
        private String orderStatus;
        /**
         * The creation time is kept as text; parse it before sorting or comparing by time.
         */
        private String orderCreateTime;
        private String farmName;
        private String landName;
        private String img;
        private int num;
        /**
         * A double that already holds the total, so multiplying it by num again would count the
         * quantity twice.
         */
        private double price;

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getFarmName() {
            return farmName;
        }

        public String getLandName() {
            return landName;
        }

        public String getImg() {
            return img;
        }

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }
    }
}
