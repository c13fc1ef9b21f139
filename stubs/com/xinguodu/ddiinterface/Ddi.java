package com.xinguodu.ddiinterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the XGD terminal's native DDI driver (thermal printer part), which only exists on
 * the device. It keeps what is printed in memory: each 1-bit image buffer sent to the printer is
 * one entry of {@link #printed()}, and fed paper is counted in dot lines. Calls return 0 on
 * success; printing while the printer is closed returns {@link #ERR_NOT_OPEN}.
 */
public final class Ddi {
    public static final int ERR_NOT_OPEN = -1;
    public static final int ERR_PARAM = -2;

    private static final List<byte[]> PRINTED = new ArrayList<>();
    private static boolean open;
    private static int gray = 1;
    private static int timeout;
    private static int fedLines;

    private Ddi() {
    }

    public static synchronized int ddi_ddi_sys_init() {
        open = false;
        return 0;
    }

    public static synchronized int ddi_sys_set_timeout(int millis) {
        timeout = millis;
        return 0;
    }

    public static synchronized int ddi_thmprn_open() {
        open = true;
        return 0;
    }

    public static synchronized int ddi_thmprn_close() {
        open = false;
        return 0;
    }

    /** 1 is the driver's "ready" status (PrinterImpl.convertStatus reads it as success). */
    public static synchronized int ddi_thmprn_get_status() {
        return open ? 1 : ERR_NOT_OPEN;
    }

    public static synchronized int ddi_thmprn_feed_paper(int dotLines) {
        if (!open) {
            return ERR_NOT_OPEN;
        }
        fedLines += dotLines;
        return 0;
    }

    public static synchronized int ddi_thmprn_ioctl_setGray(int level) {
        if (!open) {
            return ERR_NOT_OPEN;
        }
        gray = level;
        return 0;
    }

    public static synchronized int ddi_thmprn_param_set(int font, int p1, int p2, int p3, int p4) {
        return open ? 0 : ERR_NOT_OPEN;
    }

    public static synchronized int ddi_thmprn_print_oneBitBMPImageByBuffer(byte[] buffer, int length) {
        if (buffer == null || length < 0 || length > buffer.length) {
            return ERR_PARAM;
        }
        if (!open) {
            return ERR_NOT_OPEN;
        }
        byte[] copy = new byte[length];
        System.arraycopy(buffer, 0, copy, 0, length);
        PRINTED.add(copy);
        return 0;
    }

    public static synchronized int ddi_thmprn_print_oneBitBMPImageByBuffer_adjustSpacing(byte[] buffer, int length) {
        return ddi_thmprn_print_oneBitBMPImageByBuffer(buffer, length);
    }

    /** What was printed so far, one entry per image buffer. */
    public static synchronized List<byte[]> printed() {
        return Collections.unmodifiableList(new ArrayList<>(PRINTED));
    }

    public static synchronized int fedLines() {
        return fedLines;
    }

    public static synchronized int grayLevel() {
        return gray;
    }
}
