/*
 * Holds the reply of the points record: an outcome code and message, and the list of changes.
 * Unlike most reply classes here, every field at both levels has a setter, so an instance can be
 * built or altered in code as well as filled by parsing.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The user's points record, newest first.
 */
public class BillingDetailsBean {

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

    /**
     * One change of points: isadd 1 for points added, 0 for points spent.
     */
    public static class ResultBean {

        private String remark;
        private long createtime;
        /**
         * An int, not a boolean. Only 1 means added and 0 means spent, so other values match
         * neither case.
         */
        private int isadd;
        /**
         * The size of this one change, read with isadd to know its sign.
         */
        private int total;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getIsadd() {
            return isadd;
        }

        public void setIsadd(int isadd) {
            this.isadd = isadd;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
