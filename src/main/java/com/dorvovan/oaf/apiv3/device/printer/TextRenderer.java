/*
 * Contract shared by the renderers: pixel widths of a char or string and the line height for an
 * item's style, and drawing one line at startY.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 文本打印模块接口，可由不同子类进行实现
 *
 */
interface TextRenderer {
    int measureChar(Paint paint, PrintItem item, char ch);

    int measureText(Paint paint, PrintItem item, String str);

    int getLineHeight(Paint paint, PrintItem item);

    void drawLine(Bitmap bitmap, Canvas canvas, Paint paint, int startY, PrintItem item); 
}
