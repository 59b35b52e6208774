/*
 * Shows five tappable circles, each with a star icon, and tints the first N with the active color
 * and the rest with the default color. Construction inflates the layout, reads sizes and colors
 * from XML attributes and wires the clicks. Taps and the color setters all repaint through
 * setRating, which retints every circle from ratingBar. Only taps notify onRatingBarListener.
 */
package com.melrivo.common.ui.rating_bar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.melrivo.common.R

class YRatingBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    //the list of all views
    private lateinit var arrayOfStars: Array<LinearLayout>
    private lateinit var arrayOfIcons: Array<ImageView>

    //the current rating
    var ratingBar: Int = 0

    //the rating bar listener
    var onRatingBarListener: OnRatingBarListener? = null

    //the default color of background circle
    private var colorBackgroundCircle: ColorStateList? =
        ContextCompat.getColorStateList(context, android.R.color.holo_orange_dark)

    //the active color of background circle
    private var colorBackgroundCircleActive: ColorStateList? =
        ContextCompat.getColorStateList(context, android.R.color.holo_red_dark)

    init {
        inflate(context, R.layout.melrivo_ui_rating_bar, this)

        // Index i holds the circle for rating i + 1, and setRating depends on the order linear1 to
        // linear5.
        arrayOfStars = arrayOf(
            findViewById(R.id.linear1),
            findViewById(R.id.linear2),
            findViewById(R.id.linear3),
            findViewById(R.id.linear4),
            findViewById(R.id.linear5)
        )

        arrayOfIcons = arrayOf(
            findViewById(R.id.checkView1),
            findViewById(R.id.checkView2),
            findViewById(R.id.checkView3),
            findViewById(R.id.checkView4),
            findViewById(R.id.checkView5)
        )


        // The size defaults are raw pixels, not dp: without attributes a circle is 100 px, a star
        // 50 px and the gap 10 px.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YRatingBar)

        //the size of the background circle
        val circleSize: Int = typedArray.getDimensionPixelSize(
            R.styleable.YRatingBar_circleSize,
            100
        )
        //the size of the star icon inside the background circle
        val starSize: Int = typedArray.getDimensionPixelSize(
            R.styleable.YRatingBar_starSize,
            50
        )

        val spaceBetweenCircles: Int = typedArray.getDimensionPixelSize(
            R.styleable.YRatingBar_spaceBetweenCircles,
            10
        )

        // An XML color replaces the holo default only when the attribute is set.
        typedArray.getColorStateList(R.styleable.YRatingBar_colorBackgroundActive)?.let {
            colorBackgroundCircleActive = it
        }
        typedArray.getColorStateList(R.styleable.YRatingBar_colorBackground)?.let {
            colorBackgroundCircle = it
        }
        typedArray.recycle()
        // Tapping the third circle (index 2) tints circles 1 to 3 and then reports 3, so the
        // listener already sees the new ratingBar.
        arrayOfStars.forEachIndexed { index, linearLayout ->
            linearLayout.setOnClickListener {
                setRating(index + 1)
                onRatingBarListener?.onRatingChanged(index + 1)
            }
        }
        arrayOfStars.forEach {
            ViewCompat.setBackgroundTintList(it, colorBackgroundCircle)
            it.layoutParams.height = circleSize
            it.layoutParams.width = circleSize
            (it.layoutParams as LinearLayout.LayoutParams).marginEnd = spaceBetweenCircles
        }
        arrayOfIcons.forEach {
            it.layoutParams.height = starSize
            it.layoutParams.width = starSize
        }
    }

    /**
     * This takes a color resource id, not a color value. At rating 0 no circle is active, so
     * nothing is repainted.
     */
    fun setColorBackgroundCircleActive(color: Int) {
        colorBackgroundCircleActive = ContextCompat.getColorStateList(context, color)
        if (ratingBar > 0)
            setRating(ratingBar)
    }

    fun setColorBackgroundCircle(color: Int) {
        colorBackgroundCircle = ContextCompat.getColorStateList(context, color)
        if (ratingBar == 0) {
            arrayOfStars.forEach {
                ViewCompat.setBackgroundTintList(it, colorBackgroundCircle)
            }
        } else {
            setRating(ratingBar)
        }
    }

    /**
     * Rating 3 tints indices 0 to 2 active and 3 to 4 default. Rating 0 skips the first loop and
     * tints all five default. Unlike a tap, this never calls the listener.
     */
    fun setRating(rating: Int) {
        ratingBar = rating
        for (i in 0 until rating) {
            arrayOfStars[i].backgroundTintList = colorBackgroundCircleActive
        }
        for (i in rating until arrayOfStars.size) {
            arrayOfStars[i].backgroundTintList = colorBackgroundCircle
        }
    }

    fun setOnRatingBarChangeListener(onRatingBarListener: OnRatingBarListener) {
        this.onRatingBarListener = onRatingBarListener
    }

    interface OnRatingBarListener {
        fun onRatingChanged(rating: Int)
    }
}
