/*
 * Draws the watermark lines as one block, repeated in a grid of rows and columns over a canvas
 * turned by -30 degrees about the centre of the bounds. The text size and the gap are converted
 * from sp and dp once, at construction, so a later change of font scale or density needs a new
 * drawable. setAlpha and setColorFilter change the one Paint used for every mark and then ask for
 * a redraw.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * 水印背景：the given lines of text, faint and tilted, repeated over the whole bounds.
 */
class WaterMarkDrawable(context: Context, private val waterMarks: List<String>) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x1A000000
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
        )
    }

    /** Gap between two marks, in px. */
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 48f, context.resources.displayMetrics
    )

    override fun draw(canvas: Canvas) {
        // Besides drawing nothing, this return keeps maxOf below from throwing
        // NoSuchElementException on an empty list.
        if (waterMarks.isEmpty()) return
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val lineHeight = paint.fontSpacing
        // A grid cell is as wide as the widest line plus the gap and as tall as all the lines plus
        // the gap; because the gap is positive, both steps are positive and the loops below end
        // even when every line is an empty string.
        val markWidth = waterMarks.maxOf { paint.measureText(it) } + spacing
        val markHeight = lineHeight * waterMarks.size + spacing
        // The canvas is turned about the centre, so the rotated grid is drawn over the diagonal
        // to still cover every corner.
        val diagonal = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
        // Saving first lets restore undo both the translate and the rotate, so the caller's canvas
        // state is left as it was.
        canvas.save()
        // Moving to the top-left of the bounds makes the loop coordinates and the rotation centre
        // relative to the bounds rather than to the canvas.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.rotate(-30f, width / 2, height / 2)
        // Rows and columns cover a square whose side is the diagonal, centred on the bounds. For
        // bounds of 1080 by 1920 px the diagonal is about 2203, so y runs from about -141 to 2061
        // and x from about -561 to 1641.
        var y = (height - diagonal) / 2
        while (y < (height + diagonal) / 2) {
            var x = (width - diagonal) / 2
            while (x < (width + diagonal) / 2) {
                waterMarks.forEachIndexed { index, mark ->
                    canvas.drawText(mark, x, y + lineHeight * (index + 1), paint)
                }
                x += markWidth
            }
            y += markHeight
        }
        canvas.restore()
    }

    /**
     * Paint.alpha replaces the alpha part of the paint's colour, so this overrides the faintness
     * set at construction instead of scaling it.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Only the glyphs are painted and everything else stays transparent, so the drawable never
     * reports itself as opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
