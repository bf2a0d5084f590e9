package com.example.administrator.util;

/**
 * @class  视频工具类
 */
public class VideoUtil {

}
