package com.example.administrator.model;

/**
 * An activity's detail page: its image and name, the count sold, the original and the discounted
 * price, and the count of comments.
 */
public class ActivitiesDetailBean {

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

        private String goodsImage;
        private String goodsName;
        private int num;
        private int goodsPrice;
        private int goodsDiscount;
        private int commentCount;

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getNum() {
            return num;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public int getGoodsDiscount() {
            return goodsDiscount;
        }

        public int getCommentCount() {
            return commentCount;
        }
    }
}
