/*
 * Holds the reply that lists an area's lands. Each land has an id, a name, an area, a price, a
 * state, and the adress string. The checked flag is the one value the screens can set after the
 * list arrives.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The lands of an area. state 1 is free to rent, 2 rented, 3 not for rent; adress is the land's
 * video.
 */
public class AllLandBean {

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

        private String landId;
        private String landName;
        private int landArea;
        private int price;
        private int state;
        private String adress;
        /**
         * The only field with a setter, so it is the one part of an entry the app changes after
         * parsing. Everything else stays as parsed.
         */
        private boolean checked;

        public String getLandId() {
            return landId;
        }

        public String getLandName() {
            return landName;
        }

        public int getLandArea() {
            return landArea;
        }

        public int getPrice() {
            return price;
        }

        public int getState() {
            return state;
        }

        public String getAdress() {
            return adress;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
