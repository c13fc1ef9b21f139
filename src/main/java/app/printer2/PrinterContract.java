/*
 * Contract for a printer settings screen. Observable Values carry the printer list, a loading
 * flag, the current selection and printer events, while reload, clearSelection, savePrinter,
 * connect and disconnect act on them. An IpAddressDialog handles the printer settings. Printer is
 * an immutable value of name, address and selection flag, and it is compared and hashed on all
 * three fields.
 */
package app.printer2;

import com.arkivanov.decompose.value.Value;
import app.component.base.NullableValue;
import app.component.base.Screen;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ipaddress.IpAddressDialog;
import java.util.List;

public interface PrinterContract extends Screen {
   void reload();

   void clearSelection();

   void savePrinter(PrinterContract.Printer printer);

   void connect();

   void disconnect();

   Value<NullableValue<PrinterContract.Printer>> printerSelections();

   Value<NullableValue<PrinterContract.Printer>> printerEvents();

   IpAddressDialog getPrinterSettings();

   Value<List<PrinterContract.Printer>> getPrinters();

   Value<Boolean> isLoading();

   public static final class Printer {
      private final String name;
      private final String address;
      private final boolean isSelected;

      public Printer(String name, String address, boolean isSelected) {
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(address, "address");
         this.name = name;
         this.address = address;
         this.isSelected = isSelected;
      }

      /**
       * Bit 4 of mask means isSelected was not given, so it becomes false. Bits 1 and 2 are
       * ignored here and marker is unused, so mask 4 with isSelected true still yields false.
       */
      public Printer(String name, String address, boolean isSelected, int mask, DefaultConstructorMarker marker) {
         this(name, address, (mask & 4) != 0 ? false : isSelected);
      }

      /**
       * Each set bit keeps the current field: 1 keeps name, 2 keeps address, 4 keeps isSelected.
       * For example, mask 3 with isSelected true keeps the name and address and returns a selected
       * copy; masked arguments may be null because copy never sees them.
       */
      public static Printer copy$default(Printer printer, String name, String address, boolean isSelected, int mask, Object handler) {
         return printer.copy(
            (mask & 1) != 0 ? printer.name : name,
            (mask & 2) != 0 ? printer.address : address,
            (mask & 4) != 0 ? printer.isSelected : isSelected);
      }

      public final Printer copy(String name, String address, boolean isSelected) {
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(address, "address");
         return new Printer(name, address, isSelected);
      }

      public final String getName() {
         return name;
      }

      public final String getAddress() {
         return address;
      }

      public final boolean isSelected() {
         return isSelected;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Printer)) {
            return false;
         }
         Printer printer = (Printer) other;
         if (!Intrinsics.areEqual(name, printer.name)) {
            return false;
         }
         if (!Intrinsics.areEqual(address, printer.address)) {
            return false;
         }
         return isSelected == printer.isSelected;
      }

      @Override
      public int hashCode() {
         // Example: a name hash of 1 and an address hash of 2 on a selected printer give
         // (1*31+2)*31+1 = 1024; int overflow wraps silently.
         int result = (name.hashCode() * 31 + address.hashCode()) * 31;
         return result + (isSelected ? 1 : 0);
      }

      @Override
      public String toString() {
         return "Printer(name=" + name + ", address=" + address + ", isSelected=" + isSelected + ")";
      }
   }
}
