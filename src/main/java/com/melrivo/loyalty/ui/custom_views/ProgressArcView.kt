package com.melrivo.loyalty.ui.custom_views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import com.melrivo.loyalty.R

class ProgressArcView : View {
    /**
     * Angles run clockwise from 3 o'clock, so the track spans 140° to 400° (≡40°), leaving a 100°
     * gap centred on the bottom at 90°.
     */
    private val startAngle = 140f  // angle at which the fill of the progress starts in degrees
    private val sweepAngle = 260f  // entire progress range in degrees
    private lateinit var mRect: RectF  // Rect that will contain the progress Arc
    private lateinit var paintBody: Paint   // Paint for the progress
    private lateinit var paintBackground: Paint    // Paint for the track
    private var bodyStrokeWidth: Int = 6 // width of the arc circle
    private var paddingPx = 0f   // Padding to avoid clipping the Arc
    private var bodyStrokeWidthPx = 0f
    private var padding = bodyStrokeWidth + 6 + 0
    private var animator: ValueAnimator? = null
    private var percentage: Int = 0  // Percentage of progress
    private var sweepAngleProgress: Float = 0f  // Progress angle to display
    private var animated: Boolean = false

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // The framework saves this view's state only when the view also has an id.
        isSaveEnabled = true
        val defaultColor = ResourcesCompat.getColor(resources, R.color.positive_400, null)
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.greyscale_300, null)

        // Released by recycle() at the end of init.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlanProgressView, defStyle, 0)
        val mProgressColor = a.getColor(R.styleable.PlanProgressView_progress_color, defaultColor)
        val mBackgroundColor = a.getColor(R.styleable.PlanProgressView_background_color, backgroundColor)
        bodyStrokeWidth = a.getInt(R.styleable.PlanProgressView_stroke_width, bodyStrokeWidth)
        padding = bodyStrokeWidth + 6
        padding = bodyStrokeWidth + 0
        // Attributes are read in dp; at density 2.0, 6dp becomes 12px.
        bodyStrokeWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bodyStrokeWidth.toFloat(), resources.displayMetrics)
        percentage = a.getInt(R.styleable.PlanProgressView_percentage, percentage)
        paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.toFloat(), resources.displayMetrics)
        mRect = RectF()

        // Set up the progress and track paints
        paintBody = Paint()
        paintBody.isAntiAlias = true
        paintBody.color = mProgressColor
        paintBody.strokeWidth = bodyStrokeWidthPx
        paintBody.style = Paint.Style.STROKE
        paintBody.strokeJoin = Paint.Join.ROUND
        paintBody.strokeCap = Paint.Cap.ROUND

        paintBackground = Paint()
        paintBackground.isAntiAlias = true
        paintBackground.color = mBackgroundColor
        paintBackground.strokeWidth = bodyStrokeWidthPx
        paintBackground.style = Paint.Style.STROKE
        paintBackground.strokeJoin = Paint.Join.ROUND
        paintBackground.strokeCap = Paint.Cap.ROUND

        a.recycle()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("percentage", percentage)
        // Stored as true regardless of the current flag, so after a restore startAnimation sets
        // the final angle at once.
        bundle.putBoolean("animated", true)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var save: Parcelable? = null
        if (state is Bundle) {
            percentage = state.getInt("percentage")
            animated = state.getBoolean("animated")
            save = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(save)
    }

    /**
     * Set the percentage of the view and/or whether to animate or not
     *
     * @param value   new progress percentage value to assign to the progress Arc
     * @param animate Whether the next call to startAnimation animates the arc
     */
    fun setPercentage(value: Int, animate: Boolean) {
        percentage = value
        // The animated flag records that no animation is due, so passing animate = false makes
        // startAnimation jump straight to the final angle.
        animated = !animate
        postInvalidate()
    }

    /**
     * Animate in the arc from start angle to progress angle
     */
    fun startAnimation() {
        // Stops any running animator so two animators never write sweepAngleProgress at once.
        animator?.cancel()
        if (animated) {
            sweepAngleProgress = progressAngle(percentage)
        } else {
            // Set before starting, so a later call shows the final angle instead of replaying.
            animated = true
            animator = ValueAnimator.ofFloat(0f, progressAngle(percentage)).apply {
                duration = 500
                interpolator = LinearInterpolator()
                addUpdateListener {
                    // ofFloat produces Float values, so the cast holds.
                    sweepAngleProgress = (it.animatedValue as Float)
                    invalidate()
                }
            }
            animator?.start()
        }
    }

    /**
     * Draws the progress Arc and its track
     */
    override fun onDraw(canvas: Canvas?) {
        // The stroke is centred on the arc path, so insetting the rect by paddingPx on every side
        // keeps its outer half inside the view.
        val width = width - paddingPx
        val height = height - paddingPx
        mRect.set(paddingPx, paddingPx, width, height)
        canvas?.drawArc(mRect, startAngle, sweepAngle, false, paintBackground)
        canvas?.drawArc(mRect, startAngle, sweepAngleProgress, false, paintBody)
    }

    /**
     * Calculate the angle to draw for the progress arc according to the current percentage.
     *
     * @param value Current value of progress
     * @return The angle to draw for the progress arc according to the current percentage.
     */
    private fun progressAngle(value: Int): Float {
        // Each percent is 2.6°, so 50 gives 130° and 100 fills the whole 260° track. Values are
        // not clamped, so 120 gives 312°.
        return sweepAngle / 100 * value
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops updates from reaching a view that is no longer attached.
        animator?.cancel()
    }

}
