/*
 * Carries the list of farms offered for sharing; each entry holds the farm's id, name and image,
 * its browse and comment counts, and two 1/0 flags for giving and following. The keys use
 * underscores, unlike the camel-case beans, and the field names keep that form. Every field has a
 * setter, so code can update a flag on an entry after a follow or like reply.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Farms to share: give and farm_focus are 1 when the user has given or follows.
 */
public class MoreFarmBean {

    private int code;
    private String message;
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The farm's id as a string; its underscore style differs from the farmId naming in the
         * other beans.
         */
        private String farm_id;
        private String farm_name;
        private String farm_image;
        /**
         * Counts, 0 when the reply did not set them; changing give or farm_focus does not change
         * them.
         */
        private int browse;
        private int comments;
        /**
         * Uses the same 1/0 meaning as GiveOrFocusBean's result (1 on, 0 taken back), so that
         * result can be copied in here directly to keep the entry in step.
         */
        private int give;
        /**
         * Same 1/0 meaning for following; the default 0 reads as not followed.
         */
        private int farm_focus;

        public String getFarm_id() {
            return farm_id;
        }

        public void setFarm_id(String farm_id) {
            this.farm_id = farm_id;
        }

        public String getFarm_name() {
            return farm_name;
        }

        public void setFarm_name(String farm_name) {
            this.farm_name = farm_name;
        }

        public String getFarm_image() {
            return farm_image;
        }

        public void setFarm_image(String farm_image) {
            this.farm_image = farm_image;
        }

        public int getBrowse() {
            return browse;
        }

        public void setBrowse(int browse) {
            this.browse = browse;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getGive() {
            return give;
        }

        public void setGive(int give) {
            this.give = give;
        }

        public int getFarm_focus() {
            return farm_focus;
        }

        public void setFarm_focus(int farm_focus) {
            this.farm_focus = farm_focus;
        }
    }
}
