/*
 * Turns a bitmap or an Android drawable into a Compose Painter, remembers it keyed on the source
 * and the plugin list, then passes it, with an ImageBitmap of the source, through applyPlugins. A
 * new source or a new plugin list yields a new painter on the next composition.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap
import app.image.plugin.ImagePlugin
import app.image.plugin.applyPlugins

@Composable
@NonRestartableComposable
public fun rememberBitmapPainter(imagePlugins: List<ImagePlugin>, imageBitmap: ImageBitmap): Painter {
    val painter = remember(imageBitmap, imagePlugins) {
        BitmapPainter(imageBitmap)
    }

    return applyPlugins(
        input = painter,
        imagePlugins = imagePlugins,
        imageBitmap = imageBitmap,
    )
}

@Composable
@NonRestartableComposable
public fun rememberDrawablePainter(drawable: Drawable, imagePlugins: List<ImagePlugin>): Painter {
    val painter = remember(drawable, imagePlugins) {
        // Bitmap and color drawables map to direct painters; any other drawable is mutated first
        // so draw-time state changes stay off its shared constant state.
        when (drawable) {
            is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            else -> DrawablePainter(drawable.mutate())
        }
    }
    // This bitmap is not remembered and is rebuilt on every composition.
    return applyPlugins(
        input = painter,
        imagePlugins = imagePlugins,
        imageBitmap = drawable.toBitmap().asImageBitmap(),
    )
}
