/*
 * Probes the Ddi_BT native interface once when the class loads, then creates one instance of each
 * renderer, shared by all callers. select then picks a renderer per print item from the probe
 * results, the item's font set and whether a typeface is given.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Typeface;

import com.xinguodu.ddiinterface2.Ddi_BT;

/**
 * 打印模块工厂类，其构造一个基于 TextRenderer 打印接口的子类填充于此处并向外部提供
 *
 */
class RendererFactory {
    private static TextRenderer ddiRenderer;
    private static TextRenderer customRenderer;
    private static TextRenderer paintRenderer;
    private static boolean ddiAvailable;
    private static boolean ddiDrawSupported;

    static {
        // Probes Ddi_BT before any renderer is built; the flags never change after class
        // initialization.
        ddiDrawSupported = probeDdiDraw();
        ddiAvailable = probeDdi();
        ddiRenderer = new DdiTextRenderer();
        paintRenderer = new PaintTextRenderer();
        customRenderer = new TextLineRenderer();
    }

    /**
     * 根据打印条目和字库选择文本渲染器
     *
     * @param item 打印条目对象
     * @param typeface 待设置的ASCII字库
     * @return 选中的文本渲染器
     */
    static TextRenderer select(PrintItem item, Typeface typeface) {
        // Priority: a font set with Ddi_BT available picks the custom renderer, whatever the
        // typeface. Otherwise native drawing with no typeface picks the Ddi renderer, and anything
        // else picks the Paint renderer.
        if (ddiAvailable && item.getFontSet() != null)
            return customRenderer;

        if (ddiDrawSupported && typeface == null)
            return ddiRenderer;
        else
            return paintRenderer;
    }

    /**
     * Calls the native draw with a null bitmap and empty data. A normal return means the method is
     * linked and callable. Any Exception, a missing native library (UnsatisfiedLinkError) or an
     * absent method (NoSuchMethodError) counts as unsupported. Other Error types are not caught
     * here.
     */
    private static boolean probeDdiDraw() {
        try {
            new Ddi_BT().drawIntoBitmapDouble(null, new byte[0], 0, 0, 0, 0, 0, 0);
            return true;
        } catch (Exception ex) {
            return false;
        } catch (UnsatisfiedLinkError ex) {
            return false;
        } catch (NoSuchMethodError ex) {
            return false;
        }
    }

    /**
     * Only checks that a Ddi_BT can be constructed, with the same catch set as probeDdiDraw.
     */
    private static boolean probeDdi() {
        try {
            new Ddi_BT();
            return true;
        } catch (Exception ex) {
            return false;
        } catch (UnsatisfiedLinkError ex) {
            return false;
        } catch (NoSuchMethodError ex) {
            return false;
        }
    }
}
