/*
 * A no-argument callback that clears a search field: invoke() runs onClear(), which hands the
 * empty string to the stored text-change consumer and then returns Unit.
 */
package app.ui.common;

import kotlin.Unit;

final class SearchClearAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function1<? super String, Unit> $onChange;

    SearchClearAction(kotlin.jvm.functions.Function1<? super String, Unit> consumer) {
        super(0);
        this.$onChange = consumer;
    }

    @Override
    public Object invoke() {
        onClear();
        return Unit.INSTANCE;
    }

    public final void onClear() {
        this.$onChange.invoke("");
    }
}
