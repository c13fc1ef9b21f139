/*
 * Draws a text or image print item into a bitmap and measures text in fixed-width cells, using the
 * device driver's native dot-matrix text drawing. Character widths and heights come from the
 * item's TextStyle, one ASCII and one Chinese font, doubled for double width or height. The
 * converter uses measureText and measureChar to wrap lines and getLineHeight to size the bitmap
 * before it calls drawLine.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.xinguodu.ddiinterface2.Ddi_BT;

import cv.TextBytes;

class TextLineRenderer implements TextRenderer {
    /**
     * Each renderer instance owns its own driver object, which does all native text drawing.
     */
    private Ddi_BT ddiDriver = new Ddi_BT();
    @Override
    public int getLineHeight(Paint paint, PrintItem item) {
        // The taller of the two fonts wins, so mixed ASCII and Chinese text fits. Example: ASCII
        // height 16 and Chinese height 24 with double height give max(32, 48) = 48.
        int h = getAsciiHeight(item);
        int hz = getChineseHeight(item);
        return Math.max(h, hz);
    }

    @Override
    public int measureChar(Paint paint, PrintItem item, char c) {
        // 是否是ascii码字符
        int w;
        // The round trip through byte keeps c only for code units 0–127 and, by sign extension,
        // U+FF80–U+FFFF; those take the ASCII cell width and all others take the Chinese width.
        if ((char) (byte) c == c) {
            w = getAsciiWidth(item);
        } else {
            w = getChineseWidth(item);
        }
        return w;
    }

    @Override
    public void drawLine(Bitmap bitmap, Canvas canvas, Paint paint, int y, PrintItem item) {
        // mode 1: image item
        if (item.getMode() == 1) {
            // Example: a 200-pixel-wide image centred starts at (384 − 200) / 2 = 92; one wider
            // than 384 starts at 0.
            int x = 0;
            int img_L = item.getBitmap().getWidth();
            switch (item.getAlignment()) {
                case 0: // left, honours indent
                    x = item.getIndent();
                    break;
                case 2: // centred
                    x = Math.max(0, 384 - img_L) /2;
                    break;
                case 1: // right
                    x = Math.max(0, 384 - img_L);
                    break;
            }
            canvas.drawBitmap(item.getBitmap(), x, y, null);
            return;
        }

        // Text items must carry a font set; this method and the measuring helpers read it
        // directly.
        TextStyle fontSet = item.getFontSet();
        PrinterFont eFontEn = fontSet.getAsciiFont();
        PrinterFont eFontChn = fontSet.getChineseFont();
        int xFactor = item.isDoubleWidth() ? 2 : 1;
        int yFactor = item.isDoubleHeight() ? 2 : 1;
        int nBold = item.isBold() ? 1 : 0;

        String text = item.getText();
        int textWidth = measureText(paint, item, text);
        int lineHeight = getLineHeight(paint, item);
        // Example: ten ASCII chars of width 12 measure 120, so right alignment starts at 384 − 120
        // = 264.
        int x = 0;
        switch (item.getAlignment()) {
            case 0: // left, honours indent
                x = item.getIndent();
                break;
            case 2: // centred
                x = Math.max(0, 384 - textWidth) /2;
                break;
            case 1: // right
                x = Math.max(0, 384 - textWidth);
                break;
        }
        // Chinese fonts ordered after CH_SONG_20X20 in the enum go through the _TW call.
        // Reordering PrinterFont constants changes which native call is made.
        if (eFontChn.ordinal() > PrinterFont.CH_SONG_20X20.ordinal()) {
            // The text is encoded by TextBytes; the native call gets the Chinese font by height
            // and the ASCII font by ordinal, plus the scale factors.
            ddiDriver.drawdottextblod_TW(
                    bitmap, TextBytes.encode(text), eFontChn.getHeight(),
                    eFontEn.ordinal(), x, y, xFactor, yFactor, nBold
            );
        } else {
            if (item.isBold()) {
                try {
                    ddiDriver.drawdottextblod(bitmap, TextBytes.encode(text), eFontChn.getHeight(),
                            eFontEn.ordinal(), x, y, xFactor, yFactor, nBold
                    );
                } catch (UnsatisfiedLinkError | NoSuchMethodError e) {
                    // If the native library lacks the bold entry point, the line is drawn without
                    // bold instead of failing.
                    ddiDriver.drawdottext(bitmap, TextBytes.encode(text), eFontChn.getHeight(),
                            eFontEn.ordinal(), x, y, xFactor, yFactor
                    );
                }
            } else {
                ddiDriver.drawdottext(bitmap, TextBytes.encode(text), eFontChn.getHeight(),
                        eFontEn.ordinal(), x, y, xFactor, yFactor
                );
            }
        }

        if (item.isUnderline()) {
            // The underline runs along row y + lineHeight for the measured text width.
            canvas.drawLine(x, y + lineHeight, x + textWidth, y + lineHeight, paint);
        }
        String subText = item.getSubText();
        // Sub-text is always right-aligned on the same row, whatever the item's alignment, and is
        // drawn with the same fonts and flags.
        if (!TextUtils.isEmpty(subText)) {
            textWidth = measureText(paint, item, subText);
            x = Math.max(0, 384 - textWidth);
            if (eFontChn.ordinal() > PrinterFont.CH_SONG_20X20.ordinal()) {
                ddiDriver.drawdottextblod_TW(bitmap, TextBytes.encode(subText), eFontChn.getHeight(),
                        eFontEn.ordinal(), x, y, xFactor, yFactor, nBold
                );
            } else {
                if (item.isBold()) {
                    try {
                        ddiDriver.drawdottextblod(bitmap, TextBytes.encode(subText), eFontChn.getHeight(),
                                eFontEn.ordinal(), x, y, xFactor, yFactor, nBold
                        );
                    } catch (UnsatisfiedLinkError | NoSuchMethodError e) {
                        ddiDriver.drawdottext(bitmap, TextBytes.encode(subText), eFontChn.getHeight(),
                                eFontEn.ordinal(), x, y, xFactor, yFactor
                        );
                    }
                } else {
                    ddiDriver.drawdottext(bitmap, TextBytes.encode(subText), eFontChn.getHeight(),
                            eFontEn.ordinal(), x, y, xFactor, yFactor
                    );
                }
            }
            if (item.isUnderline()) {
                canvas.drawLine(x, y + lineHeight, x + textWidth, y + lineHeight, paint);
            }
        }
    }

    @Override
    public int measureText(Paint paint, PrintItem item, String text) {
        // Sum of the per-character cell widths; an empty string measures 0 and the Paint is not
        // consulted.
        char[] chars = text.toCharArray();
        int width = 0;
        for (char c : chars) {
            width += measureChar(paint, item, c);
        }
        return width;
    }

    private int getAsciiWidth(PrintItem item) {
        // These helpers scale a font's cell size by 2 when the matching double flag is set.
        return item.getFontSet().getAsciiFont().getWidth() * (item.isDoubleWidth() ? 2 : 1);
    }

    private int getChineseWidth(PrintItem item) {
        return item.getFontSet().getChineseFont().getWidth() * (item.isDoubleWidth() ? 2 : 1);
    }

    private int getAsciiHeight(PrintItem item) {
        return item.getFontSet().getAsciiFont().getHeight() * (item.isDoubleHeight() ? 2 : 1);
    }

    private int getChineseHeight(PrintItem item) {
        return item.getFontSet().getChineseFont().getHeight() * (item.isDoubleHeight() ? 2 : 1);
    }
}
