/*
 * A custom View that draws a barcode-style viewfinder over the screen. It darkens everything
 * outside a square frame, then either draws a semi-transparent preview bitmap inside the frame or
 * draws a hint text, an outline, corner marks and an animated laser sweep. The constructor reads
 * the screen size, density and colors once, measures the hint text and prepares a tinted laser
 * bitmap. getFramingRect computes the square once and caches it. onDraw uses that square on every
 * pass. While no preview is set, onDraw schedules a redraw of just the frame area 10 ms later, so
 * the laser keeps moving down by scanSpeed pixels per pass.
 */
package com.dallafen.client;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import rw.Drawables;
import rw.EncodedDataTable;
import rw.Product;

public final class ViewfinderView extends View {

	private static final int[] SCANNER_ALPHA = { 0, 64, 128, 192, 255, 192, 128, 64 };
	/**
	 * Milliseconds passed to postInvalidateDelayed between laser frames.
	 */
	private static final long ANIMATION_DELAY = 10L;
	/**
	 * Alpha 0xA0 (160 of 255) applied when the preview bitmap is drawn into the frame.
	 */
	private static final int CURRENT_POINT_OPACITY = 0xA0;
	/**
	 * Static, so each constructor call overwrites it and all instances share the last value.
	 */
	private static float density;
	/**
	 * Pixels the laser's lower edge moves per frame; with the 10 ms delay that is at most about
	 * 500 px per second, less once draw time is counted.
	 */
	private static int scanSpeed = 5;
	/**
	 * False until the first onDraw, which then starts the laser at the frame's top edge.
	 */
	boolean scanInitialized;
	private Bitmap previewBitmap;
	private Point screenSize;
	private Rect framingRect;
	private Rect scratchRect;
	private Bitmap laserBitmap;
	private GradientDrawable laserGradient;
	private final Paint paint;
	private final int maskColor;
	private final int previewMaskColor;
	private final int cornerColor;
	private final int hintColor;
	/**
	 * scanLine is the current lower edge of the laser in view pixels; frameBottom is recorded once
	 * on the first draw.
	 */
	private int scanLine, frameBottom;
	private int scanOffset = 0;
	/**
	 * Length of each corner mark arm, 20 dp in pixels (40 px at density 2.0); also the gap between
	 * the hint baseline and the frame top.
	 */
	private int cornerLength;
	/**
	 * Width of the hint string at 12 dp, measured once so onDraw can center it without measuring
	 * again.
	 */
	private int hintTextWidth = 0;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenSize = new Point();
		// Screen size is read only here, so the cached frame keeps the size seen at construction.
		display.getSize(screenSize);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		Resources resources = getResources();
		density = resources.getDisplayMetrics().density;
		Rect rect = new Rect();
		String toastText = getResources().getString(Product.HINT);
		// Measured at the same 12 * density size that onDraw uses, so the centering offset matches
		// the drawn text.
		paint.setTextSize(12 * density);
		paint.getTextBounds(toastText, 0, toastText.length(), rect);
		hintTextWidth = rect.width();
		cornerLength = (int) (20 * density);
		maskColor = resources.getColor(EncodedDataTable.MASK);
		previewMaskColor = resources.getColor(EncodedDataTable.PREVIEW_MASK);
		cornerColor = resources.getColor(EncodedDataTable.CORNER);
		hintColor = resources.getColor(EncodedDataTable.HINT);

