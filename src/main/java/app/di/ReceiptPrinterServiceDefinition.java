/*
 * Koin definition lambda that returns a new PrinterService typed as BluetoothDevice2. The scope
 * and parameters passed in are checked for null and otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.printer4.BluetoothDevice2;

import by.altavia.smartx.services.printer.PrinterService;

final class ReceiptPrinterServiceDefinition extends Lambda<BluetoothDevice2> implements Function2<Scope, ParametersHolder, BluetoothDevice2> {
    public static final ReceiptPrinterServiceDefinition INSTANCE = new ReceiptPrinterServiceDefinition();

    ReceiptPrinterServiceDefinition() {
        super(2);
    }

    @Override
    public final BluetoothDevice2 invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The constructor takes no arguments, so the instance is independent of the resolving
        // scope.
        return new PrinterService();
    }
}
