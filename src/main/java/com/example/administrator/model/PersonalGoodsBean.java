/*
 * Holds the same envelope shape as the other response models, success, message, code and
 * timestamp, with a list of ResultBean entries. Each entry adds a VideoSelect flag that starts
 * false next to its other record fields. All members are plain accessors without validation.
 */
package com.example.administrator.model;

import java.util.List;

public class PersonalGoodsBean {

    private boolean success;
    private String message;
    private int code;
    private long timestamp;
    /**
     * Null until setResult runs; getResult hands back the stored list itself, not a copy.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Mixes long fields begintime and endtime with Object fields issow, sowbegintime and
     * seedtypename, so the latter can hold any type or null and must be type-checked before
     * casting.
     */
    public static class ResultBean {

        private String goodspersonalid;
        private String allName;
        private String goodsName;
        /**
         * Kept as an int rather than a boolean, so callers compare numbers; this class gives no
         * meaning to particular values, and the same holds for ismature.
         */
        private int isrent;
        private long begintime;
        private long endtime;
        private Object issow;
        private int ismature;
        private Object sowbegintime;
        private Object seedtypename;
        private String videoAddress;
        /**
         * Starts false, the value Java would give it anyway, and changes only through
         * setVideoSelect; the accessor names differ in case from the field name.
         */
        private boolean VideoSelect = false;

        private String farmId;
        /**
         * An int, so it reads 0 when never set; nothing here prevents a negative count.
         */
        private int goodsCount;

        public boolean isVideoSelect() {
            return VideoSelect;
        }

        public void setVideoSelect(boolean videoSelect) {
            VideoSelect = videoSelect;
        }

        public String getGoodspersonalid() {
            return goodspersonalid;
        }

        public void setGoodspersonalid(String goodspersonalid) {
            this.goodspersonalid = goodspersonalid;
        }

        public String getAllName() {
            return allName;
        }

        public void setAllName(String allName) {
            this.allName = allName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getIsrent() {
            return isrent;
        }

        public void setIsrent(int isrent) {
            this.isrent = isrent;
        }

        public long getBegintime() {
            return begintime;
        }

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public Object getIssow() {
            return issow;
        }

        public void setIssow(Object issow) {
            this.issow = issow;
        }

        public int getIsmature() {
            return ismature;
        }

        public void setIsmature(int ismature) {
            this.ismature = ismature;
        }

        public Object getSowbegintime() {
            return sowbegintime;
        }

        public void setSowbegintime(Object sowbegintime) {
            this.sowbegintime = sowbegintime;
        }

        public Object getSeedtypename() {
            return seedtypename;
        }

        public void setSeedtypename(Object seedtypename) {
            this.seedtypename = seedtypename;
        }

        public String getVideoAddress() {
            return videoAddress;
        }

        public void setVideoAddress(String videoAddress) {
            this.videoAddress = videoAddress;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
