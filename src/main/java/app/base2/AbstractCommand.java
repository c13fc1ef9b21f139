/*
 * Base command handle whose constructor sets the inherited mType field to 5.
 */
package app.base2;

import app.sdk.DeviceHandle;

public abstract class AbstractCommand extends DeviceHandle {
	public AbstractCommand() {
		this.mType = 5;
	}
}
