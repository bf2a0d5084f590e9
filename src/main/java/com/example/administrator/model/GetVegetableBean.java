/*
 * Models a two-level reply: result lists farms by name, and each farm's list holds that farm's
 * areas with their image, name, counts, state and follow flag. Reaching one area means going
 * through result, then that farm's list.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The areas of one farm type, grouped by farm. focus is 1 when the user follows the area.
 */
public class GetVegetableBean {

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

        private String farmName;
        /**
         * This farm's areas; null until set, so a loop over it needs a check first.
         */
        private List<ListBean> list;

        public String getFarmName() {
            return farmName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String areaId;
            private String areaImage;
            private String areaName;
            private int number;
            /**
             * areaState is a string, not an int like the counts and focus, so compare it as text
             * with equals.
             */
            private String areaState;
            /**
             * browse and comments are plain int counts, 0 when the reply did not set them.
             */
            private int browse;
            private int comments;
            /**
             * An int flag rather than a boolean: checks compare it with 1, so any other value,
             * including the default 0, reads as not followed.
             */
            private int focus;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaImage() {
                return areaImage;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getNumber() {
                return number;
            }

            public String getAreaState() {
                return areaState;
            }

            public int getBrowse() {
                return browse;
            }

            public int getComments() {
                return comments;
            }

            public int getFocus() {
                return focus;
            }
        }
    }
}
