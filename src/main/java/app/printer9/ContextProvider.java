/*
 * Performs the same Koin root-scope Context lookup as ContextLoader, for FileStore; each FileStore
 * constructor forces the lookup at once, so Koin must be started before any store is built.
 */
package app.printer9;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ContextProvider extends Lambda<Context> implements Function0<Context> {

    public static final ContextProvider INSTANCE = new ContextProvider();

    @Override
    public final Context invoke() {
        return (Context) org.koin.mp.KoinPlatformTools.INSTANCE
                .defaultContext()
                .get()
                .getScopeRegistry()
                .getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }

    ContextProvider() {
        super(0);
    }
}
