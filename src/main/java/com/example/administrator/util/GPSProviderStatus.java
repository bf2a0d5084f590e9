package com.example.administrator.util;

/**
 *
 * @class gps状态
 */
public class GPSProviderStatus {
    /**gps开启*/
    public static final int GPS_ENABLED = 0;
    /**gps关闭*/
    public static final int GPS_DISABLED = 1;
    /**gps不可用*/
    public static final int GPS_OUT_OF_SERVICE = 2;
    /**gps暂时不可用*/
    public static final int GPS_TEMPORARILY_UNAVAILABLE = 3;
    /**gps可用*/
    public static final int GPS_AVAILABLE = 4;
}
