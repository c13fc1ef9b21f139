package app.di;

import e20.Function2;

import f20.Intrinsics;
import f20.Lambda;

import util.params.ParametersHolder;

import i70.Scope;

import app.printer4.BluetoothDevice2;

import by.altavia.smartx.services.printer.PrinterService;

/**
 * Returns a new PrinterService as the BluetoothDevice2 on each call. Scope and parameters are
 * never read, so any lookup arguments are ignored.
 */
final class ReceiptPrinterServiceDefinition extends Lambda<BluetoothDevice2> implements Function2<Scope, ParametersHolder, BluetoothDevice2> {
    public static final ReceiptPrinterServiceDefinition INSTANCE = new ReceiptPrinterServiceDefinition();

    ReceiptPrinterServiceDefinition() {
        super(2);
    }

    @Override
    public final BluetoothDevice2 invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PrinterService();
    }
}
