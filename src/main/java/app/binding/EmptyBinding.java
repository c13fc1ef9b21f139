/*
 * Implements FieldEncoder with no state and a no-argument constructor.
 */
package app.binding;

import app.binding.TtkJsonProtocol.FieldEncoder;

public final class EmptyBinding implements FieldEncoder{
    public EmptyBinding() {
    }
}
