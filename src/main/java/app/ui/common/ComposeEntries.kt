package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.numpad.NumPadContract

// Kotlin entries to the Java composables of this package, under the names Kotlin screens call them by.

/** A detail row with a title and a value in [color], without subtitle, secondary value or click. */
@Composable
fun DetailRow(title: String, value: String, color: Color, modifier: Modifier) =
    // defaults 468: subtitle, secondaryValue, secondaryValueColor, valueFontWeight and onClick take theirs
    DetailRowKt.DetailRow(title, modifier, null, value, null, color.value.toLong(), 0L, null, null, currentComposer, 0, 468)

/** The number pad of this input. */
@Composable
fun NumPadContract.numPad() = NumPadKt.numPad(this, currentComposer, 0)
