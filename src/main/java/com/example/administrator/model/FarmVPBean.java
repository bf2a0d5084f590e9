/*
 * Holds one page of farms for a grid: an outcome code and message, and entries with the farm's id,
 * image, name and counts of comments, views and likes. The entries alone are Serializable, so one
 * farm can travel in an Intent while the page stays in place. Only some counts can change after
 * parsing.
 */
package com.example.administrator.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of farms for a farm grid. farm_focus is 1 when the user follows the farm. A farm travels
 * in an Intent extra to its comments screen.
 */
public class FarmVPBean {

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

        private String farm_id;
        private String farm_image;
        private String farm_name;
        private int comments;
        private int browse;
        private int give;
        private int farm_focus;

        /**
         * An explicit no-argument constructor, so an entry can also be made empty in code and
         * filled through its setters.
         */
        public ResultBean() {
        }

        public String getFarm_id() {
            return farm_id;
        }

        public void setFarm_id(String farm_id) {
            this.farm_id = farm_id;
        }

        public String getFarm_image() {
            return farm_image;
        }

        public void setFarm_image(String farm_image) {
            this.farm_image = farm_image;
        }

        public String getFarm_name() {
            return farm_name;
        }

        public void setFarm_name(String farm_name) {
            this.farm_name = farm_name;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        /**
         * browse has no setter, so the view count stays as parsed.
         */
        public int getBrowse() {
            return browse;
        }

        /**
         * give and comments have setters, so a screen can bump them in place, for example after a
         * like, without reloading the page.
         */
        public int getGive() {
            return give;
        }

        public void setGive(int give) {
            this.give = give;
        }

        /**
         * Read-only, so the follow state shown stays as parsed until the page is fetched again.
         */
        public int getFarm_focus() {
            return farm_focus;
        }
    }
}
