/*
 * A click action bound to one ShareOptionsView. Each invoke selects PrintMode.PrintBank on that
 * view and returns Unit.
 */
package printoptions;

import app.domain.PrintMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import share.options.ShareOptionsView;

/**
 * Remembered by the sheet and rebuilt only when the view changes.
 */
final class SelectBankAction extends Lambda implements Function0 {
    final ShareOptionsView $options;

    SelectBankAction(ShareOptionsView shareOptionsView) {
        super(0);
        this.$options = shareOptionsView;
    }

    @Override
    public Object invoke() {
        selectBank();
        return Unit.INSTANCE;
    }

    public final void selectBank() {
        this.$options.selectOption(PrintMode.PrintBank);
    }
}
