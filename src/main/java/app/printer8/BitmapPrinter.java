/*
 * Lays out bitmaps one below another on a page of the device Printer and then prints that page.
 * init creates the Printer if needed, clears it and resets yOffset, and it has to run first,
 * because drawing and printing return -1 while no Printer exists. printBitmap draws at yOffset and
 * moves it down after each successful draw. startPrint adds blank lines, prints, polls the status
 * until it leaves -4 and turns the result into a returned code. release tears the Printer down.
 */
package app.printer8;

import device.Printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import util.Logs;

public class BitmapPrinter {
	public static final String TAG = "a";
	private Context context;
	private Printer printer;
	/**
	 * Set true by init, drawBitmap and startPrint, and false by release; while it is false,
	 * drawBitmap sets the print area before drawing.
	 */
	private boolean ready = false;// 打印机准备状态
	public static BitmapPrinter instance;
	/**
	 * Only ever set to 0, so startPrint always adds its three blank lines.
	 */
	private int pageState = 0;
	/**
	 * Vertical position where the next draw starts; init, startPrint and release reset it to 0.
	 */
	int yOffset = 0;
	public static String FONT_PATH = "/system/fonts/simsun.ttc";

	private int fontSize = 24;
	private int status = 0; // 打印机状态

	private String text = "";
	private Typeface typeface = null;

	public BitmapPrinter(Context context) {
		this.context = context;
	}

	/**
	 * Creates the shared instance on the first call; later calls ignore their context argument.
	 */
	public static BitmapPrinter getInstance(Context context) {
		if (instance == null) {
			instance = new BitmapPrinter(context);
		}
		return instance;
	}

	public void init() {
		Logs.d(TAG + "===initPrint");
		if (printer == null) {// 创建打印机实例
			printer = new Printer();
		}
		printer.clear();// 清空缓存
		printer.setPrintArea(384, -1);// 设置打印区域
		yOffset = 0;
		ready = true;
	}

	/**
	 * Returns -1 without a Printer, and 247 without printing if yOffset is negative.
	 */
	public int startPrint() {
		Logs.d(TAG + "===startPrint");
		if (printer == null) {
			Logs.d(TAG + "===mPrinter is NULL");
			return -1;
		}
		status = 247;
		if (yOffset < 0) {
			return 247;
		} else {

			if (pageState == 0) {
				// Each drawText result is added to yOffset, so the three newline lines push the
				// offset down before the page is printed.
				yOffset += (printer.drawText("\n", 0, yOffset, 384, -1,
						FONT_PATH, fontSize, 0, 0, 0));// 文本打印
				yOffset += (printer.drawText("\n", 0, yOffset, 384, -1,
						FONT_PATH, fontSize, 0, 0, 0));// 文本打印
				yOffset += (printer.drawText("\n", 0, yOffset, 384, -1,
						FONT_PATH, fontSize, 0, 0, 0));// 文本打印
			}
			Logs.d(TAG + "===currentYPoint=" + yOffset);
			Logs.d(TAG + "===doInPrint.getStatus() status1:" + printer.getStatus());
			int status1 = printer.printPage(0);// 打印数据页
			Logs.d(TAG + "===printPage: " + status1);
			pageState = 0;
			ready = true;
			printer.setPrintArea(-1, -1);// 设置打印区域
			printer.finish();
			
			int status2 = printer.getStatus();
			Logs.d(TAG + "===doInPrint.getStatus() status2 = " + status2);
			// wait while the printer reports busy (-4)
			while (status2 == -4) {
				status2 = printer.getStatus();
				if (status2 != -4) {
					break;
				}
			}
			yOffset = 0;
			Logs.d(TAG + "===doInPrint.getStatus() status3 = " + status2);
			// The printPage result is used only when the final status is 0; for example, status2 0
			// with status1 -2 gives 243, and status1 5 passes through as 5.
			if (status2 == 0) {
				status = 0;
				if (status1 == -1) {
					status = 240;
				} else if (status1 == -2) {
					status = 243;
				} else if (status1 == -3) {
					status = 225;
				} else if (status1 == -4) {
					status = 247;
				} else if (status1 == -256) {
					status = 251;
				} else if (status1 == -257) {
					status = 242;
				} else {
					status = status1;
				}
			} else if (status2 == -1) {
				status = 240;
			} else if (status2 == -2) {
				status = 243;
			} else if (status2 == -3) {
				status = 225;
			} else if (status2 == -4) {
				status = 247;
			} else if (status2 == -256) {
				status = 251;
			} else if (status2 == -257) {
				status = 242;
			} else {
				status = status2;
			}
		}
		return status;
	}

	private int drawBitmap(int totalTasks, Bitmap mBitmap) {
		int ret = -1;
		if (printer == null) {
			Logs.d(TAG + "===mPrinter is NULL");
			return ret;
		}
		if (mBitmap != null) {

			if (!ready) {
				printer.setPrintArea(384, -1);// 设置打印区域
				ready = true;
			}
			int height = mBitmap.getHeight();
			int width = mBitmap.getWidth();
			// Only a result of 0 moves the offset; for example, yOffset 0 and a bitmap 200 high
			// put the next draw at 200.
			int result = printer.drawBitmap(mBitmap, totalTasks, yOffset);
			Logs.d(TAG + "===drawBitmap:" + result);
			if (result == 0) {
				yOffset += height;
			}
			ret = result;
		} else {
			Logs.d(TAG + "===bitmap is NULL");
			ret = -1;
		}
		return ret;
	}

	/**
	 * Also works when the Printer is already null, and then only resets the offset and ready; it
	 * returns 0 in every case.
	 */
	public int release() {
		int ret = 0;
		if (printer != null) {
			printer.setPrintArea(-1, -1);// 设置打印区域
			printer.finish();
			printer.destroy();
			printer = null;
			status = 0;
		}
		yOffset = 0;
		ready = false;
		return ret;
	}

	public void printBitmap(Bitmap mBitmap,int totalTask) {
		// The arguments are passed to drawBitmap in swapped order, and its result is not returned.
		drawBitmap(totalTask, mBitmap);
	}
}
