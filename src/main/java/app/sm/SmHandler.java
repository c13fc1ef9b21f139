/*
 * Binder interface whose Stub.asInterface turns an IBinder into an SmHandler. A null binder gives
 * null, a local object registered under the descriptor is returned directly, and any other binder
 * is wrapped in a Proxy that only exposes asBinder.
 */
package app.sm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SmHandler extends IInterface {
   public abstract static class Stub extends Binder implements SmHandler {
      public Stub() {
      }

      public static SmHandler asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface iface = binder.queryLocalInterface("com.vanstone.appsdk.api.sm.SmHandler");
            return (SmHandler) (iface != null && iface instanceof SmHandler ? (SmHandler)iface : new Proxy(binder));
         }
      }

      private static class Proxy implements SmHandler {
         private IBinder remote;

         Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }
      }
   }
}
