package by.altavia.smartx.services.printer

import app.printer9.BluetoothDeviceWrapper
import devices.DeviceRepository

/** The Bluetooth devices the scanner has found, read as the property the service asks for. */
internal val DeviceRepository.devices: List<BluetoothDeviceWrapper>
    get() = getDevices()
