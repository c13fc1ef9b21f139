/*
 * Creates a Ktor embedded server on the CIO engine for a port, host and watch paths, installs
 * module as its application setup, and returns the engine made by embeddedServer.
 */
package app.server;

import io.ktor.server.cio.CIO;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import io.ktor.server.engine.ApplicationEngine;


import io.ktor.server.engine.EmbeddedServerKt;

import io.ktor.server.application.Application;
public final class ServerKt {
    public static final <TEngine extends ApplicationEngine, TConfiguration extends ApplicationEngine.Configuration> ApplicationEngine startServer(int port, String host, List<String> watchPaths, Function1<? super Application, Unit> module) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(watchPaths, "watchPaths");
        Intrinsics.checkNotNullParameter(module, "module");
        // The fifth argument is the callee's default: an engine configuration that changes nothing.
        return (ApplicationEngine) EmbeddedServerKt.embeddedServer(CIO.INSTANCE, port, host, watchPaths, configuration -> Unit.INSTANCE, module);
    }

    public static /* synthetic */ ApplicationEngine startServerDefaults$default(int port, String host, List watchPaths, Function1 module, int mask, Object marker) {
        if ((mask & 1) != 0) {
            port = 80;
        }
        if ((mask & 2) != 0) {
            host = "0.0.0.0";
        }
        if ((mask & 4) != 0) {
            watchPaths = CollectionsKt.emptyList();
        }
        return startServer(port, host, watchPaths, module);
    }
}
