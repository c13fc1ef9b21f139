/*
 * Koin definition lambda returning a new DefaultQrScanComponent as QrScanComponent. CoreModule
 * binds it as a root-scope singleton; its scope and parameters go unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.qrcode.DefaultQrScanComponent;
import app.qrcode.QrScanComponent;

final class TicketRepositoryDefinition extends Lambda<QrScanComponent> implements Function2<Scope, ParametersHolder, QrScanComponent> {
    public static final TicketRepositoryDefinition INSTANCE = new TicketRepositoryDefinition();

    TicketRepositoryDefinition() {
        super(2);
    }

    @Override
    public final QrScanComponent invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The constructor takes no arguments; one instance per Koin application results from
        // CoreModule's singleton factory.
        return new DefaultQrScanComponent();
    }
}
