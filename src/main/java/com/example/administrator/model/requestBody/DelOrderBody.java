/*
 * Wraps a list of string ids in a request body; the list reference is stored and returned as
 * given, and is null after the no-arg constructor.
 */
package com.example.administrator.model.requestBody;

import java.util.List;

public class DelOrderBody {

    private List<String> orderItemIdId;

    public DelOrderBody() {
    }

    public DelOrderBody(List<String> orderItemIdId) {
        this.orderItemIdId = orderItemIdId;
    }

    public List<String> getOrderItemIdId() {
        return orderItemIdId;
    }

    public void setOrderItemIdId(List<String> orderItemIdId) {
        this.orderItemIdId = orderItemIdId;
    }
}
