package systemservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the AIDL interface of the XGD POS system service (package com.xgd.possystemservice,
 * component com.xgd.smartpos.systemservice.SystemInterfaceService), which is another app. Only
 * Stub.asInterface is called: it gives the local object or a proxy over the bound binder.
 */
public interface SystemInterface extends IInterface {

    abstract class Stub extends Binder implements SystemInterface {
        private static final String DESCRIPTOR = "systemservice.SystemInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static SystemInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof SystemInterface) {
                return (SystemInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements SystemInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
