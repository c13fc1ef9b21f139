package app.printer7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.List;

import printable.Printable;

/**
 * Draws formatted receipt rows (ReceiptFormatter output) into one bitmap for the built-in printers:
 * each text row in a monospaced font sized so that lineLength characters fill the paper width,
 * QR codes as squares of black modules. textColor is the ink strength in percent (100 = black),
 * density scales the paper width and textSize is the gap between rows in pixels before scaling.
 * The context is taken for the drivers' sake and not needed for drawing.
 */
public final class ReceiptBitmapRenderer {
    /** Printable width of the built-in printers' paper, in dots. */
    private static final int PAPER_WIDTH = 384;
    /** QR module size in dots at scale 1, the same as the ESC/POS printers use. */
    private static final int QR_MODULE_SIZE = 4;

    private int lineLength;
    private final int textColor;
    private final float density;
    private final int textSize;

    public ReceiptBitmapRenderer(int lineLength, int textColor, float density, Context context, int textSize) {
        this.lineLength = lineLength;
        this.textColor = textColor;
        this.density = density;
        this.textSize = textSize;
    }

    public int getLineLength() {
        return lineLength;
    }

    public void setLineLength(int lineLength) {
        this.lineLength = lineLength;
    }

    public Bitmap renderPrintables(List<Printable> printables) {
        int width = Math.round(PAPER_WIDTH * density);
        int gap = Math.round(textSize * density);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.MONOSPACE);
        int alpha = Math.max(0, Math.min(100, textColor)) * 255 / 100;
        paint.setColor(Color.argb(alpha, 0, 0, 0));
        paint.setTextSize(100f);
        float fullWidth = paint.measureText(repeat('0', Math.max(1, lineLength)));
        paint.setTextSize(fullWidth > 0 ? 100f * width / fullWidth : 100f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int rowHeight = (int) Math.ceil(metrics.descent - metrics.ascent) + gap;

        List<Object> rows = new ArrayList<>();
        int height = 0;
        for (Printable printable : printables) {
            if (printable instanceof Printable.QrCode) {
                Printable.QrCode qr = (Printable.QrCode) printable;
                BitMatrix matrix = qrMatrix(qr.getContent());
                int module = Math.min(Math.max(1, Math.round(QR_MODULE_SIZE * qr.getScale() * density)),
                        Math.max(1, width / matrix.getWidth()));
                rows.add(new Object[]{matrix, module});
                height += matrix.getHeight() * module + gap;
            } else if (printable instanceof Printable.Text) {
                rows.add(printable);
                height += rowHeight;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setColor(paint.getColor());
        float y = 0;
        for (Object row : rows) {
            if (row instanceof Printable.Text) {
                Printable.Text text = (Printable.Text) row;
                paint.setFakeBoldText(text.isBold());
                canvas.drawText(text.getText(), 0, y - metrics.ascent, paint);
                y += rowHeight;
            } else {
                BitMatrix matrix = (BitMatrix) ((Object[]) row)[0];
                int module = (Integer) ((Object[]) row)[1];
                float left = (width - matrix.getWidth() * module) / 2f;
                for (int my = 0; my < matrix.getHeight(); my++) {
                    for (int mx = 0; mx < matrix.getWidth(); mx++) {
                        if (matrix.get(mx, my)) {
                            canvas.drawRect(left + mx * module, y + my * module, left + (mx + 1) * module, y + (my + 1) * module, ink);
                        }
                    }
                }
                y += matrix.getHeight() * module + gap;
            }
        }
        return bitmap;
    }

    private static BitMatrix qrMatrix(String content) {
        try {
            return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String repeat(char c, int count) {
        StringBuilder builder = new StringBuilder(count);
        for (int i = 0; i < count; i++) builder.append(c);
        return builder.toString();
    }
}
