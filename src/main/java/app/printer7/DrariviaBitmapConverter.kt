package app.printer7

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Draws a bank slip from the Drarivia ECR for the built-in printer: the header image (scaled to the
 * paper width) above the slip's text lines in a monospaced font sized so the widest line fits. Long
 * slips are cut into several bitmaps of at most linesPerBitmap lines, printed one after another.
 */
class DrariviaBitmapConverter(private val context: Context) {

    fun convertReceipt(text: String, header: Bitmap?): List<Bitmap> {
        val lines = text.trimEnd().lines()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = Typeface.MONOSPACE
            color = Color.BLACK
            textSize = 100f
        }
        val columns = maxOf(MIN_COLUMNS, lines.maxOfOrNull { it.length } ?: 0)
        val fullWidth = paint.measureText("0".repeat(columns))
        paint.textSize = if (fullWidth > 0) 100f * PAPER_WIDTH / fullWidth else 100f
        val lineHeight = Math.round(paint.fontSpacing).coerceAtLeast(1)
        val scaledHeader = header?.takeIf { it.width > 0 && it.height > 0 }?.let {
            Bitmap.createScaledBitmap(it, PAPER_WIDTH, maxOf(1, it.height * PAPER_WIDTH / it.width), true)
        }
        val chunks = if (text.isBlank()) listOf(emptyList()) else lines.chunked(LINES_PER_BITMAP)
        return chunks.mapIndexed { index, chunk ->
            val top = if (index == 0) scaledHeader?.height ?: 0 else 0
            val bitmap = Bitmap.createBitmap(PAPER_WIDTH, maxOf(1, top + chunk.size * lineHeight), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            if (index == 0) scaledHeader?.let { canvas.drawBitmap(it, 0f, 0f, null) }
            chunk.forEachIndexed { row, line ->
                canvas.drawText(line, 0f, top + row * lineHeight - paint.ascent(), paint)
            }
            bitmap
        }
    }

    private companion object {
        /** Printable width of the built-in printer's paper, in dots. */
        const val PAPER_WIDTH = 384
        const val MIN_COLUMNS = 32
        const val LINES_PER_BITMAP = 60
    }
}
