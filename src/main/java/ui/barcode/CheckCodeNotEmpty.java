/*
 * Function object that ignores the current flag and reports whether the captured code is
 * non-empty: "" gives false and "46" gives true.
 */
package ui.barcode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CheckCodeNotEmpty extends Lambda implements Function1 {
    final String code;

    CheckCodeNotEmpty(String str) {
        super(1);
        this.code = str;
    }

    public final Boolean hasCode(boolean z) {
        return this.code.length() > 0;
    }

    @Override
    public Object invoke(Object p1) {
        return hasCode((Boolean) p1);
    }
}
