package com.example.administrator.model;

import java.util.List;

/**
 * The activities that the chosen conditions match, each as a card: farm_id is the activity's id
 * (what its detail screen asks for), then its image, name and adult price.
 */
public class GetActivityBean {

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

    public static class ResultBean {

        private String farm_id;
        private String farm_image;
        private String farm_name;
        private int price;

        public String getFarm_id() {
            return farm_id;
        }

        public String getFarm_image() {
            return farm_image;
        }

        public String getFarm_name() {
            return farm_name;
        }

        public int getPrice() {
            return price;
        }
    }
}
