package com.dorvovan.oaf.apiv3.device.printer;

/**
 * 灰度等级枚举类
 *
 */
public enum GrayLevel {
    /**
     * 打印灰度等级
     */
    LEVEL_0,// 灰度级别0
    /**
     * Ordinals match the level digits, with LEVEL_0 at ordinal 0.
     */
    LEVEL_1,// 灰度级别1
    LEVEL_2,// 灰度级别2
    LEVEL_3,// 灰度级别3
    LEVEL_4;// 灰度级别4
}
