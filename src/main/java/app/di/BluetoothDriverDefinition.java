/*
 * Koin definition lambda that builds a new EventsService, exposed as EventListener. The scope and
 * parameters it receives are checked for null but otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.events.EventListener;
import app.events.EventsService;

final class BluetoothDriverDefinition extends Lambda<EventListener> implements Function2<Scope, ParametersHolder, EventListener> {
    public static final BluetoothDriverDefinition INSTANCE = new BluetoothDriverDefinition();

    BluetoothDriverDefinition() {
        // Arity 2 corresponds to the scope and parameters arguments of Function2.
        super(2);
    }

    @Override
    public final EventListener invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new EventsService();
    }
}
