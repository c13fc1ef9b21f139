/*
 * Asks a content provider whether a named service is running, through ContentResolver.call with
 * the method "service_isRun" and the service name as argument. The answer is the bundle's "state"
 * boolean. A null bundle, a missing key or any exception yields false, and an exception is logged
 * first.
 */
package app.service.client;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import app.util3.AppLogger;

public class ServiceManagerClient {
  protected final ContentResolver contentResolver;
  protected final Uri serviceUri;

  public ServiceManagerClient(Context context) {
    this.contentResolver = context.getContentResolver();
    this.serviceUri = Uri.parse("content://CAPS.service.manager");
  }

  public boolean isServiceRunning(String serviceName) {
    try {
      BaseBundle extras = this.contentResolver.call(this.serviceUri, "service_isRun", serviceName, null);
      if (extras != null) {
        return extras.getBoolean("state", false);
      }
      return false;
    } catch (Exception ex) {
      AppLogger.error(ServiceManagerClient.class, "Exception:" + ex.getMessage());
      return false;
    }
  }
}