		scanOffset = 0;
		laserBitmap = BitmapFactory.decodeResource(getResources(), Drawables.LASER);
		// Replaces the decoded bitmap with a copy recolored to the frame color; a null decode
		// stays null, and onDraw then skips the laser.
		laserBitmap = tint(laserBitmap, getResources().getColor(EncodedDataTable.FRAME));
		scratchRect = new Rect();
		int edgeColor = getResources().getColor(EncodedDataTable.GRID_EDGE);
		int gridColor = getResources().getColor(EncodedDataTable.GRID);
		int centerColor = getResources().getColor(EncodedDataTable.GRID_CENTER);
		// Symmetric left-to-right gradient: edge, grid, center, grid, edge colors.
		laserGradient = new GradientDrawable(
				GradientDrawable.Orientation.LEFT_RIGHT,
					new int[] { edgeColor, gridColor, centerColor,
								gridColor, edgeColor });
	}
	/**
	 * Scales x by 7/8 with integer division before clamping, e.g. 1080 -> 945, which stays 945 for
	 * max 1200 but becomes 675 for max 675.
	 */
	private static int clamp(int x, int min, int max) {
		int x2 = x * 7 / 8;
		if (x2 < min) {
			return min;
		}
		if (x2 > max) {
			return max;
		}
		return x2;
	}
	/**
	 * Draws src onto a new bitmap of the same size and config with an SRC_IN color filter, so each
	 * pixel keeps src's alpha but takes the given color.
	 */
	public Bitmap tint(Bitmap src, int color) {
		if (src == null)
			return null;
		Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
		Canvas canvas = new Canvas(dest);
		Paint paint = new Paint();
		ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
		paint.setColorFilter(filter);
		canvas.drawBitmap(src, 0, 0, paint);
		return dest;
	}

	/**
	 * Computes the square once and caches it. In landscape (height < width) the side is 3/4 of the
	 * height, otherwise 7/8 of the width. Example: a 1080x1920 portrait screen gives side 945,
	 * left 67, top 487, so Rect(67, 487, 1012, 1432).
	 */
	Rect getFramingRect() {
		if (framingRect == null) {
			int screenWidth = screenSize.x;
			int screenHeight = screenSize.y;
			int minWidth = clamp(screenSize.x, 240, 1200);
			int minHeight = clamp(screenSize.x, 240, 675);
			int size = screenHeight < screenWidth ? screenHeight * 3 / 4 : screenWidth * 7 / 8;
			int leftOffset = (screenWidth - size) / 2;
			int topOffset = (screenHeight - size) / 2 ;
			framingRect = new Rect(leftOffset, topOffset, leftOffset + size, topOffset
					+ size);
		}
		return framingRect;
	}

	/**
	 * Paints the mask first, then the frame content. Only the non-preview branch re-posts an
	 * invalidate, so the laser stops moving while a preview bitmap is shown.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		Rect frame = getFramingRect();
		if (frame == null) {
			return;
		}
		if (!scanInitialized) {
			scanInitialized = true;
			scanLine = frame.top;
			frameBottom = frame.bottom;
		}

		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Draw the exterior (i.e. outside the framing rect) darkened
		paint.setColor(previewBitmap != null ? previewMaskColor : maskColor);
		// Four bands: full-width above the frame, left of it, right of it, and full-width below
		// it; the +1 offsets leave column frame.right and row frame.bottom unmasked.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		if (previewBitmap != null) {
			// setAlpha after setColor keeps the mask color's RGB but sets alpha 0xA0; the null
			// source rect scales the whole preview into the frame.
			paint.setAlpha(CURRENT_POINT_OPACITY);
			canvas.drawBitmap(previewBitmap, null, frame, paint);
		} else {
			paint.setColor(getResources().getColor(EncodedDataTable.HINT_TEXT));
			paint.setTextSize(12 * density);
			String toastText = getResources().getString(Product.HINT);
			// The baseline sits cornerLength above the frame top, and x centers the width measured
			// in the constructor.
			canvas.drawText(toastText, (width-hintTextWidth)/2, frame.top - cornerLength, paint);

			paint.setColor(getResources().getColor(EncodedDataTable.FRAME));
			// 2 px outline in the frame color; the stroke width stays on the shared paint for
			// later draws.
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2);
			canvas.drawRect(frame, paint);

			// Eight filled bars, two per corner, form L shapes inside the frame: each arm is
			// cornerLength long and 10 px thick.
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + 10, paint);
			canvas.drawRect(frame.left, frame.top, frame.left + 10, frame.top + cornerLength, paint);
			canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + 10, paint);
			canvas.drawRect(frame.right - 10, frame.top, frame.right, frame.top + cornerLength, paint);
			canvas.drawRect(frame.left, frame.bottom - 10, frame.left + cornerLength, frame.bottom, paint);
			canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + 10, frame.bottom, paint);
			canvas.drawRect(frame.right - cornerLength, frame.bottom - 10, frame.right, frame.bottom, paint);
			canvas.drawRect(frame.right - 10, frame.bottom - cornerLength, frame.right, frame.bottom, paint);


			// The laser grows from the frame top down and restarts at the top once its edge
			// reaches frame.bottom.
			scanLine += scanSpeed;
			if (scanLine >= frame.bottom)
			{
				scanLine = frame.top;
			}
			if (laserBitmap != null) {
				// The destination spans from the frame top to scanLine, and the source takes the
				// same number of rows from the bottom of the laser bitmap, so the bitmap's lower
				// edge tracks scanLine. Example: with a 300 px bitmap and scanLine 100 px below
				// the top, rows 200..300 are drawn. At 500 px below the top the source top would
				// be -200, so it is clamped to 0 and the destination starts 300 px above scanLine,
				// drawing the whole bitmap at its own height; width is always stretched to the
				// frame.
				RectF laserDest = new RectF(frame.left, frame.top, frame.right,
						scanLine);
				Rect laserSrc = new Rect(0,
						(int) (laserBitmap.getHeight() - (laserDest.height())),
						laserBitmap.getWidth(), laserBitmap.getHeight());
				if (laserSrc.top < 0) {
					laserSrc.top = 0;
					laserDest.top = laserDest.bottom
							- (laserSrc.height());
				}
				canvas.drawBitmap(laserBitmap, laserSrc, laserDest, paint);
			}
			// Invalidates only the frame grown by 6 px on each side, enough to cover the 2 px
			// outline.
			postInvalidateDelayed(ANIMATION_DELAY,
					frame.left - 6,
					frame.top - 6,
					frame.right + 6,
					frame.bottom + 6);
		}
	}
}
