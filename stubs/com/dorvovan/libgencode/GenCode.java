package com.dorvovan.libgencode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the terminal vendor's native barcode generator (libgencode), which only exists on
 * the device. It encodes with ZXing and writes a PNG to the given path. Every one-dimensional type
 * is drawn as Code 128.
 */
public final class GenCode {
    private static final ErrorCorrectionLevel[] LEVELS = {
            ErrorCorrectionLevel.L, ErrorCorrectionLevel.M, ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};

    private GenCode() {
    }

    /**
     * QR code of content; version 1..40, level 0..3 (L, M, Q, H), moduleSize pixels per module.
     * Returns 0 on success, -1 otherwise.
     */
    public static int genQrcode(String content, int version, int level, int moduleSize, String path) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.ERROR_CORRECTION, LEVELS[Math.max(0, Math.min(3, level))]);
            hints.put(EncodeHintType.MARGIN, 1);
            if (version > 0) {
                hints.put(EncodeHintType.QR_VERSION, version);
            }
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
            } catch (WriterException tooSmall) {
                hints.remove(EncodeHintType.QR_VERSION);
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
            }
            return write(matrix, Math.max(1, moduleSize), Math.max(1, moduleSize), path) ? 0 : -1;
        } catch (WriterException | RuntimeException e) {
            return -1;
        }
    }

    /**
     * Barcode of content, height pixels tall, each bar module barWidth pixels wide. Returns the
     * text to print under it, or null when it cannot be encoded.
     */
    public static String genBarcode(String content, int height, int width, int barWidth, int type, String path) {
        try {
            BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, 0, Math.max(1, height));
            return write(matrix, Math.max(1, barWidth), 1, path) ? content : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean write(BitMatrix matrix, int scaleX, int scaleY, String path) {
        int w = matrix.getWidth() * scaleX;
        int h = matrix.getHeight() * scaleY;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, matrix.get(x / scaleX, y / scaleY) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
