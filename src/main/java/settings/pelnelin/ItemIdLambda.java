/*
 * Gives each list row its key: the bank's package name. Lazy list keys must be unique, so two
 * banks with the same package name cannot appear in one list.
 */
package settings.pelnelin;

import app.user.message.PelneLinBank;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemIdLambda extends Lambda<Object> implements Function1<PelneLinBank, Object> {
    public static final ItemIdLambda INSTANCE = new ItemIdLambda();

    ItemIdLambda() {
        super(1);
    }

    @Override
    public final Object invoke(PelneLinBank it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPackageName();
    }
}
