package com.example.administrator.model.requestBody;

/**
 * A page of the activities that match the conditions; a condition left null doesn't filter.
 */
public class GetActivityBody {

    private int begin;
    private ConditionParmBean conditionParm;
    private int size;
    private String userId;

    public GetActivityBody(int begin, ConditionParmBean conditionParm, int size, String userId) {
        this.begin = begin;
        this.conditionParm = conditionParm;
        this.size = size;
        this.userId = userId;
    }

    /**
     * The chosen activity type, area, price range, project type and play mode, and the sort
     * order (zmpx).
     */
    public static class ConditionParmBean {

        private String actiType;
        private String areaName;
        private String price;
        private String protype;
        private String ywfs;
        private String zmpx;

        public void setActiType(String actiType) {
            this.actiType = actiType;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProtype(String protype) {
            this.protype = protype;
        }

        public void setYwfs(String ywfs) {
            this.ywfs = ywfs;
        }

        public void setZmpx(String zmpx) {
            this.zmpx = zmpx;
        }
    }
}
