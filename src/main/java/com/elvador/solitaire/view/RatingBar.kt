/*
 * Draws five stars side by side and turns touches into a whole-star rating. Measuring sizes the
 * view from dp-based star size and spacing plus padding. Drawing rebuilds one shared Path for each
 * star and fills it amber or grey by comparing its index with star. Every assignment to star,
 * whether from code or from onTouchEvent, is clamped to 0..5 and ignored when unchanged; otherwise
 * it redraws the view and notifies the single registered listener.
 */
package com.elvador.solitaire.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * 评分星级条：five stars, [star] of them filled. While the bar is clickable a touch picks the
 * star under the finger; setClickable(false) locks it.
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val STAR_COUNT = 5
    }

    /**
     * 评分变化监听
     */
    interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    private var onRatingChangeListener: OnRatingChangeListener? = null

    /**
     * Both are in pixels, converted once at construction from 28 dp and 8 dp, so measure, draw and
     * touch all use the same scaled values.
     */
    private val starSize = dp(28f)
    private val starSpacing = dp(8f)

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFFFFB300.toInt()
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFFDDDDDD.toInt()
    }
    private val starPath = Path()

    /**
     * 当前星级 (0 to 5); every change is reported to the listener.
     */
    var star: Float = 0F
        set(value) {
            val star = value.coerceIn(0F, STAR_COUNT.toFloat())
            // Skips redraws and repeated listener calls when the value did not change, which
            // matters because ACTION_MOVE reports the same star many times while the finger stays
            // on it.
            if (field == star) return
            field = star
            invalidate()
            // The listener receives the clamped value, so setting 7 reports 5.0.
            onRatingChangeListener?.onRatingChange(star)
        }

    init {
        isClickable = true
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        onRatingChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no padding the desired width is 5 × 28 dp + 4 × 8 dp = 172 dp and the height is 28
        // dp; resolveSize then fits these to the parent's constraints.
        val width = paddingLeft + paddingRight + starSize * STAR_COUNT + starSpacing * (STAR_COUNT - 1)
        val height = paddingTop + paddingBottom + starSize
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until STAR_COUNT) {
            val left = paddingLeft + i * (starSize + starSpacing)
            buildStar(left + starSize / 2, paddingTop + starSize / 2, starSize / 2)
            // The int index is compared with the float rating, so star = 3 fills indices 0, 1 and
            // 2, and a fractional 2.5 set from code also fills 0, 1 and 2.
            canvas.drawPath(starPath, if (i < star) fillPaint else emptyPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A non-clickable bar returns false, so the touch passes on and the rating stays fixed.
        if (!isClickable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val x = event.x - paddingLeft
                // The x offset is divided by one star plus one gap (36 dp) and rounded up, so x =
                // 50 dp gives 1.39 and then 2 stars. Touches left of the first star or in the gap
                // right after it give at most 1 and are held at 1. Touches past the last star are
                // held at 5, so a touch never clears the rating.
                star = ceil(x / (starSize + starSpacing)).coerceIn(1F, STAR_COUNT.toFloat())
            }
        }
        return true
    }

    /** A five-pointed star of outer radius [r] centred on ([cx], [cy]). */
    private fun buildStar(cx: Float, cy: Float, r: Float) {
        // The one Path is reused for every star, so it must be cleared before each outline is
        // added.
        starPath.reset()
        val inner = r * 0.4f
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) r else inner
            // Ten vertices 36° apart start at -90°, which is straight up on screen where y grows
            // downward. They alternate between the outer radius and the inner radius of 0.4 × r to
            // form the five points.
            val angle = Math.toRadians(-90.0 + i * 36.0)
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (i == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    /**
     * applyDimension multiplies by the display density, so on a density-2 screen dp(28f) is 56 px.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
