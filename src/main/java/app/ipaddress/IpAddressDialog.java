/*
 * Defines the IP address dialog's contract: an observable immutable Model holding the address, a
 * setter that replaces it, and save. Two default methods forward the Wi-Fi printer screen's names
 * to setIpAddress and save.
 */
package app.ipaddress;

import app.ui.controller.PaymentStateController;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface IpAddressDialog extends PaymentStateController {
    void save();

    Value<Model> getState();

    final class Model {
        private final String ipAddress;

        public Model() {
            // Mask 1 makes the three-argument constructor use the empty string, so a fresh Model
            // holds "".
            this(null, 1, null);
        }

        public Model(String ipAddress) {
            Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
            this.ipAddress = ipAddress;
        }

        public Model(String ipAddress, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask picks the empty default and ignores the passed address. With bit 1
            // clear, the address must be non-null.
            this((mask & 1) != 0 ? "" : ipAddress);
        }

        public final Model withIpAddress(String ipAddress) {
            Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
            // Returns a new Model rather than changing this one, so each state update yields a
            // distinct value.
            return new Model(ipAddress);
        }

        public final String getIpAddress() {
            return this.ipAddress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Model)) return false;
            if (!Intrinsics.areEqual(this.ipAddress, ((Model) other).ipAddress)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.ipAddress.hashCode();
        }

        @Override
        public String toString() {
            return "Model(ipAddress=" + this.ipAddress + ")";
        }
    }

    void setIpAddress(String ipAddress);

    /** setIpAddress, under the name the Wi-Fi printer screen calls. */
    default void onIpAddressChange(String ipAddress) {
        setIpAddress(ipAddress);
    }

    /** save, under the name the Wi-Fi printer screen calls. */
    default void onSave() {
        save();
    }

}
