/*
 * A click action bound to one ShareOptionsView. Each invoke selects PrintMode.Print on that view
 * and returns Unit.
 */
package printoptions;

import app.domain.PrintMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import share.options.ShareOptionsView;

/**
 * Remembered by the sheet, and always attached to the print button.
 */
final class SelectPrintAction extends Lambda implements Function0 {
    final ShareOptionsView $options;

    SelectPrintAction(ShareOptionsView shareOptionsView) {
        super(0);
        this.$options = shareOptionsView;
    }

    @Override
    public Object invoke() {
        selectPrint();
        return Unit.INSTANCE;
    }

    public final void selectPrint() {
        this.$options.selectOption(PrintMode.Print);
    }
}
