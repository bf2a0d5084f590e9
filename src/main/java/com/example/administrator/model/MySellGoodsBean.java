/*
 * Wraps the user's goods on sale in the code and message envelope. Here result is one object, not
 * a list, and the page of goods sits one level down in its goodsList. Every level has setters, so
 * code can change a good after an action such as taking it off sale.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The user's goods on sale, a page of them in goodsList.
 */
public class MySellGoodsBean {

    private int code;
    private String message;
    /**
     * One object; reading the goods takes getResult().getGoodsList(), and either step can be null
     * if the reply did not set it.
     */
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

        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One good: saleStatus 2 on sale, 1 taken off sale. goodsProduction is the amount on sale (kg),
         * storeCount what is stored of the product (sowId).
         */
        public static class GoodsListBean {

            private String goodsId;
            /**
             * sowId names the stored product that storeCount counts.
             */
            private String sowId;
            private String goodsImage;
            private String goodsName;
            /**
             * An int amount, while goodsPrice is a string; parse the price before doing any
             * arithmetic.
             */
            private int goodsProduction;
            private String goodsPrice;
            /**
             * Compared as an int. setSaleStatus lets code show a change, for example from 2 to 1
             * when a good is taken off sale, without fetching the list again.
             */
            private int saleStatus;
            /**
             * storeCount and goodsProduction are separate numbers: with storeCount 50 and
             * goodsProduction 20, 20 kg is on sale, while 50 stays the stored count.
             */
            private int storeCount;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getSowId() {
                return sowId;
            }

            public void setSowId(String sowId) {
                this.sowId = sowId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsProduction() {
                return goodsProduction;
            }

            public void setGoodsProduction(int goodsProduction) {
                this.goodsProduction = goodsProduction;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getSaleStatus() {
                return saleStatus;
            }

            public void setSaleStatus(int saleStatus) {
                this.saleStatus = saleStatus;
            }

            public int getStoreCount() {
                return storeCount;
            }

            public void setStoreCount(int storeCount) {
                this.storeCount = storeCount;
            }
        }
    }
}
