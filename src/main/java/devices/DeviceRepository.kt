/*
 * Lets code name app.printing.PrinterService as DeviceRepository.
 */
package devices

typealias DeviceRepository = app.printing.PrinterService
