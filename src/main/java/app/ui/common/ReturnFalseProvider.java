/*
 * Supplies one shared no-argument function that always returns Boolean.FALSE; UnderlineTextField
 * uses it when the caller omits isPassword.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReturnFalseProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final ReturnFalseProvider FALSE_PROVIDER = new ReturnFalseProvider();

    ReturnFalseProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
