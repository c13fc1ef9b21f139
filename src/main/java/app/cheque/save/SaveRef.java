/*
 * Zero-argument bound reference that calls save on its DocumentView; the sheet remembers one per
 * component.
 */
package app.cheque.save;

import app.document3.DocumentView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class SaveRef extends FunctionReferenceImpl implements Function0 {
    SaveRef(Object component) {
        // The receiver is cast to DocumentView only on invocation.
        super(0, component, DocumentView.class, "onSave", "onSave()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        ((DocumentView) this.receiver).save();
    }
}
