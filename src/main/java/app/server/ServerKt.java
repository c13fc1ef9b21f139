package app.server;

import az.f_2;

import e20.Function1;

import f20.Intrinsics;

import java.util.List;

import r10.Unit;

import s10.CollectionsKt;

import wy.a_2;

import wy.j_2;

import wy.v_2;

public final class ServerKt {
    public static final <TEngine extends a_2, TConfiguration extends a_2.a_3> j_2 startServer(int port, String host, List<String> watchPaths, Function1<? super sy.a_2, Unit> module) {
        Intrinsics.i(host, "host");
        Intrinsics.i(watchPaths, "watchPaths");
        Intrinsics.i(module, "module");
        // Mask 16 has bit 4 set, so the callee uses its default for the fifth argument, the null
        // one.
        return (j_2) v_2.e(f_2.a, port, host, watchPaths, null, module, 16, null);
    }

    public static /* synthetic */ j_2 startServerDefaults$default(int port, String host, List watchPaths, Function1 module, int mask, Object marker) {
        if ((mask & 1) != 0) {
            port = 80;
        }
        if ((mask & 2) != 0) {
            host = "0.0.0.0";
        }
        if ((mask & 4) != 0) {
            watchPaths = CollectionsKt.j();
        }
        return startServer(port, host, watchPaths, module);
    }
}
