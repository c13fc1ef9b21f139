package app.ui.common;

import e20.Function0;
import f20.Lambda;

/**
 * Shared default for isPassword; always returns false, so password mode stays off.
 */
final class ReturnFalseProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final ReturnFalseProvider FALSE_PROVIDER = new ReturnFalseProvider();

    ReturnFalseProvider() {
        super(0);
    }

    @Override // e20.Function0
    public final Boolean F() {
        return Boolean.FALSE;
    }
}
