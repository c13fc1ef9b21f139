/*
 * Adapts an Android Binder handle to the HsmHandler interface: the stub's factory returns the
 * same-process implementation when the binder holds one, and otherwise wraps the binder in a proxy
 * that keeps the remote handle.
 */
package app.hsm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface HsmHandler extends IInterface {

    public static abstract class HsmHandlerStub extends Binder implements HsmHandler {

        public static HsmHandler asInterface(IBinder ibinder) {
            // A null binder yields null instead of a proxy.
            if (ibinder == null)
                return null;
            IInterface iinterface =
                ibinder.queryLocalInterface("com.vanstone.appsdk.api.hsm.HsmHandler");
            // A local match exists only when the binder registered an interface under this exact
            // descriptor string.
            if (iinterface != null && (iinterface instanceof HsmHandler))
                return (HsmHandler) iinterface;
            else
                return new HsmHandlerProxy(ibinder);
        }

        private static class HsmHandlerProxy implements HsmHandler { // 代理类

            private IBinder remote;

            HsmHandlerProxy(IBinder ibinder) {

                remote = ibinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder unchanged.
                return remote;
            }
        }

    }
}
