/*
 * Renders print lines through the native Ddi_BT drawIntoBitmapDouble call, which writes text
 * straight into the target bitmap. Images, and underlines, go through the Canvas instead. Widths
 * come from a fixed cell model: the item's margin value is the cell size, doubled for double width
 * and halved for single-byte characters. Alignment is computed against a fixed 384 px canvas
 * width.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.xinguodu.ddiinterface2.Ddi_BT;

import java.io.UnsupportedEncodingException;

/**
 * 文本打印模块接口TextRenderer的子类实现，通过Ddi_BT类向文本中写入进行打印
 *
 */
class DdiTextRenderer implements TextRenderer {
    /**
     * One Ddi_BT per renderer; RendererFactory keeps a single shared DdiTextRenderer.
     */
    private Ddi_BT ddi;

    DdiTextRenderer() {
        ddi = new Ddi_BT();
    }

    /**
     * Example: margin 24 gives 24 for a CJK character and 12 for 'A'; with double width these
     * become 48 and 24. Integer division rounds down, so margin 25 gives 12 for 'A'.
     */
    @Override
    public int measureChar(Paint paint, PrintItem item, char ch) {
        int width = item.getMargin();
        if (item.isDoubleWidth())
            width *= 2;

        // 判断当前字符是否为单字节字符
        final boolean single = (char) (byte) ch == ch;
        if (single)
            width = width / 2;

        return width;
    }

    /**
     * Sum of measureChar over each char; the paint is not consulted, and an empty string gives 0.
     */
    @Override
    public int measureText(Paint paint, PrintItem item, String str) {
        int width = 0;
        final char[] chars = str.toCharArray();
        for (char ch : chars)
            width += measureChar(paint, item, ch);

        return width;
    }

    @Override
    public int getLineHeight(Paint paint, PrintItem item) {
        // Line height is the margin value, doubled for double height, independent of the paint.
        int height = item.getMargin();
        if (item.isDoubleHeight())
            height *= 2;

        return height;
    }

    @Override
    public void drawLine(Bitmap bitmap, Canvas canvas, Paint paint, int startY, PrintItem item) {
        // Mode 1 draws the item's bitmap. Alignment 0 uses the indent, 1 right-aligns, 2 centers;
        // any other value leaves x at 0. An image wider than 384 px is placed at 0.
        if (item.getMode() == 1) {
            // 图片类型
            int canvasWidth = 384; // 画布宽度
            int startX = 0; // 开始坐标X
            switch (item.getAlignment()) {
                case 0:
                    startX = item.getIndent();
                    break;
                case 1:
                    startX = Math.max(0, canvasWidth - item.getBitmap().getWidth());
                    break;
                case 2:
                    startX = Math.max(0, canvasWidth - item.getBitmap().getWidth()) / 2;
                    break;
            }

            canvas.drawBitmap(item.getBitmap(), startX, startY, null);

        } else {
            // 中文/ASCII类型
            int flagDWidth = item.isDoubleWidth() ? 2 : 1;
            int flagDHeight = item.isDoubleHeight() ? 2 : 1;
            int flabBold = item.isBold() ? 1 : 0;
            String text = item.getText();
            int canvasWidth = 384; // 画布宽度
            int startX = 0; // 开始坐标X
            // Width and height come from this class's own cell model, so alignment matches what
            // drawIntoBitmapDouble is asked to draw.
            int width = measureText(paint, item, text);
            int height = getLineHeight(paint, item);
            switch (item.getAlignment()) {
                case 0:
                    startX = item.getIndent();
                    break;
                case 1:
                    startX = canvasWidth - width;
                    break;
                case 2:
                    startX = (canvasWidth - width) / 2;
                    break;
            }

            try {
                // The y passed is startY + height, the bottom of the line. The margin is passed as
                // the size value, with width and height multipliers of 1 or 2 and a 0/1 bold flag.
                // UTF-8 is a charset every Java platform must support.
                ddi.drawIntoBitmapDouble(bitmap, text.getBytes("utf-8"), item.getMargin(), startX, startY + height, flagDWidth, flagDHeight, flabBold);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The underline is drawn on the Canvas at the same y, spanning the measured width,
            // using the caller's paint.
            if (item.isUnderline()) {
                float lineY = startY + height;
                float lineStartX = startX;
                float lineEndX = lineStartX + width;
                canvas.drawLine(lineStartX, lineY, lineEndX, lineY, paint);
            }

            // The subtext is always right-aligned to the 384 px edge on the same line, with the
            // same style flags as the main text.
            String subText = item.getSubText();
            if (!TextUtils.isEmpty(subText)) {
                canvasWidth = 384;
                width = measureText(paint, item, subText);
                startX = canvasWidth - width;

                try {
                    ddi.drawIntoBitmapDouble(bitmap, subText.getBytes("utf-8"), item.getMargin(), startX, startY + height, flagDWidth, flagDHeight, flabBold);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (item.isUnderline()) {
                    float lineY = startY + height;
                    float lineStartX = startX;
                    float lineEndX = lineStartX + width;
                    canvas.drawLine(lineStartX, lineY, lineEndX, lineY, paint);
                }
            }
        }
    }
}
