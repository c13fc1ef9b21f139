/*
 * Koin definition lambda that builds a new SendEmailService exposed as EmailSender. Scope and
 * parameters are null-checked and otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.email.EmailSender;
import app.email.SendEmailService;

final class UsbDeviceDriverDefinition extends Lambda<EmailSender> implements Function2<Scope, ParametersHolder, EmailSender> {
    public static final UsbDeviceDriverDefinition INSTANCE = new UsbDeviceDriverDefinition();

    UsbDeviceDriverDefinition() {
        super(2);
    }

    @Override
    public final EmailSender invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // A new sender is constructed per invoke, with nothing injected from the scope.
        return new SendEmailService();
    }
}
