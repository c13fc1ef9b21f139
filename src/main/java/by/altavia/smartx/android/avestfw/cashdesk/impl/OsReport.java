package by.altavia.smartx.android.avestfw.cashdesk.impl;

import java.io.PrintWriter;

/**
 * Interface for writing OS information
 */
public interface OsReport {
	/**
	 *
	 * @param writer stream for write OS information
	 */
	void write(PrintWriter writer);
}
