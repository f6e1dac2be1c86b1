package com.sysato.widget.general.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Picks a colour in HSV: a saturation/value square for the current hue, a hue bar at its right and,
 * when shown, an alpha bar below. Every change from touch is reported to the listener.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun interface OnColorChangedListener {
        fun onColorChanged(newColor: Int)
    }

    private val density = resources.displayMetrics.density
    private val barWidth = BAR_WIDTH_DP * density
    private val spacing = SPACING_DP * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.WHITE
    }

    private var hue = 0f
    private var saturation = 0f
    private var value = 0f
    private var alphaValue = 0xFF
    private var alphaSliderVisible = false
    private var listener: OnColorChangedListener? = null

    private val satValRect = RectF()
    private val hueRect = RectF()
    private val alphaRect = RectF()
    private var touchTarget: RectF? = null

    /**
     * The margin kept around the drawn parts, so neighbours can line up with them.
     */
    fun getDrawingOffset(): Float = spacing

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        this.listener = listener
    }

    fun setAlphaSliderVisible(visible: Boolean) {
        alphaSliderVisible = visible
        requestLayout()
        invalidate()
    }

    fun getColor(): Int = Color.HSVToColor(alphaValue, floatArrayOf(hue, saturation, value))

    fun setColor(color: Int, callback: Boolean) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hue = hsv[0]
        saturation = hsv[1]
        value = hsv[2]
        alphaValue = Color.alpha(color)
        if (callback) listener?.onColorChanged(getColor())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: (DEFAULT_SIZE_DP * density).toInt()
        val squareSide = width - barWidth - 3 * spacing
        val height = squareSide + 2 * spacing + if (alphaSliderVisible) barWidth + spacing else 0f
        setMeasuredDimension(width, height.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val side = w - barWidth - 3 * spacing
        satValRect.set(spacing, spacing, spacing + side, spacing + side)
        hueRect.set(satValRect.right + spacing, spacing, satValRect.right + spacing + barWidth, spacing + side)
        alphaRect.set(spacing, satValRect.bottom + spacing, hueRect.right, satValRect.bottom + spacing + barWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val hueColor = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
        // Saturation grows to the right, value to the top.
        paint.shader = LinearGradient(satValRect.left, 0f, satValRect.right, 0f, Color.WHITE, hueColor, Shader.TileMode.CLAMP)
        canvas.drawRect(satValRect, paint)
        paint.shader = LinearGradient(0f, satValRect.top, 0f, satValRect.bottom, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(satValRect, paint)
        canvas.drawCircle(
            satValRect.left + saturation * satValRect.width(),
            satValRect.top + (1 - value) * satValRect.height(),
            MARKER_RADIUS_DP * density,
            markerPaint,
        )

        val hueColors = IntArray(7) { Color.HSVToColor(floatArrayOf(360f - it * 60f, 1f, 1f)) }
        paint.shader = LinearGradient(0f, hueRect.top, 0f, hueRect.bottom, hueColors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(hueRect, paint)
        val hueY = hueRect.top + (1 - hue / 360f) * hueRect.height()
        canvas.drawLine(hueRect.left, hueY, hueRect.right, hueY, markerPaint)

        if (alphaSliderVisible) {
            val opaque = Color.HSVToColor(floatArrayOf(hue, saturation, value))
            paint.shader = LinearGradient(alphaRect.left, 0f, alphaRect.right, 0f, opaque, opaque and 0x00FFFFFF, Shader.TileMode.CLAMP)
            canvas.drawRect(alphaRect, paint)
            val alphaX = alphaRect.left + (1 - alphaValue / 255f) * alphaRect.width()
            canvas.drawLine(alphaX, alphaRect.top, alphaX, alphaRect.bottom, markerPaint)
        }
        paint.shader = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchTarget = listOf(satValRect, hueRect, alphaRect.takeIf { alphaSliderVisible })
                .firstOrNull { it != null && it.contains(event.x, event.y) }
        }
        val target = touchTarget ?: return super.onTouchEvent(event)
        val x = event.x.coerceIn(target.left, target.right)
        val y = event.y.coerceIn(target.top, target.bottom)
        when {
            target === satValRect -> {
                saturation = (x - target.left) / target.width()
                value = 1 - (y - target.top) / target.height()
            }
            target === hueRect -> hue = 360f * (1 - (y - target.top) / target.height())
            else -> alphaValue = (255 * (1 - (x - target.left) / target.width())).toInt()
        }
        listener?.onColorChanged(getColor())
        invalidate()
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) touchTarget = null
        return true
    }

    private companion object {
        const val BAR_WIDTH_DP = 30f
        const val SPACING_DP = 8f
        const val MARKER_RADIUS_DP = 6f
        const val DEFAULT_SIZE_DP = 280f
    }
}
