/*
 * Queues print content as PrintItem entries and later sends it to the thermal printer through the
 * Ddi driver calls. Supported content is plain and styled text, two-column text, barcodes, QR
 * codes and images. The append methods only add to printLines, copying the current letterSpacing
 * into each entry. startPrint applies the gray level, gives the queue to a PrintJobConverter, and
 * handles that converter's messages on a dedicated HandlerThread: each buffer is printed by
 * sendBuffer, and finishPrint feeds, closes and reports. The handler field is non-null only while
 * a job runs; during that time startPrint reports busy and initPrinter refuses to reset. Driver
 * status codes are turned into negative result codes by convertStatus.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.dorvovan.libgencode.GenCode;
import com.xinguodu.ddiinterface.Ddi;

import logging.AppLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Package-private implementation of Printer; the constructor resets state through initPrinter, so
 * a fresh instance starts with an empty queue, spacing 2 and gray level LEVEL_1.
 */
class PrinterImpl implements Printer {
    private final String serviceName = "PrinterService";

    /**
     * Used only to find the app's files directory, where the barcode and QR images are written and
     * read back.
     */
    private Context context;

    /**
     * Copied into each PrintItem when it is appended, so a change affects only items appended
     * afterwards, not ones already queued.
     */
    private int letterSpacing = 2;

    /**
     * Sent to the device by applyGrayLevel at the start of each job; LEVEL_0 also makes sendBuffer
     * overwrite the last byte of every buffer.
     */
    private GrayLevel grayLevel;

    /**
     * Passed to the converter only when non-null; setTypeface ignores null and initPrinter clears
     * it.
     */
    private Typeface typeface;

    /**
     * Volatile because it is read on the caller's thread (startPrint, initPrinter) and set to null
     * on the print thread in finishPrint.
     */
    private volatile Handler handler;

    /**
     * Maps a regular ASCII font to its bold counterpart; the entries whose key is already bold map
     * to themselves, so looking them up leaves them unchanged.
     */
    private HashMap<PrinterFont, PrinterFont> fontMap;

    /**
     * Only the ordinals are used, as the font index byte of a PrintItem, and sendBuffer writes
     * FONT_SMALL's ordinal directly; reordering the constants changes every one of those bytes.
     */
    private enum PrintElementType {
        EXTEND,
        FONT_SMALL,
        FONT_BOLD,
        BARCODE_BIG,
        BARCODE_SMALL,
        QRCODE_BIG,
        QRCODE_SMALL,
        IMAGE_SMALL,
        IMAGE_BOLD;
    }

    /**
     * A copy-on-write list because items are appended from callers while finishPrint clears it on
     * the print thread.
     */
    private List<PrintItem> printLines = new CopyOnWriteArrayList<PrintItem>();

    /**
     * Starts true and becomes false for the rest of this instance's life as soon as one of the
     * newer driver calls in sendBuffer throws; initPrinter does not reset it.
     */
    private boolean newApiSupported = true;

    /**
     * initPrinter cannot return -1004 here, since handler is still null.
     */
    PrinterImpl(Context context) {
        this.context = context;
        initPrinter();
    }

    /**
     * Builds the map once; later calls leave the existing map as it is.
     */
    private void initFontMap() {
        if (null == fontMap) {
            fontMap = new HashMap<>();
            fontMap.put(PrinterFont.ASC_SONG_8X16, PrinterFont.ASC_SONG_BOLD_8X16);

            fontMap.put(PrinterFont.ASC_SONG_12X24, PrinterFont.ASC_SONG_BOLD_12X24);
            fontMap.put(PrinterFont.ASC_SONG_16X24, PrinterFont.ASC_SONG_BOLD_16X24);
            fontMap.put(PrinterFont.ASC_SONG_16X32, PrinterFont.ASC_SONG_BOLD_16X32);
            fontMap.put(PrinterFont.ASC_SONG_16X48, PrinterFont.ASC_SONG_BOLD_16X48);
            fontMap.put(PrinterFont.ASC_SONG_24X48, PrinterFont.ASC_SONG_BOLD_24X48);
            fontMap.put(PrinterFont.ASC_SONG_BOLD_16X16, PrinterFont.ASC_SONG_BOLD_16X16);
            fontMap.put(PrinterFont.ASC_SONG_BOLD_28X48, PrinterFont.ASC_SONG_BOLD_28X48);

            fontMap.put(PrinterFont.ASC_MYuen_12X24, PrinterFont.ASC_MYuen_BOLD_12X24);
            fontMap.put(PrinterFont.ASC_MYuen_16X24, PrinterFont.ASC_MYuen_BOLD_16X24);
            fontMap.put(PrinterFont.ASC_MYuen_16X32, PrinterFont.ASC_MYuen_BOLD_16X32);
            fontMap.put(PrinterFont.ASC_MYuen_16X48, PrinterFont.ASC_MYuen_BOLD_16X48);
            fontMap.put(PrinterFont.ASC_MYuen_BOLD_20X32, PrinterFont.ASC_MYuen_BOLD_20X32);
        }
    }

