package by.altavia.smartx.android

import android.app.Application
import android.content.Context
import app.di.AppModulesKt.startAppKoin
import org.koin.dsl.module

/** The application: starts the DI container with the app context and every module of app.di. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startAppKoin(module { single<Context> { this@App } })
    }
}
