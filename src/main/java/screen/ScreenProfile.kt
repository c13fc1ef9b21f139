package screen

import app.screen2.Screen
import app.screen2.ScreenLocal

/** The screen profile MainActivity provides: the app's Screen (tall screens count as mobile). */
typealias ScreenProfile = Screen

val LocalScreenProfile get() = ScreenLocal.getScreenLocal()
