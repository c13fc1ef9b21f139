/*
 * Toolbar callback bound to a RecordView: invoking it calls changeSettings on that receiver and
 * returns Unit, as a no-argument Kotlin function must.
 */
package app.cheques3;

import app.sale.RecordView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ChangeSettingsAction extends FunctionReferenceImpl implements Function0 {
    ChangeSettingsAction(Object receiver) {
        super(0, receiver, RecordView.class, "changeSettings", "changeSettings()V", 0);
    }

    @Override
    public Object invoke() {
        ((RecordView) this.receiver).changeSettings();
        return Unit.INSTANCE;
    }

}
