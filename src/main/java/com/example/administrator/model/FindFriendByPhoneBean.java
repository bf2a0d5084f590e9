/*
 * Holds the reply to a phone-number lookup: code and message form the envelope, and result is a
 * list of found users with id, name and image. The class has getters only, so no shown code writes
 * its fields after creation.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The users found by a phone number: one, or none.
 */
public class FindFriendByPhoneBean {

    private int code;
    private String message;
    /**
     * A list, so no match shows as an empty list, or as null if result was never set; check it
     * before reading the first entry.
     */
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

        private String friendId;
        private String friendName;
        private String friendImage;

        public String getFriendId() {
            return friendId;
        }

        public String getFriendName() {
            return friendName;
        }

        public String getFriendImage() {
            return friendImage;
        }
    }
}
