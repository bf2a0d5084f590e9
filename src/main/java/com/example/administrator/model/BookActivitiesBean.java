package com.example.administrator.model;

/**
 * What booking an activity needs: its image and name, the adult and the child price, and the
 * first and last day it can be booked for (yyyy-MM-dd).
 */
public class BookActivitiesBean {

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

        private String actiImage;
        private String actiName;
        private int actiPrice;
        private int actiChildPrice;
        private String actiStartTime;
        private String actiEndTime;

        public String getActiImage() {
            return actiImage;
        }

        public String getActiName() {
            return actiName;
        }

        public int getActiPrice() {
            return actiPrice;
        }

        public int getActiChildPrice() {
            return actiChildPrice;
        }

        public String getActiStartTime() {
            return actiStartTime;
        }

        public String getActiEndTime() {
            return actiEndTime;
        }
    }
}
