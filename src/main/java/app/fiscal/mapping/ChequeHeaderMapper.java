/*
 * Builds the cheque header from a token header: it copies the cashier and cheque number, moves the
 * date back 2000 years through DateTimeConverter and passes the currency as its string form.
 */
package app.fiscal.mapping;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import token.Header;

public final class ChequeHeaderMapper {
    @NotNull
    public static final Cheque.Header toChequeHeader(@NotNull Header header) {
        Intrinsics.checkNotNullParameter(header, "<this>");
        return new Cheque.Header(
                header.getCashier(),
                header.getChequeNumber(),
                DateTimeConverter.toLegacyDate(header.getDate()),
                header.getCurrency().toString()
        );
    }
}
