/*
 * Holds the login reply: the code and message envelope, then result with the user's id, token and
 * profile details. Every member has a getter only, so no shown code changes a logged-in user's
 * data through it.
 */
package com.example.administrator.model;

public class LoginBean {

    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * id is an int here, while the other ids in these models are strings.
         */
        private int id;
        /**
         * The session's token, which logging out ends, as LoginOutBean's reply shows.
         */
        private String token;
        private String username;
        private String phone;
        private String file;
        private String sex;
        private String description;
        /**
         * points is a string, not a number; parse it before any arithmetic.
         */
        private String points;
        private String email;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getFile() {
            return file;
        }

        public String getSex() {
            return sex;
        }

        public String getDescription() {
            return description;
        }

        public String getPoints() {
            return points;
        }

        public String getEmail() {
            return email;
        }
    }
}
