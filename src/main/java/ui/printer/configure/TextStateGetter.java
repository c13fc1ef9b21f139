/*
 * Zero-argument getter bound to one String State. Each call returns the State's current value
 * through ConfigurePrinterScreenKt.currentText, so a cached instance still sees updates.
 */
package ui.printer.configure;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

final class TextStateGetter extends Lambda<String> implements Function0<String> {
    final State<String> state;

    TextStateGetter(State<String> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final String invoke() {
        return ConfigurePrinterScreenKt.currentText(state);
    }
}
