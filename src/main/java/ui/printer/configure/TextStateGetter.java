package ui.printer.configure;

import e20.Function0;

import f0.State;

import f20.Lambda;

/**
 * Reads the State on every call, so a reused instance still returns the latest text.
 */
final class TextStateGetter extends Lambda<String> implements Function0<String> {
    final State<String> state;

    TextStateGetter(State<String> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final String F() {
        return ConfigurePrinterScreenKt.currentText(state);
    }
}
