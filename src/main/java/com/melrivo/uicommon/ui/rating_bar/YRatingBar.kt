/*
 * Custom rating control made of five tappable circles, each holding a check-mark image, inflated
 * from a layout into this LinearLayout. The constructor reads circle size, check size, spacing and
 * two tint colours from XML attributes. It then gives each circle a click listener that sets the
 * rating to that circle's position plus one. setRating repaints the circles: the first rating
 * circles get the active tint and the rest get the background tint. Both colour setters call back
 * into it when the rating requires.
 */
package com.melrivo.uicommon.ui.rating_bar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.melrivo.uicommon.AppLayoutIds
import com.melrivo.uicommon.AppViewIds
import com.melrivo.uicommon.ResStyleable

class YRatingBar(context : Context,attrs:AttributeSet):LinearLayout(context,attrs) {
    /**
     * Number of active circles, from 0 to 5; 0 means no circle uses the active tint.
     */
    private var rating :Int = 0
    /**
     * Defaults used when the matching XML attribute is absent.
     */
    private var backgroundColor : ColorStateList? = ContextCompat.getColorStateList(context, android.R.color.holo_orange_dark)
    private var activeColor : ColorStateList? = ContextCompat.getColorStateList(context,android.R.color.holo_red_dark)
    /**
     * Index i of both arrays holds the circle and the check mark for rating i + 1, in layout
     * order.
     */
    private val circleLayouts : Array<LinearLayout>
    private val checkViews : Array<ImageView>


    init {
        // inflate layout
        View.inflate(context, AppLayoutIds.melrivo_ui_rating_bar, this)

        // Initialize circle and check mark views
        circleLayouts = arrayOf(
            findViewById(AppViewIds.linear1),
            findViewById(AppViewIds.linear2),
            findViewById(AppViewIds.linear3),
            findViewById(AppViewIds.linear4),
            findViewById(AppViewIds.linear5)
        )

        checkViews = arrayOf(
            findViewById(AppViewIds.checkView1),
            findViewById(AppViewIds.checkView2),
            findViewById(AppViewIds.checkView3),
            findViewById(AppViewIds.checkView4),
            findViewById(AppViewIds.checkView5)
        )

        // get attributes
        val ta = context.obtainStyledAttributes(attrs, ResStyleable.YRatingBar)!!

        // Defaults are raw pixels, not dp: 100 px circles, 50 px check marks and 10 px spacing
        // when the attributes are absent.
        val circleSize : Int = ta.getDimensionPixelSize(ResStyleable.YRatingBar_circleSize,100)

        val starSize : Int = ta.getDimensionPixelSize(ResStyleable.YRatingBar_starSize,50)
        val spaceBetweenCircle : Int = ta.getDimensionPixelSize(ResStyleable.YRatingBar_spaceBetweenCircles,10)
        val colorBackgroundActive : ColorStateList? = ta.getColorStateList(
            ResStyleable.YRatingBar_colorBackgroundActive)
        // getColorStateList returns null for an unset attribute, so the default tint is kept.
        if (colorBackgroundActive!= null) activeColor = colorBackgroundActive

        val colorBackground : ColorStateList? = ta.getColorStateList(
            ResStyleable.YRatingBar_colorBackground)
        if (colorBackground!=null) backgroundColor = colorBackground
        ta.recycle()

        // set click listeners
        for (i in circleLayouts.indices) {
            // Each listener captures its own index, so tapping the third circle calls
            // setRating(3).
            circleLayouts[i].setOnClickListener { view-> onStarClick(i,view)}
        }
        // set circle color, size and space between each
        for (circleLayout in circleLayouts){
            ViewCompat.setBackgroundTintList(circleLayout, backgroundColor)
            circleLayout.layoutParams.height = circleSize
            circleLayout.layoutParams.width = circleSize
            // The cast requires each circle's layout params to be LinearLayout.LayoutParams; the
            // last circle also receives the end margin.
            circleLayout.layoutParams.apply {
                (this as LinearLayout.LayoutParams).marginEnd = spaceBetweenCircle
            }

        }
        // set check mark size
        for (checkView in checkViews) {
            checkView.layoutParams.height = starSize
            checkView.layoutParams.width = starSize
        }

    }

    private fun onStarClick(index: Int, view:View) {
        setRating(index+1)
    }
    fun getRatingBar() = rating

    /**
     * Stores the value without retinting; setRating changes both the value and the colours.
     */
    fun setRatingBar(rate: Int) {
        rating = rate
    }

    fun getOnRatingBarListener(): OnRatingBarListener? {
        return null
    }
    interface OnRatingBarListener {

    }

    fun setColorBackgroundCircle(colorId :Int) {
        backgroundColor = ContextCompat.getColorStateList(context, colorId)
        // With no rating, every circle shows the background tint; otherwise setRating repaints so
        // the active circles keep the active tint.
        if (rating == 0)
            for (circleLayout in circleLayouts)
                ViewCompat.setBackgroundTintList(
                    circleLayout,
                    backgroundColor
                )
        else {
            setRating(rating)
        }
    }

    fun setColorBackgroundCircleActive(colorId : Int) {
        activeColor = ContextCompat.getColorStateList(context, colorId)
        // At rating 0 no circle uses the active tint, so only the stored colour changes.
        if (rating > 0) {
            setRating(rating)
        }
    }
    /**
     * rate should lie in 0..5. For 3, indices 0 to 2 get activeColor and indices 3 to 4 get
     * backgroundColor; outside that range an index falls outside the array.
     */
    fun setRating(rate:Int) {
        rating = rate
        for (i in 0..< rate) circleLayouts[i].backgroundTintList = activeColor
        for (j in rate..< circleLayouts.size) circleLayouts[j].backgroundTintList = backgroundColor
    }

    fun setOnRatingBarChangeListener(onRatingBarListener: OnRatingBarListener) {


    }
    fun setOnRatingBarListener(onRatingBarListener: OnRatingBarListener?) {
    }




}
