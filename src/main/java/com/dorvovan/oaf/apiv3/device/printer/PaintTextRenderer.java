/*
 * Renders print lines with Android's Paint and Canvas. applyTextStyle writes the item's size,
 * scale, bold and underline into the caller's Paint before every measure and draw. The Paint
 * therefore keeps the last item's style afterward. drawLine positions text with Paint.Align
 * anchors on a 384 px canvas and resets alignment to LEFT when it finishes a text line.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

/**
 * 文本打印模块接口TextRenderer的子类实现，通过Paint类向文本中写入进行打印
 *
 */
class PaintTextRenderer implements TextRenderer {

    PaintTextRenderer() {
    }

    @Override
    public int measureChar(Paint paint, PrintItem item, char ch) {
        applyTextStyle(paint, item);
        return (int) paint.measureText(new char[] {ch}, 0, 1);
    }

    /**
     * Rounds each glyph width up before summing, so the total can exceed the unrounded width; for
     * example 7.2 + 7.2 gives 8 + 8 = 16.
     */
    @Override
    public int measureText(Paint paint, PrintItem item, String str) {
        applyTextStyle(paint, item);
        final int len = str.length();
        float floats[] = new float[len];
        paint.getTextWidths(str, floats);
        int width = 0;
        for (int i = 0; i < len; i++)
            width += Math.ceil(floats[i]);

        return width;
    }

    /**
     * Example: ascent -22.3 and descent 5.9 span 28.2, which rounds up to 29.
     */
    @Override
    public int getLineHeight(Paint paint, PrintItem item) {
        applyTextStyle(paint, item);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * The margin value is the base text size. Double width with double height doubles the size.
     * Double height alone doubles the size but halves the horizontal scale, keeping glyph width.
     * Double width alone keeps the size and doubles the scale. scaleX is reset first so a previous
     * item's scale never carries over.
     */
    private void applyTextStyle(Paint paint, PrintItem item) {
        paint.setTextScaleX(1.0f);
        if (item.isDoubleWidth() && item.isDoubleHeight()) {
            paint.setTextSize(item.getMargin() * 2);
        } else if (item.isDoubleHeight()) {
            paint.setTextSize(item.getMargin() * 2);
            paint.setTextScaleX(0.5f);
        } else if (item.isDoubleWidth()) {
            paint.setTextSize(item.getMargin());
            paint.setTextScaleX(2.0f);
        } else {
            paint.setTextSize(item.getMargin());
        }

        paint.setFakeBoldText(item.isBold());
        paint.setUnderlineText(item.isUnderline());
    }

    @Override
    public void drawLine(Bitmap bitmap, Canvas canvas, Paint paint, int startY, PrintItem item)  {
        applyTextStyle(paint, item);
        int canvasWidth = 384; // 画布宽度

        // The image branch matches DdiTextRenderer: indent, right or center against 384 px, with
        // negative offsets raised to 0.
        if (item.getMode() == 1) {
            // 图片类型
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
            String text = item.getText();
            // The metrics are read after applyTextStyle at the top of drawLine, so they reflect
            // this item's size.
            Paint.FontMetrics fmetrics = paint.getFontMetrics();
            int width = measureText(paint, item, text);
            int height = getLineHeight(paint, item);
            // FontMetrics.top is negative, so dy moves the baseline down into the line; e.g.
            // height 29, top -25, bottom 7 gives dy 23.5.
            float dy = (height - fmetrics.bottom - fmetrics.top) / 2;
            int startX = 0; // 锚点起始坐标X
            // x is an anchor for the chosen Paint.Align: the indent for LEFT, 384 for RIGHT, 192
            // for CENTER.
            switch (item.getAlignment()) {
                case 0:
                    paint.setTextAlign(Paint.Align.LEFT);
                    startX = item.getIndent();
                    break;
                case 1:
                    paint.setTextAlign(Paint.Align.RIGHT);
                    startX = canvasWidth;
                    break;
                case 2:
                    paint.setTextAlign(Paint.Align.CENTER);
                    startX = canvasWidth / 2;
                    break;
            }

            canvas.drawText(text, startX, startY + dy, paint);
            String subText = item.getSubText();
            if (!TextUtils.isEmpty(subText)) {
                // The subtext is right-anchored at 384 px on the same baseline as the main text.
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(subText, canvasWidth, startY + dy, paint);
            }

            // Restores LEFT because the Paint is shared with later calls.
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