    /**
     * Maps driver codes 1→0, 2→-1009, 3→-1005, 4→-1008 and -4→-1010; every other code, including
     * 0, becomes -1001. The input and output are logged.
     */
    private int convertStatus(int code) {
        int result;
        switch (code) {
            case 1:
                result = 0;
                break;
            case 2:
                result = -1009;
                break;
            case 3:
                result = -1005;
                break;
            case 4:
                result = -1008;
                break;
            case -4:
                result = -1010;
                break;
            default:
                result = -1001;
                break;
        }
        AppLog.d("convertStatus in {},out {}", code, result);
        return result;
    }

    /**
     * Rejects null arguments with -1006, shrinks images wider than 384 pixels, then queues a mode
     * 1 item whose font index is the element type's ordinal.
     */
    private int appendBitmap(Bitmap bitmap, Alignment align, PrintElementType type) {
        if (bitmap == null || align == null || type == null) {
            return -1006;
        }
        try {
            Bitmap scaledBmp;

            AppLog.d("bitmap width {},height {}", bitmap.getWidth(), bitmap.getHeight());
            // The same factor is used on both axes, so the aspect ratio is kept: a 768x200 bitmap
            // is scaled by 0.5 to 384x100; bitmaps 384 wide or narrower are queued as given.
            if (bitmap.getWidth() > 384) {
                Matrix matrix = new Matrix();
                matrix.postScale((float) 384 / bitmap.getWidth(), (float) 384 / bitmap.getWidth());
                scaledBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else {
                scaledBmp = bitmap;
            }
            int height = scaledBmp.getHeight();

            PrintItem printItem = new PrintItem();
            printItem.setMode(1);
            printItem.setSpacing(letterSpacing);
            printItem.setBitmap(scaledBmp);
            // Alignment codes are LEFT 0, RIGHT 1, CENTER 2; every append method uses the same
            // mapping.
            switch (align) {
                case LEFT:
                    printItem.setAlignment(0);
                    break;
                case CENTER:
                    printItem.setAlignment(2);
                    break;
                case RIGHT:
                    printItem.setAlignment(1);
                    break;
            }
            // For example, appendImage passes IMAGE_SMALL, giving font index 7; a 200-pixel-wide
            // QR code passes QRCODE_BIG, giving 5.
            printItem.setFontIndex((byte) type.ordinal());
            printLines.add(printItem);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1003;
        }
        return 0;
    }

    /**
     * Polls the driver every 100 ms and returns the first converted status other than -1009, that
     * is, the first raw status other than 2. There is no retry limit, and an interrupt is only
     * printed before polling continues.
     */
    private int waitForStatus() {
        int ret;
        do {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ret = convertStatus(Ddi.ddi_thmprn_get_status());
        } while (ret == -1009);
        return ret;
    }

    /**
     * Same as the full overload with visible set to true, so the text returned by the generator is
     * printed under the bars.
     */
    public int appendBarcode(String content, int height, int width, int codeType, BarcodeType barcodeType, Alignment align) {
        return appendBarcode(content, height, width, codeType, barcodeType, align, true);
    }

    /**
     * Returns -1003 for empty content, height ≤ 0, negative codeType or width, or a null type or
     * alignment; width 0 is allowed and is passed only to the generator.
     */
    public int appendBarcode(String content, int height, int width, int codeType, BarcodeType barcodeType, Alignment align, boolean visible) {
        try {
            if (TextUtils.isEmpty(content) || height <= 0 || codeType < 0 || width < 0 || barcodeType == null || align == null) {
                return -1003;
            }
            int gap = 1;
            // codeType doubles as the gap passed to GenCode: 0 gives gap 1, and any positive value
            // is used as is, so codeType 3 gives gap 3.
            if (codeType != 0) {
                gap = codeType;
            }
            String imgFileName = context.getFilesDir().getAbsolutePath() + File.separator + "tmpBarcode.png";
            // A null result means generation failed; otherwise the returned string becomes the
            // caption line printed when visible is true.
            String genResult = GenCode.genBarcode(content, height, width, gap, barcodeType.getCode(), imgFileName);
            if (genResult == null) {
                return -1003;
            }
            // The PNG is read back and deleted right away; if decoding gives null, the next call
            // throws and the catch returns -1003.
            Bitmap bitmap = BitmapFactory.decodeFile(imgFileName);
            new File(imgFileName).delete();
            Matrix matrix = new Matrix();
            // Wide bitmaps are first squeezed horizontally to 384 and then stretched or shrunk
            // vertically to the requested height: 500x80 with height 100 scales by 0.768 and 1.25,
            // giving 384x100. Narrower bitmaps only get the height correction.
            if (bitmap.getWidth() > 384) {
                matrix.postScale((float) 384 / bitmap.getWidth(), 1);
                if (bitmap.getHeight() != height) {
                    matrix.postScale(1, (float) height / bitmap.getHeight());
                }
            } else {
                matrix.postScale(1, (float) height / bitmap.getHeight());
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Passed as the fontSize of the caption, which that overload stores as the item's
            // margin.
            int visibleHeight = 20;

            PrintElementType type = PrintElementType.BARCODE_BIG;

            int result;
            if (visible) {
                // Spacing is set to 0 only while the bitmap item is created, then restored, so the
                // caption still uses the caller's spacing. The caption's own return value is not
                // checked; the bitmap's result is returned.
                int spacing = letterSpacing;
                setLetterSpacing(0);
                result = appendBitmap(bitmap, align, type);

                setLetterSpacing(spacing);
                appendPrnStr(genResult, visibleHeight, align, false);
            } else {
                result = appendBitmap(bitmap, align, type);
            }
            return result;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1003;
        }
    }

    @Override
    public int appendImage(Bitmap monoImg, Alignment align) {
        // Goes straight to appendBitmap with IMAGE_SMALL, so a null image or alignment gives -1006
        // and anything wider than 384 pixels is scaled down.
        return appendBitmap(monoImg, align, PrintElementType.IMAGE_SMALL);
    }

    /**
     * Text item with a numeric size stored as the margin. PrintSettings fields map as
     * wrapped→underline, feedLines→indent, silent→bold, autoCut→doubleWidth, ribbon→doubleHeight;
     * with null settings none of these are set.
     */
    public int appendPrnStr(String printStr, int fontSize, Alignment align, PrintSettings printSettings) {
        if (TextUtils.isEmpty(printStr) || fontSize < 0 || align == null) {
            return -1006;
        }

        try {
            PrintItem printItem = new PrintItem();
            printItem.setMode(0);
            printItem.setMargin(fontSize);
            switch (align) {
                case LEFT:
                    printItem.setAlignment(0);
                    break;
                case CENTER:
                    printItem.setAlignment(2);
                    break;
                case RIGHT:
                    printItem.setAlignment(1);
                    break;
            }
            printItem.setText(printStr);
            printItem.setSpacing(letterSpacing);
            if (printSettings != null) {
                printItem.setUnderline(printSettings.isWrapped());
                printItem.setIndent(printSettings.getFeedLines());
                printItem.setBold(printSettings.isSilent());
                printItem.setDoubleWidth(printSettings.isAutoCut());
                printItem.setDoubleHeight(printSettings.isRibbon());
            }
            // FONT_BOLD is chosen only when the item is bold and the text has a character above
            // 127: bold "abc" gets index 1, while bold text with a CJK character gets index 2.
            printItem.setFontIndex((byte) (printItem.isBold() && containsWideChar(printStr) ? PrintElementType.FONT_BOLD.ordinal() : PrintElementType.FONT_SMALL.ordinal()));
            // Text containing newlines becomes several items, one per line, each a copy of this
            // item.
            if (printStr.contains("\n")) {
                appendLines(printStr, printItem);
            } else {
                printLines.add(printItem);
            }

            return 0;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1002;
        }
    }

    /**
     * The bold flag travels through the silent field, which the main overload turns into setBold.
     */
    public int appendPrnStr(String printStr, int fontSize, Alignment align, boolean isBold) {
        PrintSettings printSettings = new PrintSettings();
        printSettings.setSilent(isBold);
        return appendPrnStr(printStr, fontSize, align, printSettings);
    }

    public int appendPrnStr(String printStr, TextStyle textStyle, Alignment align) {
        return appendPrnStr(printStr, textStyle, align, null);
    }

    /**
     * Returns -1006 for empty text or a null style or alignment. If bold is needed and every
     * character is above 127, the call falls back to the numeric-size overload, using the Chinese
     * font's width as size. For example, italic "中文" takes the fallback path, while italic "abc"
     * stays here with a mapped ASCII font.
     */
    public int appendPrnStr(String printStr, TextStyle textStyle, Alignment align, PrintSettings printSettings) {
        if (TextUtils.isEmpty(printStr) || textStyle == null || align == null) {
            return -1006;
        }
        try {
            boolean needBold = needsBoldFont(textStyle, printSettings);

            if (needBold && !containsNarrowChar(printStr)) {
                PrintSettings printSettings1 = new PrintSettings();
                printSettings1.setSilent(needBold);
                // Style bold maps to autoCut and underline to ribbon, which the fallback turns
                // into double width and double height. Caller settings then replace both values,
                // even with false.
                if (textStyle.isBold()) {
                    printSettings1.setAutoCut(true);
                }
                if (textStyle.isUnderline()) {
                    printSettings1.setRibbon(true);
                }
                if (printSettings != null) {
                    printSettings1.setWrapped(printSettings.isWrapped());
                    printSettings1.setFeedLines(printSettings.getFeedLines());
                    printSettings1.setAutoCut(printSettings.isAutoCut());
                    printSettings1.setRibbon(printSettings.isRibbon());
                }
                return appendPrnStr(printStr, textStyle.getChineseFont().getWidth(), align, printSettings1);
            }
            // A copy is made so that applyFontMap changes the ASCII font of this copy and not the
            // caller's style.
            TextStyle textStyle1 = new TextStyle(textStyle.getChineseFont(), textStyle.getAsciiFont(), textStyle.isBold(), textStyle.isUnderline());
            textStyle1.setItalic(textStyle.isItalic());
            PrintItem printItem = new PrintItem();
            printItem.setMode(0);
            switch (align) {
                case LEFT:
                    printItem.setAlignment(0);
                    break;
                case CENTER:
                    printItem.setAlignment(2);
                    break;
                case RIGHT:
                    printItem.setAlignment(1);
                    break;
            }
            printItem.setText(printStr);

            applyFontMap(textStyle1, needBold);

            // On this path the font index is always FONT_SMALL and the bold flag is false;
            // boldness comes only from the mapped font in the font set.
            printItem.setFontIndex((byte) PrintElementType.FONT_SMALL.ordinal());
            printItem.setBold(false);
            printItem.setFontSet(textStyle1);

            printItem.setSpacing(letterSpacing);
            if (textStyle1.isBold()) {
                printItem.setDoubleWidth(true);
            }
            if (textStyle1.isUnderline()) {
                printItem.setDoubleHeight(true);
            }
            // Caller settings override the double width and double height derived from the style,
            // including turning them off.
            if (printSettings != null) {
                printItem.setUnderline(printSettings.isWrapped());
                printItem.setIndent(printSettings.getFeedLines());
                printItem.setDoubleWidth(printSettings.isAutoCut());
                printItem.setDoubleHeight(printSettings.isRibbon());
            }
            if (printStr.contains("\n")) {
                appendLines(printStr, printItem);
            } else {
                printLines.add(printItem);
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1002;
        }
        return 0;
    }

    /**
     * Does nothing unless bold is needed and the ASCII font is at least 8 wide. Otherwise the map
     * is scanned for an equal key: ASC_SONG_12X24 becomes ASC_SONG_BOLD_12X24, and fonts not in
     * the map are left unchanged.
     */
    private void applyFontMap(TextStyle textStyle1, boolean needBold) {
        if (null != textStyle1 && needBold) {
            PrinterFont ascFont0 = textStyle1.getAsciiFont();
            AppLog.d("ascFont0 " + ascFont0);
            if (ascFont0 != null && ascFont0.getWidth() >= 8) {
                // initPrinter normally builds the map already; this check only covers the case
                // where it is still null.
                if (null == fontMap) {
                    initFontMap();
                }
                Set<Map.Entry<PrinterFont, PrinterFont>> entrySet = fontMap.entrySet();
                for (Map.Entry<PrinterFont, PrinterFont> next : entrySet) {
                    PrinterFont key = next.getKey();
                    PrinterFont value = next.getValue();
                    if (ascFont0.equals(key)) {
                        textStyle1.setAsciiFont(value);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Two-column line: the left string is the main text and the right string the sub-text, always
     * with alignment 0. Null strings, both strings empty, or a negative size give -1006; one empty
     * side is accepted.
     */
    public int appendPrnStr(String leftStr, String rightStr, int fontSize, PrintSettings printSettings) {
        if (leftStr == null || rightStr == null) {
            return -1006;
        }
        if (TextUtils.isEmpty(leftStr) && TextUtils.isEmpty(rightStr) || fontSize < 0) {
            return -1006;
        }
        try {
            PrintItem printItem = new PrintItem();
            printItem.setMode(0);
            printItem.setMargin(fontSize);
            printItem.setAlignment(0);
            printItem.setText(leftStr);
            printItem.setSubText(rightStr);
            printItem.setSpacing(letterSpacing);
            if (printSettings != null) {
                printItem.setUnderline(printSettings.isWrapped());
                printItem.setIndent(printSettings.getFeedLines());
                printItem.setBold(printSettings.isSilent());
                printItem.setDoubleWidth(printSettings.isAutoCut());
                printItem.setDoubleHeight(printSettings.isRibbon());
            }
            // Bold font selection looks at both columns together, so a wide character in either
            // one picks FONT_BOLD.
            printItem.setFontIndex((byte) (printItem.isBold() && containsWideChar(leftStr + rightStr) ? PrintElementType.FONT_BOLD.ordinal() : PrintElementType.FONT_SMALL.ordinal()));
            printLines.add(printItem);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1002;
        }
        return 0;
    }

    /**
     * The bold flag is carried in the silent field, as in the single-string version.
     */
    public int appendPrnStr(String leftStr, String rightStr, int fontSize, boolean isBold) {
        PrintSettings printSettings = new PrintSettings();
        printSettings.setSilent(isBold);

        return appendPrnStr(leftStr, rightStr, fontSize, printSettings);
    }

    public int appendPrnStr(String leftStr, String rightStr, TextStyle textStyle) {
        return appendPrnStr(leftStr, rightStr, textStyle, null);
    }

    /**
     * Two-column counterpart of the TextStyle overload; the fallback test uses both strings
     * joined, so it triggers only when every character of both is above 127.
     */
    public int appendPrnStr(String leftStr, String rightStr, TextStyle textStyle, PrintSettings printSettings) {

        if ((leftStr == null || rightStr == null) || (TextUtils.isEmpty(leftStr) && TextUtils.isEmpty(rightStr)) || textStyle == null) {
            return -1006;
        }
        try {
            boolean needBold = needsBoldFont(textStyle, printSettings);

            // 含有字体风格
            if (needBold && !containsNarrowChar(leftStr + rightStr)) {
                PrintSettings printSettings1 = new PrintSettings();
                printSettings1.setSilent(needBold);
                if (textStyle.isBold()) {
                    printSettings1.setAutoCut(true);
                }
                if (textStyle.isUnderline()) {
                    printSettings1.setRibbon(true);
                }
                if (printSettings != null) {
                    printSettings1.setWrapped(printSettings.isWrapped());
                    printSettings1.setFeedLines(printSettings.getFeedLines());
                    printSettings1.setAutoCut(printSettings.isAutoCut());
                    printSettings1.setRibbon(printSettings.isRibbon());
                }
                // The fallback uses the Chinese font width as the numeric size, as the
                // single-string version does.
                return appendPrnStr(leftStr, rightStr, textStyle.getChineseFont().getWidth(), printSettings1);
            }

            TextStyle textStyle1 = new TextStyle(textStyle.getChineseFont(), textStyle.getAsciiFont(), textStyle.isBold(), textStyle.isUnderline());
            textStyle1.setItalic(textStyle.isItalic());
            PrintItem printItem = new PrintItem();
            printItem.setMode(0);
            printItem.setAlignment(0);

            applyFontMap(textStyle1, needBold);

            printItem.setFontIndex((byte) PrintElementType.FONT_SMALL.ordinal());
            printItem.setBold(false);
            printItem.setFontSet(textStyle1);

            printItem.setText(leftStr);
            printItem.setSubText(rightStr);
            printItem.setSpacing(letterSpacing);
            if (textStyle1.isBold()) {
                printItem.setDoubleWidth(true);
            }
            if (textStyle1.isUnderline()) {
                printItem.setDoubleHeight(true);
            }
            if (printSettings != null) {
                printItem.setUnderline(printSettings.isWrapped());
                printItem.setIndent(printSettings.getFeedLines());
                printItem.setDoubleWidth(printSettings.isAutoCut());
                printItem.setDoubleHeight(printSettings.isRibbon());
            }
            printLines.add(printItem);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1002;
        }
        return 0;
    }

    /**
     * Returns -1003 unless the version is 0 to 40 and the level is 0 to 3; version 0 is sent as 1.
     * The generated image is scaled so that its width equals the requested width, and widths of
     * 180 or more are tagged QRCODE_BIG.
     */
    public int appendQRcode(String content, int width, int version, int level, Alignment align) {
        try {
            if (TextUtils.isEmpty(content) || width <= 0 || version < 0 || version > 40 || level < 0 || level > 3 || align == null) {
                return -1003;
            }
            int setEc = version;
            if (version == 0) {
                setEc = 1;
            }
            String gencodePath = context.getFilesDir().getAbsolutePath() + File.separator + "tmpQrcode.png";
            // Any non-zero return from the generator is reported as -1003, with no image read.
            if (GenCode.genQrcode(content, setEc, level, 2, gencodePath) != 0) {
                return -1003;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(gencodePath);
            new File(gencodePath).delete();
            Matrix matrix = new Matrix();
            // Both axes use width over the bitmap width: a 58-pixel image with width 200 is scaled
            // by about 3.45 to 200 pixels. appendBitmap still shrinks anything above 384.
            matrix.postScale((float) width / bitmap.getWidth(), (float) width / bitmap.getWidth());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return appendBitmap(bitmap, align, width >= 180 ? PrintElementType.QRCODE_BIG : PrintElementType.QRCODE_SMALL);
        } catch (Exception e) {
            e.printStackTrace();
            return -1003;
        }
    }

    /**
     * Same as the longer overload but with version and level fixed at 1, and no version or level
     * checks.
     */
    public int appendQRcode(String content, int width, Alignment align) {
        try {
            if (TextUtils.isEmpty(content) || width <= 0 || align == null) {
                return -1003;
            }
            String gencodePath;
            int setEc = 1;
            gencodePath = context.getFilesDir().getAbsolutePath() + File.separator + "tmpQrcode.png";
            if (GenCode.genQrcode(content, setEc, 1, 2, gencodePath) != 0) {
                return -1003;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(gencodePath);
            new File(gencodePath).delete();
            Matrix matrix = new Matrix();
            matrix.postScale((float) width / bitmap.getWidth(), (float) width / bitmap.getWidth());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            return appendBitmap(bitmap, align, width >= 180 ? PrintElementType.QRCODE_BIG : PrintElementType.QRCODE_SMALL);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1003;
        }
    }

    /**
     * Opens the printer, feeds a distance that depends on Build.MODEL (90 for one model string,
     * 140 otherwise), waits for status, then closes. On a feed failure it reopens only to read the
     * status, which convertStatus logs; the method returns nothing in either case.
     */
    public void cutPaper() {
        try {
            Ddi.ddi_thmprn_open();
            int ret = Ddi.ddi_thmprn_feed_paper(Build.MODEL.equals("G870") ? 90 : 140);
            ret = ret == 0 ? 0 : -1001;
            if (ret == 0) {
                waitForStatus();
                Ddi.ddi_thmprn_close();
            } else {
                Ddi.ddi_thmprn_close();
                Ddi.ddi_thmprn_open();
                ret = Ddi.ddi_thmprn_get_status();
                Ddi.ddi_thmprn_close();
                convertStatus(ret);
            }

        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Negative distances are ignored. The method waits for status only when the feed call returns
     * 0, and closes the printer afterwards either way unless a call throws.
     */
    public void feedPaper(int pointLine) {
        if (pointLine < 0) {
            return;
        }
        if (pointLine < 0) {
            return;
        }
        try {
            Ddi.ddi_thmprn_open();

            int ret = Ddi.ddi_thmprn_feed_paper(pointLine);

            if (ret == 0) {
                waitForStatus();
            }
            Ddi.ddi_thmprn_close();
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * true when any character is above 127: (byte) truncates and sign-extends, so only 0 to 127
     * compare equal. "abc" gives false, "é" gives true, and null or empty gives false.
     */
    private boolean containsWideChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean flag = false;
        for (char chr : str.toCharArray()) {
            if (chr != (byte) chr) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * true when any character is in 0 to 127; so !containsNarrowChar on non-empty text means every
     * character is above 127. Null or empty gives false.
     */
    private boolean containsNarrowChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean flag = false;
        for (char chr : str.toCharArray()) {
            if (chr == (byte) chr) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * A failed open is converted and returned without calling close. Thrown errors give -1, not
     * one of the -100x codes.
     */
    public int getStatus() {
        try {
            int ret = Ddi.ddi_thmprn_open();
            if (ret != 0) {
                return convertStatus(ret);
            }
            ret = Ddi.ddi_thmprn_get_status();
            AppLog.d("获取打印机的状态为：" + ret);
            ret = convertStatus(ret);
            Ddi.ddi_thmprn_close();
            return ret;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * While a job is running it returns -1004 and leaves everything unchanged. Otherwise it
     * empties the queue and restores spacing 2, LEVEL_1 and no typeface; newApiSupported is not
     * reset.
     */
    @Override
    public int initPrinter() {
        if (handler != null) {
            return -1004;
        }
        printLines.clear();
        letterSpacing = 2;
        grayLevel = GrayLevel.LEVEL_1;
        typeface = null;

        initFontMap();
        return 0;
    }

    @Override
    public void setGray(GrayLevel grayLevel) {
        if (grayLevel == null) {
            return;
        }
        this.grayLevel = grayLevel;
    }


    /**
     * Negative values are ignored and the previous spacing is kept.
     */
    public void setLetterSpacing(int pixelValue) {
        if (pixelValue < 0) {
            return;
        }
        this.letterSpacing = pixelValue;
    }

    public void setTypeface(Typeface typeface) {
        if (typeface == null) {
            return;
        }
        this.typeface = typeface;
    }

    /**
     * Returns -2 for a null listener and -1001 for an empty queue, without calling the listener.
     * When busy, or when the gray level cannot be applied, the code goes to the listener and the
     * return value is 0. Otherwise the job starts and the final result arrives later through
     * onProgress.
     */
    @Override
    public int startPrint(final boolean isWrapPaper, final ProgressListener listener) {
        if (listener == null) {
            return -2;
        }
        if (handler != null) {
            AppLog.e("printer busy");
            listener.onProgress(-1004);
            return 0;
        }
        if (printLines.size() == 0) {
            AppLog.d("Printer", "打印数据为空");
            return -1001;
        }
        AppLog.d("开始打印");
        // This opens the printer, which stays open for the whole job until finishPrint closes it.
        int result = applyGrayLevel();
        if (result != 0) {
            listener.onProgress(result);
            return 0;
        }
        final PrintJobConverter converter = new PrintJobConverter(printLines);
        // The typeface is passed only when one is set; otherwise the converter keeps its own
        // setting.
        if (typeface != null) {
            converter.setTypeface(typeface);
        }
        HandlerThread thread = new HandlerThread("Printer");
        thread.start();
        // Message 0 carries a byte[] buffer to print. Message 1 ends the job with arg1 as the
        // result, and finishPrint treats 0 as success. On a send failure, message 3 is placed at
        // the front of the converter's queue and a failing message 1 at the front of this one.
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int ret = 0;
                switch (msg.what) {
                    case 0:
                        // After finishPrint sets handler to null, any leftover buffer messages are
                        // skipped instead of printed.
                        if (handler != null) {
                            ret = sendBuffer((byte[]) msg.obj);
                            if (ret != 0) {
                                Handler handler = converter.getHandler();
                                if (handler != null) {
                                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(3));
                                }
                                sendMessageAtFrontOfQueue(obtainMessage(1, ret, 0));
                            }
                        }
                        break;
                    case 1:
                        // Pending buffers are dropped first, so nothing is printed after the job
                        // is finished.
                        removeMessages(0);

                        finishPrint(msg.arg1, isWrapPaper, listener);
                        break;
                }
                super.handleMessage(msg);
            }
        };
        // From here on the job proceeds through messages handled above, and startPrint returns at
        // once.
        converter.startWorker(handler);

        return 0;
    }

    /**
     * The last byte of each buffer is not printed; it is passed to ddi_thmprn_param_set, and only
     * length-1 bytes go to the print call. Driver result 0 gives 0, result 1 waits for status, and
     * anything else gives -1001.
     */
    private int sendBuffer(byte[] buffer) {
        int result = 0;
        try {
            if (newApiSupported) {
                if (grayLevel != null) {
                    // With LEVEL_0 the parameter byte is always replaced with FONT_SMALL's
                    // ordinal, 1.
                    if (grayLevel == GrayLevel.LEVEL_0) {
                        buffer[buffer.length - 1] = (byte) PrintElementType.FONT_SMALL.ordinal();
                    }
                }
                Ddi.ddi_thmprn_param_set(buffer[buffer.length - 1], 0, 0, 0, 0);
            }
        } catch (Exception | UnsatisfiedLinkError | NoSuchMethodError e) {
            AppLog.e("不支持新打印接口");
            newApiSupported = false;
        }
        if (newApiSupported) {
            try {
                result = Ddi.ddi_thmprn_print_oneBitBMPImageByBuffer_adjustSpacing(buffer, buffer.length - 1);
            } catch (Exception | UnsatisfiedLinkError | NoSuchMethodError e) {
                AppLog.e("不支持新打印接口");
                newApiSupported = false;
                // Falls back to the older call for the same buffer, so that buffer is still
                // printed once.
                result = Ddi.ddi_thmprn_print_oneBitBMPImageByBuffer(buffer, buffer.length - 1);
            }
        } else {
            result = Ddi.ddi_thmprn_print_oneBitBMPImageByBuffer(buffer, buffer.length - 1);
        }
        AppLog.d("ddi打印返回值{}", result);
        switch (result) {
            case 0:
                result = 0;
                break;
            case 1:
                result = waitForStatus();
                break;
            case 2:
                result = -1001;
                break;
            default:
                result = -1001;
                break;
        }
        return result;
    }

    /**
     * Opens the printer and returns the converted open error if that fails. Levels 0 to 4 are sent
     * as 0 to 4, and any other level is reset to LEVEL_1. With a null level the device setting is
     * left untouched.
     */
    private int applyGrayLevel() {
        int result = Ddi.ddi_thmprn_open();
        if (result != 0) {
            return convertStatus(result);
        }
        if (grayLevel != null) {
            switch (grayLevel) {
                case LEVEL_0:
                    Ddi.ddi_thmprn_ioctl_setGray(0);
                    break;
                case LEVEL_1:
                    Ddi.ddi_thmprn_ioctl_setGray(1);
                    break;
                case LEVEL_2:
                    Ddi.ddi_thmprn_ioctl_setGray(2);
                    break;
                case LEVEL_3:
                    Ddi.ddi_thmprn_ioctl_setGray(3);
                    break;
                case LEVEL_4:
                    Ddi.ddi_thmprn_ioctl_setGray(4);
                    break;
                default:
                    grayLevel = GrayLevel.LEVEL_1;
                    Ddi.ddi_thmprn_ioctl_setGray(1);
                    break;
            }
        }
        return 0;
    }

    /**
     * Splits on "\n" into copies of the item. Empty pieces between newlines become blank-text
     * items, and a piece after the last newline is added only if non-empty. For example,
     * "a\n\nb\n" queues "a", "" and "b".
     */
    private void appendLines(String printStr, PrintItem printItem) {
        Pattern pattern = Pattern.compile("\n");
        Matcher matcher = pattern.matcher(printStr);
        int start = 0;
        while (matcher.find()) {
            String subPrintStr = printStr.substring(start, matcher.start());
            if (!TextUtils.isEmpty(subPrintStr)) {
                // Each line is a clone of the template, so all lines share its alignment, spacing
                // and style settings.
                PrintItem printItem1 = (PrintItem) printItem.clone();
                printItem1.setText(subPrintStr);
                printLines.add(printItem1);
            } else {
                PrintItem printItem1 = (PrintItem) printItem.clone();
                printItem1.setText("");
                printLines.add(printItem1);
            }
            start = matcher.start() + 1;
        }
        String subPrintStr = printStr.substring(start);
        if (!TextUtils.isEmpty(subPrintStr)) {
            PrintItem printItem1 = (PrintItem) printItem.clone();
            printItem1.setText(subPrintStr);
            printLines.add(printItem1);
        }
    }

    /**
     * Bold handling is needed for an italic style or for settings with silent set; the style's own
     * bold flag does not count here.
     */
    private boolean needsBoldFont(TextStyle textStyle, PrintSettings printSettings) {
        if (textStyle == null) {
            return false;
        }
        return textStyle.isItalic() || (printSettings != null && printSettings.isSilent());
    }

    /**
     * Runs on the print thread. A successful job optionally feeds paper and then waits for status.
     * Otherwise the raw status is converted, and a converted 0 is forced to -1001 so a failed job
     * is never reported as success.
     */
    private void finishPrint(int value, boolean isWrapPaper, ProgressListener listener) {
        int result;
        if (value == 0) {
            int ret = 0;
            if (isWrapPaper) {
                ret = Ddi.ddi_thmprn_feed_paper(Build.MODEL.equals("G870") ? 90 : 140) == 0 ? 0 : -1001;
            }
            if (ret == 0) {
                result = waitForStatus();
            } else {
                result = convertStatus(Ddi.ddi_thmprn_get_status());
                if (result == 0) {
                    result = -1001;
                }
            }
        } else {
            result = convertStatus(Ddi.ddi_thmprn_get_status());
            if (result == 0) {
                result = -1001;
            }
        }
        // Clean-up comes before the listener call, so by the time onProgress runs, startPrint and
        // initPrinter already accept a new job.
        printLines.clear();
        Ddi.ddi_thmprn_close();
        // Quitting the looper ends the HandlerThread once this message finishes.
        handler.getLooper().quit();
        handler = null;
        listener.onProgress(result);
    }
}
