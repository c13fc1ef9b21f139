/*
 * Contract for any object that can supply a ParcelableRegistry.
 */
package app.parcel;

public interface RegistryHolder {
    ParcelableRegistry getRegistry();
}
