/*
 * Holds the reply listing a farm's seeds. Each entry mixes parsed data (id, farm, name, image,
 * price, count sold) with two values the screens set: the chosen count and the ticked flag. Only
 * the entries are Serializable, so single seeds can travel between screens but the whole reply
 * cannot.
 */
package com.example.administrator.model;

import java.io.Serializable;
import java.util.List;

/**
 * The seeds that a farm sells. The screens keep the ticked state and the chosen count in each entry.
 */
public class FarmSeedBean {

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

        private String id;
        private String farmId;
        private String seeds_name;
        private String seeds_img;
        /**
         * A string, not a number, so any sum over a cart must parse it first.
         */
        private String price;
        /**
         * How many have sold, from the server, unlike count, which is the user's pick.
         */
        private int countSaleNum;
        /**
         * The count the user chose. Its setter means it starts at 0 until a screen sets it.
         */
        private int count;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getFarmId() {
            return farmId;
        }

        public String getSeeds_name() {
            return seeds_name;
        }

        public String getSeeds_img() {
            return seeds_img;
        }

        public String getPrice() {
            return price;
        }

        public int getCountSaleNum() {
            return countSaleNum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
