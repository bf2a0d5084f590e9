/*
 * Groups shared string constants: key strings for the signed-in user's profile, login and
 * messaging fields, and label arrays for tabbed screens.
 */
package com.example.administrator.constant;

public class SPcontants {
    public static final String NAME = "name";
    public static final String UID = "uid";
    public static final String TOKEN = "token";
    /**
     * These two values are upper case, unlike the other keys, so code must use the constants
     * rather than retyped strings.
     */
    public static final String IMTOKEN = "IMTOKEN";
    public static final String IMACCOUNT = "IMACCOUNT";
    public static final String EMAIL = "email";
    public static final String POINTS = "points";
    public static final String BALANCE = "balance";
    public static final String SEX = "sex";
    public static final String HEAD_IMG = "img";
    public static final String TEL = "tel";
    public static final String ADDRESS = "address";
    public static final String DESCRIPTION = "description";
    //订单类型
    public static final String[] ORDER_TAB = new String[]{"全部订单", "待付款", "待发货", "配送中", "待评论"};
    //仓库
    public static final String[] CANGKU_TAB = new String[]{"成熟产品", "种子仓库"};

    /**
     * Holds the labels for the message and friend tabs, using the older array-after-name syntax.
     */
    public static final String FRIEND[] = {"消息", "好友"};

}
