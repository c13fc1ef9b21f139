package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;

/**
 * 打印模块类
 *
 */
public interface Printer {
    /**
     * 初始化打印机
     *
     * @return 打印状态描述
     */
    int initPrinter();

    /**
     * 向打印队列追加图片
     *
     * @param bitmap 要追加的图片对象
     * @param alignment 对齐方式
     * @return 打印状态描述
     */
    int appendImage(Bitmap bitmap, Alignment alignment);

    /**
     * 启动打印
     *
     * @param silence   是否使用静默模式
     * @param listener  打印事件监听回调
     * @return 打印状态描述
     */
    int startPrint(boolean silence, ProgressListener listener);

    /**
     * 设置打印灰度等级
     *
     * @param grayLevel 灰度等级枚举类
     */
    void setGray(GrayLevel grayLevel);
}
