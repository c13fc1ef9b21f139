/*
 * Binder interface whose Stub turns an IBinder into an ILocationHandler. A local object registered
 * under the descriptor is returned as is; otherwise a Proxy wraps the remote binder. The Proxy
 * only holds that binder and returns it from asBinder.
 */
package app.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ILocationHandler extends IInterface {

    static abstract class Stub extends Binder implements ILocationHandler {

        public static ILocationHandler asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.vanstone.appsdk.api.location.LocationHandler");
            if (iin == null || !(iin instanceof ILocationHandler)) {
                return new Proxy(obj);
            }
            return (ILocationHandler) iin;
        }

        private static class Proxy implements ILocationHandler {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
