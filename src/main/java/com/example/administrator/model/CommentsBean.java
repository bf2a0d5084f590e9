package com.example.administrator.model;

import java.util.List;

/**
 * An area's comments, newest first: the writer's picture and name, the text, its time, up to three images,
 * and the farm's reply in u_message ("1" when there is none).
 */
public class CommentsBean {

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

        private String m_images;
        private String m_name;
        private String m_message;
        private String m_time;
        private String u_message;
        private List<String> image;

        public String getM_images() {
            return m_images;
        }

        public String getM_name() {
            return m_name;
        }

        public String getM_message() {
            return m_message;
        }

        public String getM_time() {
            return m_time;
        }

        public String getU_message() {
            return u_message;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
