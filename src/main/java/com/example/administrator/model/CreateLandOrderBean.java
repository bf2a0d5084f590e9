package com.example.administrator.model;

import java.io.Serializable;
import java.util.List;

/**
 * A new, unpaid land order: its id and the lands in it. It travels whole in an Intent extra to the
 * pay screen.
 */
public class CreateLandOrderBean implements Serializable {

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

        private String orderId;
        private List<GoodsListBean> goodsList;

        public String getOrderId() {
            return orderId;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * One land: its area's picture, the farm, the area and the land's name, the years rented
         * and what they cost.
         */
        public static class GoodsListBean implements Serializable {

            private String picPath;
            private String goodsFarmname;
            private String goodsAreaname;
            private String title;
            private int num;
            private int totalFee;

            public String getPicPath() {
                return picPath;
            }

            public String getGoodsFarmname() {
                return goodsFarmname;
            }

            public String getGoodsAreaname() {
                return goodsAreaname;
            }

            public String getTitle() {
                return title;
            }

            public int getNum() {
                return num;
            }

            public int getTotalFee() {
                return totalFee;
            }
        }
    }
}
