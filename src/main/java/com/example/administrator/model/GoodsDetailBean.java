/*
 * Wraps one good's detail in the code and message envelope, with the good itself as result. Only
 * the inner ResultBean implements Serializable, so that part alone can be passed where a
 * Serializable is needed; the outer envelope cannot.
 */
package com.example.administrator.model;

import java.io.Serializable;

/**
 * One good of a farm's shop.
 */
public class GoodsDetailBean {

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

    public static class ResultBean implements Serializable {

        private String goodsId;
        private String goodsName;
        private String goodsImage;
        /**
         * A double, so the price keeps its fraction; format it before display, since a double can
         * print with a long tail of digits.
         */
        private double goodsPrice;
        private String goodsProduction;
        private String goodsDescription;
        private String farmName;
        /**
         * An int count, 0 when the reply did not set it.
         */
        private int payCount;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsProduction() {
            return goodsProduction;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public String getFarmName() {
            return farmName;
        }

        public int getPayCount() {
            return payCount;
        }
    }
}
