package com.example.administrator.model;

import java.util.List;

/**
 * The user's friends, or the friend requests sent to the user. state: for a friend "2" when the
 * friend runs a farm; for a request "0" open, "1" agreed, "2" refused.
 */
public class FriendListBean {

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
        private String friendId;
        private String friendName;
        private String nickName;
        private String friendImage;
        private String state;

        public String getId() {
            return id;
        }

        public String getFriendId() {
            return friendId;
        }

        public String getFriendName() {
            return friendName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFriendImage() {
            return friendImage;
        }

        public String getState() {
            return state;
        }
    }
}
