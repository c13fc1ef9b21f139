/*
 * Wraps a Compose State holding the list of print modes as a no-argument function that returns the
 * current list. Because the state is read on each invoke rather than copied once, callers always
 * see the latest value.
 */
package printoptions;

import app.domain.PrintMode;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class OptionsListProvider extends Lambda<List<? extends PrintMode>> implements Function0<List<? extends PrintMode>> {
    final State<List<PrintMode>> $printOptions;

    OptionsListProvider(State<? extends List<? extends PrintMode>> optionsState) {
        super(0);
        // The double cast only changes the static type; the same State object is stored.
        this.$printOptions = (State<List<PrintMode>>) (State) optionsState;
    }

    @Override
    public final List<PrintMode> invoke() {
        return this.$printOptions.getValue();
    }
}
