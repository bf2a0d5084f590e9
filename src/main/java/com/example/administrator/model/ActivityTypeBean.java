package com.example.administrator.model;

import java.util.List;

/**
 * The pastoral activity filters, in this order: activity types, areas, sort options, and the
 * filter groups, each group an option with its own list of choices. The checked flags are the
 * user's choices on the screen.
 */
public class ActivityTypeBean {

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

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            private String content;
            private boolean checked;
            private List<ListBean> list;

            public String getContent() {
                return content;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String content;
                private boolean checked;

                public String getContent() {
                    return content;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
