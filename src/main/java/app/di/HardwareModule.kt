package app.di

import app.firmware.FirmwareUpdateManager
import app.update.UpdateService
import org.koin.core.module.Module

/**
 * Module body for the devices: the fiscal token's firmware update so far.
 */
object HardwareModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<UpdateService> { FirmwareUpdateManager(get(), get()) }
    }
}
