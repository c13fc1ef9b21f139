package app.status2;

import kotlinx.coroutines.flow.j0_2;

/**
 * Exposes Availability wrapped in j0_2; the enum has only two states.
 */
public interface AvailabilityProvider {
    j0_2<Availability> getAvailability();
}
