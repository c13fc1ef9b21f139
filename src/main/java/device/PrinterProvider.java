package device;

import com.dorvovan.oaf.apiv3.device.printer.Printer;

public interface PrinterProvider {
    /**
     * The DorvovanPrinterProvider implementation returns null when the printer cannot be created.
     */
    Printer getPrinter();
}
