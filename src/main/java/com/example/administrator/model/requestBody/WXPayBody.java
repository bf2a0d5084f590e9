/*
 * Assembles a payment request from an ip, an order id, an optional shipping address, a payType
 * string, a topupMoney amount and a user id. Four overloaded constructors fill different subsets,
 * and any field a constructor skips keeps its starting value, so what is sent depends on which one
 * was called.
 */
package com.example.administrator.model.requestBody;

public class WXPayBody {

    private String ip;
    /**
     * Starts as an empty string rather than null, so the no-arg and the four-argument top-up
     * constructor leave getOrderId non-null.
     */
    private String orderId = "";
    private OrderShippingAddressDtoBean orderShippingAddressDto;
    private String payType;
    /**
     * An int that stays 0 when a constructor without it is used, such as the three- or
     * four-argument order forms.
     */
    private int topupMoney;
    private String userId;

    public WXPayBody() {
    }

    /**
     * Top-up form: orderId keeps its empty-string start and orderShippingAddressDto stays null.
     */
    public WXPayBody(String ip, String payType, int topupMoney, String userId) {
        this.ip = ip;
        this.payType = payType;
        this.topupMoney = topupMoney;
        this.userId = userId;
    }
    /**
     * Leaves userId and orderShippingAddressDto null and topupMoney 0.
     */
    public WXPayBody(String ip, String orderId, String payType) {
        this.ip = ip;
        this.orderId = orderId;
        this.payType = payType;
    }
    /**
     * Same as the three-argument form plus userId; the address is still null and topupMoney 0.
     */
    public WXPayBody(String ip, String orderId, String payType, String userId) {
        this.ip = ip;
        this.orderId = orderId;
        this.payType = payType;
        this.userId = userId;
    }

    /**
     * The only constructor that sets every field; passing null for orderId here replaces the
     * empty-string default.
     */
    public WXPayBody(String ip, String orderId, OrderShippingAddressDtoBean orderShippingAddressDto, String payType, int topupMoney, String userId) {
        this.ip = ip;
        this.orderId = orderId;
        this.orderShippingAddressDto = orderShippingAddressDto;
        this.payType = payType;
        this.topupMoney = topupMoney;
        this.userId = userId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderShippingAddressDtoBean getOrderShippingAddressDto() {
        return orderShippingAddressDto;
    }

    public void setOrderShippingAddressDto(OrderShippingAddressDtoBean orderShippingAddressDto) {
        this.orderShippingAddressDto = orderShippingAddressDto;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getTopupMoney() {
        return topupMoney;
    }

    public void setTopupMoney(int topupMoney) {
        this.topupMoney = topupMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Nested receiver details of name, address and mobile strings, all null after the no-arg
     * constructor.
     */
    public static class OrderShippingAddressDtoBean {

        private String receivername;
        private String receveraddress;
        private String recevermobile;

        public OrderShippingAddressDtoBean() {
        }

        public OrderShippingAddressDtoBean(String receivername, String receveraddress, String recevermobile) {
            this.receivername = receivername;
            this.receveraddress = receveraddress;
            this.recevermobile = recevermobile;
        }

        public String getReceivername() {
            return receivername;
        }

        public void setReceivername(String receivername) {
            this.receivername = receivername;
        }

        public String getReceveraddress() {
            return receveraddress;
        }

        public void setReceveraddress(String receveraddress) {
            this.receveraddress = receveraddress;
        }

        public String getRecevermobile() {
            return recevermobile;
        }

        public void setRecevermobile(String recevermobile) {
            this.recevermobile = recevermobile;
        }
    }
}
