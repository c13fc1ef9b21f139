package com.dorvovan.oaf.apiv3.device.printer;

/**
 * 打印进度监听回调
 *
 */
public interface ProgressListener {
    /**
     * 打印过程监听回调
     *
     * @param progress    当前进度
     */
    void onProgress(int progress);
}
