/*
 * Receives a permission list and hands it to the presenter's list view. The presenter is reached
 * only through a weak reference, so a pending callback does not keep it reachable. If the
 * presenter has been collected, or its view is null, the list is dropped without error.
 */
package account.registration;

import app.domain.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.registration.ListView;

import java.lang.ref.WeakReference;
import java.util.List;

final class ItemsCallback extends Lambda<Unit> implements Function1<List<? extends Permission>, Unit> {
    final WeakReference<RegistrationPresenter> reference;

    ItemsCallback(WeakReference<RegistrationPresenter> weakReference) {
        super(1);
        this.reference = weakReference;
    }

    @Override
    public Unit invoke(List<? extends Permission> items) {
        // Delegates to applyItems and returns Unit so the class fits Function1.
        applyItems(items);
        return Unit.INSTANCE;
    }

    public final void applyItems(List<? extends Permission> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RegistrationPresenter presenter = this.reference.get();
        if (presenter != null) {
            ListView descriptor = presenter.getComponentDescriptor();
            if (descriptor != null) {
                descriptor.showItems(it);
            }
        }
    }
}
