/*
 * Reads a captured Boolean State on each call, so the button sees the current busy value without
 * being rebuilt.
 */
package app.ui.registeruser;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: RegisterUserScreen.kt */
final class VisibilityStateSupplier extends Lambda<Boolean> implements Function0<Boolean> {
        /**
         * Set once in the constructor; the supplier never writes it.
         */
        final State<Boolean> $busy;

        VisibilityStateSupplier(State<Boolean> state) {
            super(0);
            this.$busy = state;
        }

        @Override
        public final Boolean invoke() {
            return this.$busy.getValue();
        }
    }
