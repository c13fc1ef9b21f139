/*
 * Supplies the current address text by reading the observed dialog state on every call, so the
 * text field gets the model's latest value rather than one captured at construction.
 */
package ui.wifiprinter;

import kotlin.jvm.functions.Function0;

import app.ipaddress.IpAddressDialog;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;

/**
 * Text supplier lambda returning IP address string
 */
final class IpPortTextSupplier extends Lambda<String> implements Function0<String> {
    final State<IpAddressDialog.Model> state;

    IpPortTextSupplier(State<IpAddressDialog.Model> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final String invoke() {
        return state.getValue().getIpAddress();
    }
}
