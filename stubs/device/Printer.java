package device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the built-in thermal printer of Urovo-style terminals (vendor class device.Printer),
 * used by app.printer8.BitmapPrinter. It lays text and bitmaps out on a page of the print area's
 * width and, on printPage, renders the page to a bitmap kept in {@link #printedPages} and keeps the
 * page's texts in {@link #printedText}.
 */
public class Printer {

    /** Pages printed by any Printer, oldest first. */
    public static final List<Bitmap> printedPages = Collections.synchronizedList(new ArrayList<>());

    /** The texts of the pages printed by any Printer, in the order they were laid out. */
    public static final List<String> printedText = Collections.synchronizedList(new ArrayList<>());

    private static final int DEFAULT_WIDTH = 384;

    private final List<Object[]> elements = new ArrayList<>();
    private int width = DEFAULT_WIDTH;
    private int pageHeight = 0;
    private boolean destroyed = false;

    public Printer() {
    }

    /** Drops everything laid out so far. */
    public void clear() {
        elements.clear();
        pageHeight = 0;
    }

    /** width -1 keeps the default width; height -1 lets the page grow. */
    public void setPrintArea(int width, int height) {
        this.width = width > 0 ? width : DEFAULT_WIDTH;
    }

    /** Lays out text at (x, y); returns the height it takes. */
    public int drawText(String text, int x, int y, int width, int height, String fontPath, int fontSize,
                        int rotate, int style, int underline) {
        if (destroyed) {
            return -1;
        }
        int lines = Math.max(1, text.split("\n", -1).length - (text.endsWith("\n") ? 1 : 0));
        int used = lines * (fontSize + fontSize / 4);
        elements.add(new Object[]{text, x, y, fontSize});
        pageHeight = Math.max(pageHeight, y + used);
        return used;
    }

    /** Lays out a bitmap at (x, y); returns 0 on success. */
    public int drawBitmap(Bitmap bitmap, int x, int y) {
        if (destroyed || bitmap == null) {
            return -1;
        }
        elements.add(new Object[]{bitmap, x, y});
        pageHeight = Math.max(pageHeight, y + bitmap.getHeight());
        return 0;
    }

    /** Renders the page and hands it on; returns 0 on success. */
    public int printPage(int rotate) {
        if (destroyed) {
            return -1;
        }
        Bitmap page = Bitmap.createBitmap(width, Math.max(1, pageHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (Object[] element : elements) {
            if (element[0] instanceof Bitmap) {
                canvas.drawBitmap((Bitmap) element[0], (Integer) element[1], (Integer) element[2], null);
            } else {
                paint.setTextSize((Integer) element[3]);
                canvas.drawText((String) element[0], (Integer) element[1], (Integer) element[2] + (Integer) element[3], paint);
                printedText.add((String) element[0]);
            }
        }
        printedPages.add(page);
        clear();
        return 0;
    }

    /** 0: ready. */
    public int getStatus() {
        return destroyed ? -1 : 0;
    }

    public void finish() {
        clear();
    }

    public void destroy() {
        clear();
        destroyed = true;
    }
}
