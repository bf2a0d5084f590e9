/*
 * Holds one response envelope: a success flag, message, code and timestamp around a ResultBean
 * that groups a location string and three lists. Every class is a mutable holder with no
 * validation; getters return stored fields and setters overwrite them, so lists and nested beans
 * are shared by reference with callers. TopAdvListBean and RecommendFarmBean declare the same
 * twelve fields, while NearByFarmBean has six. Nothing is initialised, so object fields start
 * null, numbers at zero and success false.
 */
package com.example.administrator.model;

import java.util.List;

public class BannerBean {

    /**
     * Defaults to false, so an envelope nobody filled in reads as a failure.
     */
    private boolean success;
    private String message;
    /**
     * Nothing here ties code to success; both must be checked independently if both matter.
     */
    private int code;
    /**
     * Held as a long so large values survive: a value like 1700000000000 would overflow int's
     * 2147483647 limit.
     */
    private long timestamp;
    /**
     * Null until set, so callers must check it before reaching the lists inside.
     */
    private ResultBean result;

    /**
     * Reports only the stored flag; it does not look at code or result.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored instance itself; edits through it change this envelope.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Payload of the envelope; each list is null until set, which callers must tell apart from an
     * empty list.
     */
    public static class ResultBean {

        /**
         * Free text; no format is enforced.
         */
        private String currentLocation;
        private List<TopAdvListBean> topAdvList;
        private List<NearByFarmBean> nearByFarm;
        /**
         * recommendFarm holds RecommendFarmBean entries, whose fields match topAdvList's item type
         * rather than nearByFarm's.
         */
        private List<RecommendFarmBean> recommendFarm;

        public String getCurrentLocation() {
            return currentLocation;
        }

        public void setCurrentLocation(String currentLocation) {
            this.currentLocation = currentLocation;
        }

        /**
         * Returns the live list, so adding or removing items mutates this bean.
         */
        public List<TopAdvListBean> getTopAdvList() {
            return topAdvList;
        }

        /**
         * Keeps the caller's list reference without copying; later changes to that list show up
         * here.
         */
        public void setTopAdvList(List<TopAdvListBean> topAdvList) {
            this.topAdvList = topAdvList;
        }

        public List<NearByFarmBean> getNearByFarm() {
            return nearByFarm;
        }

        public void setNearByFarm(List<NearByFarmBean> nearByFarm) {
            this.nearByFarm = nearByFarm;
        }

        /**
         * Like the other list getters, returns the stored reference or null, never a fresh empty
         * list.
         */
        public List<RecommendFarmBean> getRecommendFarm() {
            return recommendFarm;
        }

        public void setRecommendFarm(List<RecommendFarmBean> recommendFarm) {
            this.recommendFarm = recommendFarm;
        }

        /**
         * One entry of topAdvList; all twelve fields are plain values with no cross-field checks.
         */
        public static class TopAdvListBean {

            /**
             * Identifiers are strings, so no numeric parsing or range applies to them.
             */
            private String adv_adress_id;
            private String adv_position_id;
            private String adv_position_img_adress;
            /**
             * Any int is accepted; no set of valid values is enforced here.
             */
            private int adv_position_type;
            /**
             * Start and end times are kept as strings; nothing parses them or checks that start
             * precedes end.
             */
            private String adv_position_start_time;
            private String adv_position_end_time;
            /**
             * Stored verbatim; nothing validates or interprets its contents.
             */
            private String adv_position_jump;
            /**
             * extends1 is an int, while extends2 to extends4 are Object and so accept any type,
             * including null.
             */
            private int extends1;
            private Object extends2;
            private Object extends3;
            private Object extends4;
            /**
             * Defaults to 0 when never set.
             */
            private int adv_position_state;

            public String getAdv_adress_id() {
                return adv_adress_id;
            }

            public void setAdv_adress_id(String adv_adress_id) {
                this.adv_adress_id = adv_adress_id;
            }

            public String getAdv_position_id() {
                return adv_position_id;
            }

            public void setAdv_position_id(String adv_position_id) {
                this.adv_position_id = adv_position_id;
            }

            public String getAdv_position_img_adress() {
                return adv_position_img_adress;
            }

            public void setAdv_position_img_adress(String adv_position_img_adress) {
                this.adv_position_img_adress = adv_position_img_adress;
            }

            public int getAdv_position_type() {
                return adv_position_type;
            }

            public void setAdv_position_type(int adv_position_type) {
                this.adv_position_type = adv_position_type;
            }

            public String getAdv_position_start_time() {
                return adv_position_start_time;
            }

            public void setAdv_position_start_time(String adv_position_start_time) {
                this.adv_position_start_time = adv_position_start_time;
            }

            public String getAdv_position_end_time() {
                return adv_position_end_time;
            }

            public void setAdv_position_end_time(String adv_position_end_time) {
                this.adv_position_end_time = adv_position_end_time;
            }

            public String getAdv_position_jump() {
                return adv_position_jump;
            }

            public void setAdv_position_jump(String adv_position_jump) {
                this.adv_position_jump = adv_position_jump;
            }

