/*
 * Holds one page of the farm shops reply: an outcome code and message, and entries that each give
 * a farm's id, name and image path. Every field is read-only once parsed.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * A page of the farm shops, one per farm.
 */
public class FarmShopBean {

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

        private String farmId;
        private String psrsonalFarmName;
        private String imgPath;

        public String getFarmId() {
            return farmId;
        }

        public String getPsrsonalFarmName() {
            return psrsonalFarmName;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
