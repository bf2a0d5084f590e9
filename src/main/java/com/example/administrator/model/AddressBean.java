/*
 * Holds the reply of the address request. code and message describe the outcome, and result lists
 * the addresses. Each entry has an id, the receiver's name and phone, the street and a default
 * flag. Every field is read-only, so the data can only come from parsing.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The user's delivery addresses; at most one is the default.
 */
public class AddressBean {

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
        private String userName;
        private String tel;
        private String streetName;
        private boolean isDefault;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getTel() {
            return tel;
        }

        public String getStreetName() {
            return streetName;
        }

        public boolean isIsDefault() {
            return isDefault;
        }
    }
}