            public int getExtends1() {
                return extends1;
            }

            public void setExtends1(int extends1) {
                this.extends1 = extends1;
            }

            /**
             * Callers must cast the result; its runtime type is whatever was last stored.
             */
            public Object getExtends2() {
                return extends2;
            }

            public void setExtends2(Object extends2) {
                this.extends2 = extends2;
            }

            public Object getExtends3() {
                return extends3;
            }

            public void setExtends3(Object extends3) {
                this.extends3 = extends3;
            }

            public Object getExtends4() {
                return extends4;
            }

            public void setExtends4(Object extends4) {
                this.extends4 = extends4;
            }

            /**
             * Returns the raw int; callers decide what each value means.
             */
            public int getAdv_position_state() {
                return adv_position_state;
            }

            public void setAdv_position_state(int adv_position_state) {
                this.adv_position_state = adv_position_state;
            }
        }

        /**
         * One entry of nearByFarm, with six fields and no logic.
         */
        public static class NearByFarmBean {

            /**
             * id and farmUserId are separate strings; nothing here relates one to the other.
             */
            private String id;
            private String farmUserId;
            private String farmName;
            private String farmAddress;
            /**
             * farmLogo is held as a string and never checked or loaded here.
             */
            private String farmLogo;
            /**
             * Unit is not fixed by this class; the 0.0 default makes an unset distance
             * indistinguishable from zero.
             */
            private double distance;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFarmUserId() {
                return farmUserId;
            }

            public void setFarmUserId(String farmUserId) {
                this.farmUserId = farmUserId;
            }

            public String getFarmName() {
                return farmName;
            }

            public void setFarmName(String farmName) {
                this.farmName = farmName;
            }

            public String getFarmAddress() {
                return farmAddress;
            }

            public void setFarmAddress(String farmAddress) {
                this.farmAddress = farmAddress;
            }

            public String getFarmLogo() {
                return farmLogo;
            }

            public void setFarmLogo(String farmLogo) {
                this.farmLogo = farmLogo;
            }

            /**
             * Returns the stored double unchanged, including 0.0 when never set.
             */
            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }
        }

        /**
         * Same fields as TopAdvListBean but a distinct type, so moving an entry between the two
         * lists means copying every field.
         */
        public static class RecommendFarmBean {

            private String adv_adress_id;
            private String adv_position_id;
            private String adv_position_img_adress;
            private int adv_position_type;
            private String adv_position_start_time;
            private String adv_position_end_time;
            private String adv_position_jump;
            private int extends1;
            /**
             * As in TopAdvListBean, these three hold any type and need a cast when read.
             */
            private Object extends2;
            private Object extends3;
            private Object extends4;
            /**
             * Any int is stored; defaults to 0.
             */
            private int adv_position_state;

            public String getAdv_adress_id() {
                return adv_adress_id;
            }

            public void setAdv_adress_id(String adv_adress_id) {
                this.adv_adress_id = adv_adress_id;
            }

            public String getAdv_position_id() {
                return adv_position_id;
            }

            public void setAdv_position_id(String adv_position_id) {
                this.adv_position_id = adv_position_id;
            }

            public String getAdv_position_img_adress() {
                return adv_position_img_adress;
            }

            public void setAdv_position_img_adress(String adv_position_img_adress) {
                this.adv_position_img_adress = adv_position_img_adress;
            }

            /**
             * Any int, unchecked, as in TopAdvListBean.
             */
            public int getAdv_position_type() {
                return adv_position_type;
            }

            public void setAdv_position_type(int adv_position_type) {
                this.adv_position_type = adv_position_type;
            }

            /**
             * String times, neither parsed nor ordered here.
             */
            public String getAdv_position_start_time() {
                return adv_position_start_time;
            }

            public void setAdv_position_start_time(String adv_position_start_time) {
                this.adv_position_start_time = adv_position_start_time;
            }

            public String getAdv_position_end_time() {
                return adv_position_end_time;
            }

            public void setAdv_position_end_time(String adv_position_end_time) {
                this.adv_position_end_time = adv_position_end_time;
            }

            public String getAdv_position_jump() {
                return adv_position_jump;
            }

            public void setAdv_position_jump(String adv_position_jump) {
                this.adv_position_jump = adv_position_jump;
            }

            public int getExtends1() {
                return extends1;
            }

            public void setExtends1(int extends1) {
                this.extends1 = extends1;
            }

            public Object getExtends2() {
                return extends2;
            }

            public void setExtends2(Object extends2) {
                this.extends2 = extends2;
            }

            public Object getExtends3() {
                return extends3;
            }

            public void setExtends3(Object extends3) {
                this.extends3 = extends3;
            }

            public Object getExtends4() {
                return extends4;
            }

            public void setExtends4(Object extends4) {
                this.extends4 = extends4;
            }

            public int getAdv_position_state() {
                return adv_position_state;
            }

            public void setAdv_position_state(int adv_position_state) {
                this.adv_position_state = adv_position_state;
            }
        }
    }
}
