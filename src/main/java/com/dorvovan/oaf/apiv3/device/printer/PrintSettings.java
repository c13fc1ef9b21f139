/*
 * Mutable holder for print options; the booleans default to false and feedLines to 0, and no
 * setter checks its value.
 */
package com.dorvovan.oaf.apiv3.device.printer;

/**
 * 打印设置参数类
 *
 */
public class PrintSettings {
    private boolean silent, autoCut, ribbon, wrapped;
    private int feedLines;

    public int getFeedLines() {
        return this.feedLines;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public boolean isWrapped() {
        return this.wrapped;
    }

    public boolean isAutoCut() {
        return this.autoCut;
    }

    public boolean isRibbon() {
        return this.ribbon;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setFeedLines(int feedLines) {
        this.feedLines = feedLines;
    }

    public void setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
    }

    public void setAutoCut(boolean autoCut) {
        this.autoCut = autoCut;
    }

    public void setRibbon(boolean ribbon) {
        this.ribbon = ribbon;
    }
}
