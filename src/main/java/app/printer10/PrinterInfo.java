/*
 * Pairs a printer name with an address and tests them against fixed literals: one local address
 * and one name. The companion creates entries at the local address and checks any string for it.
 * isLocalhost applies the same check to an instance.
 */
package app.printer10;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterInfo {
    public static final PrinterInfoCompanion Companion = new PrinterInfoCompanion(null);
    private final String address;
    private final String name;

    public static final class PrinterInfoCompanion {
        private PrinterInfoCompanion() {
        }

        /**
         * Uses an exact string match against the local address literal, so any other spelling of a
         * local address returns false.
         */
        public final boolean isLocalAddress(String address) {
            Intrinsics.checkNotNullParameter(address, "address");
            return Intrinsics.areEqual(address, "127.0.0.1");
        }

        /**
         * Always uses the same address literal that isLocalAddress and isLocalhost test for, so
         * the created entry passes both checks.
         */
        public final PrinterInfo createWithLocalAddress(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return new PrinterInfo(name, "127.0.0.1");
        }

        public PrinterInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A built-in printer's info: the name at the local address (createWithLocalAddress).
     */
    public static PrinterInfo create(String name) {
        return Companion.createWithLocalAddress(name);
    }

    /**
     * Rejects a null name or address.
     */
    public PrinterInfo(String name, String address) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PrinterInfo)) {
                return false;
            }
            PrinterInfo printerInfo = (PrinterInfo) other;
            // Compares both name and address by value; hashCode combines the same two fields, so
            // equal entries hash alike.
            if (!Intrinsics.areEqual(this.name, printerInfo.name) || !Intrinsics.areEqual(this.address, printerInfo.address)) {
                return false;
            }
        }
        return true;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.address.hashCode();
    }

    public final boolean isLocalhost() {
        return Intrinsics.areEqual(this.address, "127.0.0.1");
    }

    public final boolean isWifiPrinter() {
        // Uses an exact, case-sensitive comparison with one fixed name literal; the address plays
        // no part.
        return Intrinsics.areEqual(this.name, "Wi-Fi принтер");
    }

    @Override
    public String toString() {
        return "PrinterInfo(name=" + this.name + ", address=" + this.address + ")";
    }
}
