/*
 * Packs four values for one request, an int area, a goodid string, a seedid string and an int
 * sownum, set by the constructor or setters without checks.
 */
package com.example.administrator.model.requestBody;

public class SowBody {

    private int area;
    private String goodid;
    private String seedid;
    private int sownum;

    public SowBody() {
    }

    /**
     * goodid and seedid are both Strings, so swapping them compiles; the order must be area,
     * goodid, seedid, sownum.
     */
    public SowBody(int area, String goodid, String seedid, int sownum) {
        this.area = area;
        this.goodid = goodid;
        this.seedid = seedid;
        this.sownum = sownum;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getGoodid() {
        return goodid;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    public String getSeedid() {
        return seedid;
    }

    public void setSeedid(String seedid) {
        this.seedid = seedid;
    }

    public int getSownum() {
        return sownum;
    }

    public void setSownum(int sownum) {
        this.sownum = sownum;
    }
}
