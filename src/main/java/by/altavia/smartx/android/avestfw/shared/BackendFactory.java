/*
 * Abstract creator of a Backend; HidApi.create calls it once for each HidApi it builds.
 */
package by.altavia.smartx.android.avestfw.shared;

public abstract class BackendFactory {
	public abstract Backend createBackend();
}
