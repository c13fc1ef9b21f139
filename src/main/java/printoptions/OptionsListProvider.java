package printoptions;

import domain.PrintOption;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Reads the state on each invoke instead of capturing the list, so callers get the current value.
 */
final class OptionsListProvider extends Lambda implements Function0<List<? extends PrintOption>> {
    final State<List<PrintOption>> $printOptions;

    OptionsListProvider(State<? extends List<? extends PrintOption>> optionsState) {
        super(0);
        // Unchecked cast; the list is only read here, never written.
        this.$printOptions = (State<List<PrintOption>>) (State) optionsState;
    }

    @Override
    public final List<PrintOption> invoke() {
        return this.$printOptions.getValue();
    }
}
