package by.altavia.smartx.android

import android.app.Application
import android.content.Context
import app.di.AppModulesKt.startAppKoin
import app.runtime.RuntimeControl
import helper.UsbHelper
import org.koin.dsl.module

/**
 * The application: starts the DI container with the app context and every module of app.di, then
 * the parts that live as long as the process: the USB receiver (it registers itself when created
 * and hands the fiscal token's attach, detach and permission events on) and the runtime, which
 * follows the token and the network and applies the stored settings.
 */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val koin = startAppKoin(module { single<Context> { this@App } }).koin
        koin.get<UsbHelper>()
        koin.get<RuntimeControl>().start()
    }
}
