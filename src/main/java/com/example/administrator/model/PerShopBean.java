/*
 * Wraps a shop page in the code and message envelope: result names the farm's owner and their
 * image, and holds goodsList, the page of goods. All members are read-only getters.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * A farm's shop: its owner and a page of its goods.
 */
public class PerShopBean {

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

        /**
         * The owner's name and image belong to the page as a whole, not to any one good.
         */
        private String farmUserName;
        private String farmUserImg;
        private List<GoodsListBean> goodsList;

        public String getFarmUserName() {
            return farmUserName;
        }

        public String getFarmUserImg() {
            return farmUserImg;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {

            private String goodsId;
            private String goodsName;
            private String goodsImage;
            /**
             * The price is a double and the production is a string, the same types that
             * GoodsDetailBean uses for these fields.
             */
            private double goodsPrice;
            private String goodsProduction;
            /**
             * videoPath is null when not set; check it before using it.
             */
            private String videoPath;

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

            public String getVideoPath() {
                return videoPath;
            }
        }
    }
}
