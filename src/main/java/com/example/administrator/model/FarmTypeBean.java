package com.example.administrator.model;

import java.util.List;

/**
 * A farm's types (菜园, 果园, 牧场, 田园活动). id is what the area request of that type takes.
 */
public class FarmTypeBean {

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

        private String id;
        private String farm_type_name;

        public String getId() {
            return id;
        }

        public String getFarm_type_name() {
            return farm_type_name;
        }
    }
}
