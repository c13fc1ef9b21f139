package app.status2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes Availability wrapped in StateFlow; the enum has only two states.
 */
public interface AvailabilityProvider {
    StateFlow<Availability> getAvailability();
}
