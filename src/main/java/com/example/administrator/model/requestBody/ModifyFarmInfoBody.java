/*
 * Request body with a farm name, an introduction text and the owner's id. It can be built in one
 * step with the three-argument constructor, or piece by piece with the empty constructor and the
 * setters.
 */
package com.example.administrator.model.requestBody;

/**
 * A new name and introduction for the user's own farm.
 */
public class ModifyFarmInfoBody {

    private String psrsonalfarmname;
    private String remarks;
    private String userId;

    /**
     * Leaves all three fields null until the setters run.
     */
    public ModifyFarmInfoBody() {
    }

    public ModifyFarmInfoBody(String psrsonalfarmname, String remarks, String userId) {
        this.psrsonalfarmname = psrsonalfarmname;
        this.remarks = remarks;
        this.userId = userId;
    }

    public String getPsrsonalfarmname() {
        return psrsonalfarmname;
    }

    public void setPsrsonalfarmname(String psrsonalfarmname) {
        this.psrsonalfarmname = psrsonalfarmname;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
