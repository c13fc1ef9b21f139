package com.dorvovan.oaf.apiv3.device.printer;

/**
 * Barcode symbology; the code is the number handed to the barcode generator.
 */
public enum BarcodeType {
    CODE_128(0);

    private final int code;

    BarcodeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
