/*
 * Function reference that calls onSave on the UserManager given at construction, then returns
 * Unit; the edit screen remembers one per component as the save button's click handler.
 */
package user.edit;

import app.users.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveFunction extends FunctionReferenceImpl implements Function0 {
    SaveFunction(Object obj) {
        super(0, obj, UserManager.class, "onSave", "onSave()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        ((UserManager) this.receiver).onSave();
    }
}
