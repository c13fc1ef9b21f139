package keys

import android.hardware.usb.UsbDevice
import usb.EncodedDataTable

/** The key of [device]: its vendor and product ids. */
fun keyOf(device: UsbDevice): EncodedDataTable = EncodedDataTable(device.vendorId, device.productId)
