package com.example.administrator.model;

import java.io.Serializable;
import java.util.List;

/**
 * A farm's areas of one type. areaState: 1 on sale, 2 sold out, 3 not for sale, 4 in development;
 * number is the count of free lands. An area travels in an Intent extra to its detail screen.
 */
public class FarmAreaBean {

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

        private String areaId;
        private String areaImage;
        private String areaName;
        private int number;
        private String areaState;

        public ResultBean() {
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaImage() {
            return areaImage;
        }

        public void setAreaImage(String areaImage) {
            this.areaImage = areaImage;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getAreaState() {
            return areaState;
        }

        public void setAreaState(String areaState) {
            this.areaState = areaState;
        }
    }
}
