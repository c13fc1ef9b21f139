/*
 * Turns a list of print items into a stream of one-bit BMP buffers on a dedicated background
 * thread, with each buffer followed by the item's font index byte. startWorker creates the
 * thread's Handler and posts message 0. Each message 0 takes the next item, and convertItem queues
 * one message 1 per output line and then another 0, so lines leave in input order. Message 1
 * renders a line to a 384-pixel-wide bitmap, encodes it and posts the bytes to the caller's
 * handler as what 0. When the items run out, message 2 posts what 1 to the caller and quits the
 * loop, while message 3 drops queued work and quits at once.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.xinguodu.ddiinterface.Ddi;

import logging.AppLog;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PrintJobConverter {
    /**
     * Wrapped in a synchronized list; startWorker iterates it from the worker thread.
     */
    private List<PrintItem> printItems;
    /**
     * Set by probeAdjustSpacing when the native adjust-spacing entry point is absent; it makes
     * encodeOneBitBmp round heights up to a multiple of 8.
     */
    private boolean spacingUnsupported = false;
    /**
     * Worker-thread handler; it is null before startWorker and after the worker finishes or stops,
     * so getHandler returns null at those times.
     */
    private Handler handler;
    /**
     * Shared by every measure and draw on the worker thread; drawLine also uses it for underlines.
     */
    private final Paint paint;
    private Typeface typeface;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Fixed printable width in pixels: every bitmap is this wide and text wraps against it.
     */
    private static final int PRINT_LINE_PIXES = 384;

    /**
     * Pairs an item with the renderer chosen for it and travels as the payload of message 1, so
     * rendering happens later on the same queue.
     */
    private class ConvertTask {
        TextRenderer renderer;
        PrintItem item;

        ConvertTask(TextRenderer renderer, PrintItem item) {
            this.renderer = renderer;
            this.item = item;
        }
    }

    /**
     * Probes the native driver once here, so spacingUnsupported stays fixed for the life of this
     * converter; setTypeface replaces the font family requested below.
     */
    public PrintJobConverter(List<PrintItem> inputItems) {
        printItems = Collections.synchronizedList(inputItems);
        paint = new Paint();
        paint.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        paint.setColor(0xFF000000);
        paint.setLinearText(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        probeAdjustSpacing();
    }

    private Bitmap renderToBitmap(TextRenderer renderer, PrintItem item) {
        // mode 0: text item, otherwise image item
        int bitmapHeight = item.getMode() == 0 ?
                renderer.getLineHeight(paint, item) : item.getBitmap().getHeight();
        Bitmap bitmap = Bitmap.createBitmap(PRINT_LINE_PIXES, bitmapHeight + item.getSpacing(),
                BITMAP_CONFIG);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        // Turns antialiasing and bitmap filtering on for every draw through this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        renderer.drawLine(bitmap, canvas, paint, 0, item);
        return bitmap;
    }

    /**
     * Runs on the worker thread; the caller's handler receives what 0 with the byte array as obj.
     */
    private void sendConvertedItem(TextRenderer renderer, PrintItem item, Handler toHandler) {
        byte[] b = renderItemBytes(renderer, item);
        Message msg = toHandler.obtainMessage(0, b);
        toHandler.sendMessage(msg);
    }

    /**
     * Measures text items and, when indent plus width passes 384, cuts the text into chunks that
     * fit and queues one message 1 per chunk; images go out as a single task.
     */
    private void convertItem(PrintItem item) {
        TextRenderer renderer = RendererFactory.select(item, typeface);
        Message msg;
        if (item.getMode() == 0) {
            int textWidth = renderer.measureText(paint, item, item.getText()) + item.getIndent();
            if (textWidth > PRINT_LINE_PIXES) {
                char[] chars = item.getText().toCharArray();
                int cw;
                int w = 0, old = 0;
                for (int i = 0; i < chars.length; i++) {
                    cw = renderer.measureChar(paint, item, chars[i]);
                    w += cw;
                    // Greedy wrap: chunk [old, i) is sent once char i would pass 384 − indent, and
                    // char i starts the next chunk. Example: with 12-pixel chars and indent 0,
                    // chars 0–31 (384 px) are sent when char 32 brings w to 396, and w restarts at
                    // 12.
                    if (w > PRINT_LINE_PIXES - item.getIndent()) {
                        String s = item.getText().substring(old, i);
                        PrintItem clonedItem = (PrintItem) item.clone();
                        clonedItem.setText(s);
                        // Only the final chunk keeps the sub-text, so it is drawn once, on the
                        // last line.
                        clonedItem.setSubText(null);
                        msg = handler.obtainMessage(1, new ConvertTask(renderer, clonedItem));
                        handler.sendMessage(msg);
                        old = i;
                        w = cw;
                    }
                }
                // old stays 0 when no cut was made, and the item is then sent whole.
                if (old != 0) {
                    String s = item.getText().substring(old, item.getText().length());
                    PrintItem clonedItem = (PrintItem) item.clone();
                    clonedItem.setText(s);
                    msg = handler.obtainMessage(1, new ConvertTask(renderer, clonedItem));
                } else {
                    msg = handler.obtainMessage(1, new ConvertTask(renderer, item));
                }
            } else {
                msg = handler.obtainMessage(1, new ConvertTask(renderer, item));
            }
            handler.sendMessage(msg);
        } else if (item.getMode() == 1) {
            msg = handler.obtainMessage(1, new ConvertTask(renderer, item));
            handler.sendMessage(msg);
        }
        // Queued after this item's tasks, so the FIFO looper finishes them before the next item
        // starts.
        handler.sendEmptyMessage(0);
    }

    /**
     * Writes the low 16 bits, least significant byte first, as BMP headers require.
     */
    private static void putLittleEndianShort(ByteBuffer buffer, int v) {
        buffer.put((byte) (v & 0xff));
        buffer.put((byte) ((v >> 8) & 0xff));
    }

    /**
     * Writes the low 32 bits little-endian; it produces the same bytes as
     * putLittleEndianUnsignedInt.
     */
    private static void putLittleEndianInt(ByteBuffer buffer, long v) {
        buffer.put((byte) (v & 0xff));
        buffer.put((byte) ((v >> 8) & 0xff));
        buffer.put((byte) ((v >> 16) & 0xff));
        buffer.put((byte) ((v >> 24) & 0xff));
    }

    private static void putLittleEndianUnsignedInt(ByteBuffer buffer, long v) {
        buffer.put((byte) (v & 0xffL));
        buffer.put((byte) ((v >> 8) & 0xffL));
        buffer.put((byte) ((v >> 16) & 0xffL));
        buffer.put((byte) ((v >> 24) & 0xffL));
    }

    /**
     * Builds a complete BMP file: a 14-byte file header, a 40-byte info header, a two-entry
     * palette, then rows of 1-bit pixels padded to whole 32-bit words. Example: width 384 gives
     * (384 + 31) & ~31 = 384 bits, or 48 bytes per row; a 30-row bitmap with spacingUnsupported
     * grows to 32 rows, so size = 1536 and filesize = 1598.
     */
    private byte[] encodeOneBitBmp(Bitmap bitmap) {
        //产生单bit位图:32位对齐,加8n上线对齐
        int width = bitmap.getWidth();   //点阵图宽度
        int height = bitmap.getHeight(); //点阵图长度
        //加8行上线对齐
        if (spacingUnsupported) {
            height = (height + 8 - 1) / 8 * 8;
        }
        //32bit速度对齐,必须是4字节倍数
        int bytesPerLine = (width * 1 + 32 - 1) & ~(32 - 1);
        bytesPerLine >>= 3;
        int size = bytesPerLine * height;
        int filesize = 14 + 40 + 8; //14字节文档头 + 40字节母文件头 + 调色板8字节
        filesize += size;

        ByteBuffer buffer = ByteBuffer.allocate(filesize);

        // Written little-endian, 0x4D42 yields the BM signature.
        putLittleEndianShort(buffer, 0x4D42);
        putLittleEndianInt(buffer, filesize);
        putLittleEndianShort(buffer, 0);
        putLittleEndianShort(buffer, 0);
        putLittleEndianInt(buffer, 14 + 40 + 8); //等于母文件头+文件头+调色板

        //DIB信息头(第二部分)
        putLittleEndianInt(buffer, 40);
        putLittleEndianUnsignedInt(buffer, width);
        // A positive height marks the rows as stored bottom-up.
        putLittleEndianUnsignedInt(buffer, height);
        putLittleEndianShort(buffer, 1);
        putLittleEndianShort(buffer, 1); //位图位深度，1、24或32
        putLittleEndianInt(buffer, 0);  //BMP_RGB 压缩模式
        putLittleEndianInt(buffer, size); //指定位图加上补齐到4的倍数的大小
        putLittleEndianUnsignedInt(buffer, 0);  //位图分辨率X
        putLittleEndianUnsignedInt(buffer, 0);  //位图分辨率Y
        putLittleEndianInt(buffer, 0); //指定调色板的颜色数
        putLittleEndianInt(buffer, 0); //0为所有颜色都重要?

        //调色板 黑+白
        putLittleEndianUnsignedInt(buffer, 0xFF000000);  //黑
        putLittleEndianUnsignedInt(buffer, 0xFFFFFFFF);  //白

        byte[] data = null;
        // Padding rows go first in the pixel area; with bottom-up storage they become white rows
        // below the image.
        if (spacingUnsupported) {
            int len = bytesPerLine * (height - bitmap.getHeight());
            byte[] padding = new byte[len];
            Arrays.fill(padding, (byte) 0xFF);
            buffer.put(padding);
        }
        // data is the buffer's backing array, so the pixel bytes written into it land in the
        // returned file after the headers and padding.
        data = buffer.array();

        int offset = buffer.position();
        int pix, bit;

        // BMP rows are stored bottom-up; each byte packs 8 pixels, most significant bit first
        for (int y = 0, row = bitmap.getHeight() - 1; y < bitmap.getHeight(); ++y, --row) {
            for (int x = 0, i = 0; x < (bytesPerLine << 3); ) {
                if (x < width) {
                    pix = bitmap.getPixel(x, y);
                    // A pixel whose average of R, G and B is above 180 becomes white (1) and any
                    // other becomes black (0); columns past width are 0.
                    bit = ((Color.red(pix) + Color.green(pix) + Color.blue(pix)) / 3) > 180 ? 1 : 0;
                } else {
                    bit = 0;
                }
                i = (i << 1) | bit;
                ++x;
                if ((x % 8) == 0) {
                    // After every 8 pixels the packed byte goes to byte x/8 − 1 of its file row,
                    // so source row y = 0 lands in the last stored row.
                    data[offset + (row * bytesPerLine) + ((x >> 3) - 1)] = (byte) i;
                    i = 0;
                }
            }
        }

        return data;
    }

    /**
     * Handles message 3: it discards pending conversions and quits the looper at once, without
     * telling the caller's handler.
     */
    private void stopWorker() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.getLooper().quit();
        handler = null;
    }

    /**
     * Sends what 1 to the caller as the end marker; quitSafely then lets messages already due on
     * this looper run before the thread exits.
     */
    private void finishWorker(Handler toHandler) {
        Message msg = toHandler.obtainMessage(1, 0, 0);
        toHandler.sendMessage(msg);
        handler.getLooper().quitSafely();
        handler = null;
    }

    /**
     * Convert item to bitmap format and append its font index.
     * @param item Print item
     * @return Full item buffer
     */
    private byte[] renderItemBytes(TextRenderer renderer, PrintItem item) {
        // The font index follows the last BMP byte, so the buffer is one byte longer than the file
        // size in its header.
        Bitmap bitmap = renderToBitmap(renderer, item);
        byte[] bitmapBytes = encodeOneBitBmp(bitmap);
        byte[] bitmapWithFontIndexBytes = new byte[bitmapBytes.length + 1];
        System.arraycopy(bitmapBytes, 0, bitmapWithFontIndexBytes, 0, bitmapBytes.length);
        bitmapWithFontIndexBytes[bitmapBytes.length] = item.getFontIndex();
        return bitmapWithFontIndexBytes;
    }

    private void probeAdjustSpacing() {
        try {
            // Called with null and 0 only to see whether the routine exists; any exception,
            // missing library or missing method marks it as unavailable.
            Ddi.ddi_thmprn_print_oneBitBMPImageByBuffer_adjustSpacing(null,0);
        } catch (Exception | UnsatisfiedLinkError | NoSuchMethodError e) {
            AppLog.error("ddi_thmprn_print_oneBitBMPImageByBuffer_adjustSpacing is not exist");
            spacingUnsupported = true;
        }
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Read by convertItem on the worker thread when it picks a renderer for each item.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        paint.setTypeface(typeface);
    }

    public void startWorker(Handler toHandler) {
        // The iterator is taken now and advanced one item per message 0 on the worker thread.
        final Iterator<PrintItem> iterator = printItems.iterator();
        HandlerThread thread = new HandlerThread("Printer_Convert");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (iterator.hasNext()) convertItem(iterator.next());
                        else sendEmptyMessage(2);
                        break;
                    case 1:
                        ConvertTask item = ConvertTask.class.cast(msg.obj);
                        sendConvertedItem(item.renderer, item.item, toHandler);
                        break;
                    case 2:
                        finishWorker(toHandler);
                        break;
                    case 3:
                        stopWorker();
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
        Message msg = handler.obtainMessage(0);
        handler.sendMessage(msg);
    }
}
