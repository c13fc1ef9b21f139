package com.xinguodu.ddiinterface2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the XGD terminal's native dot-matrix text drawing (Ddi_BT), which only exists on
 * the device. It draws the UTF-8 text in black into the given bitmap with Android's Paint, the
 * text size taken from the font cell height and scaled by the width and height factors; x and y
 * are the top left of the text. Returns 0, or -1 when there is no bitmap or text. The texts it drew
 * are kept ({@link #drawn()}), oldest first.
 */
public class Ddi_BT {
    private static final List<String> DRAWN = new ArrayList<>();

    public Ddi_BT() {
    }

    public int drawdottext(Bitmap bitmap, byte[] text, int cellHeight, int asciiFont, int x, int y,
                           int xFactor, int yFactor) {
        return draw(bitmap, text, cellHeight, x, y, xFactor, yFactor, false);
    }

    public int drawdottextblod(Bitmap bitmap, byte[] text, int cellHeight, int asciiFont, int x, int y,
                               int xFactor, int yFactor, int bold) {
        return draw(bitmap, text, cellHeight, x, y, xFactor, yFactor, bold != 0);
    }

    public int drawdottextblod_TW(Bitmap bitmap, byte[] text, int cellHeight, int asciiFont, int x, int y,
                                  int xFactor, int yFactor, int bold) {
        return draw(bitmap, text, cellHeight, x, y, xFactor, yFactor, bold != 0);
    }

    public int drawIntoBitmapDouble(Bitmap bitmap, byte[] text, int cellHeight, int x, int y,
                                    int xFactor, int yFactor, int bold) {
        return draw(bitmap, text, cellHeight, x, y - cellHeight * yFactor, xFactor, yFactor, bold != 0);
    }

    private static int draw(Bitmap bitmap, byte[] text, int cellHeight, int x, int y, int xFactor,
                            int yFactor, boolean bold) {
        if (bitmap == null || text == null) {
            return -1;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(cellHeight * yFactor);
        paint.setTextScaleX((float) xFactor / yFactor);
        paint.setFakeBoldText(bold);
        String string = new String(text, StandardCharsets.UTF_8);
        new Canvas(bitmap).drawText(string, x, y - paint.ascent(), paint);
        synchronized (DRAWN) {
            DRAWN.add(string);
        }
        return 0;
    }

    /** The texts drawn so far, oldest first. */
    public static List<String> drawn() {
        synchronized (DRAWN) {
            return Collections.unmodifiableList(new ArrayList<>(DRAWN));
        }
    }
}
