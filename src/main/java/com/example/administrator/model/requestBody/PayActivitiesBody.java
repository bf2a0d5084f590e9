/*
 * Collects the fields of one activity payment request, an activity id, adult and child ticket
 * counts, an ip string, a contact name and phone, a play date and a user id, either through the
 * eight-argument constructor or through setters.
 */
package com.example.administrator.model.requestBody;

public class PayActivitiesBody {

    private String actiId;
    /**
     * Ticket counts are ints with no bounds check, so 0 or negative values are kept as given.
     */
    private int adultTicketNum;
    private int childTicketNum;
    private String ip;
    private String linkName;
    private String linkPhone;
    /**
     * A String, not a date type, so its format is whatever the caller supplies.
     */
    private String playDate;
    private int userId;

    public PayActivitiesBody() {
    }

    /**
     * Arguments are assigned in declaration order; since several Strings sit next to each other,
     * swapping linkName and linkPhone still compiles, so callers must match the parameter order.
     */
    public PayActivitiesBody(String actiId, int adultTicketNum, int childTicketNum, String ip, String linkName, String linkPhone, String playDate, int userId) {
        this.actiId = actiId;
        this.adultTicketNum = adultTicketNum;
        this.childTicketNum = childTicketNum;
        this.ip = ip;
        this.linkName = linkName;
        this.linkPhone = linkPhone;
        this.playDate = playDate;
        this.userId = userId;
    }

    public String getActiId() {
        return actiId;
    }

    public void setActiId(String actiId) {
        this.actiId = actiId;
    }

    public int getAdultTicketNum() {
        return adultTicketNum;
    }

    public void setAdultTicketNum(int adultTicketNum) {
        this.adultTicketNum = adultTicketNum;
    }

    public int getChildTicketNum() {
        return childTicketNum;
    }

    public void setChildTicketNum(int childTicketNum) {
        this.childTicketNum = childTicketNum;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getPlayDate() {
        return playDate;
    }

    public void setPlayDate(String playDate) {
        this.playDate = playDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
