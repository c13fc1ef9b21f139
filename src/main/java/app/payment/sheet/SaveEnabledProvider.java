/*
 * Supplier that reads the boolean State on every call, so the save button sees the current enabled
 * flag without this object being recreated.
 */
package app.payment.sheet;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

final class SaveEnabledProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
	final State<Boolean> state;

	SaveEnabledProvider(State<Boolean> state) {
		super(0);
		this.state = state;
	}

	@Override
	public final Boolean invoke() {
		return state.getValue();
	}
}
