package app.printer9;

import android.content.Context;

import e20.Function0;
import f20.Lambda;
import f20.Reflection;

final class ContextLoader extends Lambda<Context> implements Function0<Context> {

    public static final ContextLoader INSTANCE = new ContextLoader();

    @Override
    public final Context invoke() {
        return (Context) m70.b_2.a
                .a()
                .get()
                .d()
                .c()
                .g(Reflection.b(Context.class), null, null);
    }

    ContextLoader() {
        super(0);
    }
}
