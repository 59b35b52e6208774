/*
 * Supplies data binding adapters that layout XML attributes call to style views from a Coupon2 or
 * from loading and visibility flags. Each coupon adapter reads the current time on its own call
 * and picks a state from the coupon's isActive and isFlashCoupon flags and its isStarted,
 * isValidAt and isExpiringSoon checks against that time. State therefore only follows the clock
 * when the binding is evaluated again. A null coupon leaves the view untouched, except for the
 * activate and deactivate button adapters, which hide the button.
 */
package com.melrivo.notification_center.ui.binding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.melrivo.notification_center.ColorIds
import com.melrivo.notification_center.DimenRes
import com.melrivo.notification_center.DrawableResources
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.common.utils.formatAvailableIn
import com.melrivo.notification_center.common.utils.formatDateForDisplay
import com.melrivo.notification_center.common.utils.formatTimeLeft
import com.melrivo.notification_center.common.utils.minutesBetween
import com.melrivo.notification_center.common.utils.parseGmtDate
import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import java.util.Calendar
import java.util.Date

/**
 * Binding methods for views and models
 */
object BindingAdapters {
    /**
     * JvmStatic lets data binding call the adapter as a static method on this object. The same
     * default drawable is used as the placeholder and on error.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        // CenterCrop runs before RoundedCorners, so corners are cut on the cropped bitmap; the
        // radius is the spacing_5x dimension in pixels, truncated to Int.
        val options = RequestOptions()
            .placeholder(DrawableResources.ic_default_coupon)
            .transform(
                CenterCrop(),
                RoundedCorners(view.resources.getDimension(DimenRes.spacing_5x).toInt())
            )
            .error(DrawableResources.ic_default_coupon)
        Glide.with(view.context).setDefaultRequestOptions(options).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("date")
    fun setDate(view: TextView, date: String?) {
        // Always assigns text, so a null date replaces any earlier value with a dash.
        view.text = date?.let { formatDateForDisplay(it) } ?: "-"
    }

    @JvmStatic
    @BindingAdapter("activateButtonVisibility")
    fun setActivateButtonVisibility(view: MaterialButton, coupon: Coupon2?) {
        if (coupon == null) {
            view.setGone()
            return
        }
        val currentDate = Calendar.getInstance().time
        // Example: isStarted false, isValidAt false and isActive false shows the activate button;
        // with isActive true this button goes and the deactivate adapter shows its own instead.
        val isNotStartedNorActive = !coupon.isStarted(currentDate) && !coupon.isValidAt(Calendar.getInstance().time)
        if (isNotStartedNorActive && !coupon.isActive) {
            view.setVisible()
        } else {
            view.setGone()
        }
    }

    @JvmStatic
    @BindingAdapter("deactivateButtonVisibility")
    fun setDeactivateButtonVisibility(view: MaterialButton, coupon: Coupon2?) {
        // Uses invisible rather than gone, so the deactivate button keeps its layout space while
        // the activate button gives its space up.
        if (coupon == null) {
            view.setInvisible()
            return
        }
        val currentDate = Calendar.getInstance().time
        val isNotStartedNorActive = !coupon.isStarted(currentDate) && !coupon.isValidAt(Calendar.getInstance().time)
        if (isNotStartedNorActive && coupon.isActive) {
            view.setVisible()
        } else {
            view.setInvisible()
        }
    }

    @JvmStatic
    @BindingAdapter("relativeTime")
    fun setRelativeTime(view: TextView, coupon: Coupon2?) {
        if (coupon == null) {
            return
        }
        val currentTime = Calendar.getInstance().time
        val start: Date
        val end: Date
        try {
            // A null result raises NullPointerException through !!, which the catch treats like a
            // parse failure: the stack trace is printed and the text keeps its previous value.
            start = parseGmtDate(coupon.startDate)!!
            end = parseGmtDate(coupon.endDate)!!
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        view.text = formatRelativeTime(view.context, coupon, start, end, currentTime)
    }

    /**
     * Branches are tested in order and the first match wins, so a coupon for which isValidAt and
     * isStarted both hold shows the expired label. Not being annotated, this is called from
     * Kotlin, as setRelativeTime does, rather than from XML.
     */
    fun formatRelativeTime(
        context: Context,
        it: Coupon2,
        startDate: Date,
        endDate: Date,
        currentDate: Date
    ): String {
        return when {
            it.isValidAt(currentDate) -> {
                context.getString(StringResources.notification_expired).uppercase()
            }
            !it.isValidAt(currentDate) && !it.isStarted(currentDate) -> {
                // Counts minutes from now to endDate and formats them as time left.
                val diffMinutes = minutesBetween(currentDate, endDate)
                formatTimeLeft(diffMinutes, context)
            }
            // Reached only when isStarted holds, since the branch above took every case that is
            // not started; minutes from now to startDate are formatted as the wait before the
            // coupon becomes available.
            it.isStarted(currentDate) -> {
                val diffMinutes = minutesBetween(currentDate, startDate)
                formatAvailableIn(diffMinutes, context)
            }
            else -> {
                "-"
            }
        }
    }



    @JvmStatic
    @BindingAdapter("showExpiryDate")
    fun setExpiryDateVisibility(view: View, visible: Boolean) {
       if (visible){
           view.setVisible()
       }else{
            // Gone frees the view's space in the layout.
            view.setGone()
       }
    }

    @JvmStatic
    @BindingAdapter("stateButton")
    fun setStateButton(view: MaterialButton, coupon: Coupon2?) {
        if (coupon != null) {
            val isActive = coupon.isActive
            val currentDate = Calendar.getInstance().time
            // isStarted is checked before isActive, so a started coupon always gets the disabled
            // look whatever its active flag.
            when {
                coupon.isStarted(currentDate) -> view.setInactiveButtonState()
                isActive -> view.setActiveButtonState()
                !isActive -> view.setPendingButtonState()
            }
        }
    }

    /**
     * Enabled, fully opaque, white fill, greyscale stroke and ripple, black text and the activate
     * label.
     */
    private fun MaterialButton.setPendingButtonState() {
        this.apply {
            isEnabled = true
            alpha = 1.0f
            setBackgroundColor(
                ContextCompat.getColor(
                    this@setPendingButtonState.context,
                    ColorIds.just_white
                )
            )
            strokeColor =
                ContextCompat.getColorStateList(
                    this@setPendingButtonState.context,
                    ColorIds.greyscale_100
                )
            setTextColor(ContextCompat.getColor(this@setPendingButtonState.context, ColorIds.just_black))
            text = context.getString(StringResources.activate)
            rippleColor = ContextCompat.getColorStateList(context, ColorIds.greyscale_100)
        }
    }

    /**
     * Sets only enabled, alpha and text; colors stay as the layout or an earlier state call on the
     * same button left them.
     */
    private fun MaterialButton.setActiveButtonState() {
        this.apply {
            isEnabled = true
            alpha = 1.0f
            text = context.getString(StringResources.deactivate)
        }
    }

    /**
     * Disabled at 40% opacity with a greyscale fill, yet it shows the same activate label as the
     * pending state.
     */
    private fun MaterialButton.setInactiveButtonState() {
        this.apply {
            isEnabled = false
            alpha = 0.4f
            setBackgroundColor(ContextCompat.getColor(context, ColorIds.greyscale_100))
            strokeColor =
                ContextCompat.getColorStateList(
                    this@setInactiveButtonState.context,
                    ColorIds.greyscale_100
                )
            setTextColor(ContextCompat.getColor(this@setInactiveButtonState.context, ColorIds.just_black))
            text = context.getString(StringResources.activate)
            rippleColor = ContextCompat.getColorStateList(context, ColorIds.greyscale_100)
        }
    }

    /**
     * Inactive coupons get a greyscale stroke on white and active ones a positive stroke on a
     * positive-50 fill; here the stroke takes a color int, while MaterialButton.strokeColor above
     * takes a ColorStateList.
     */
    @JvmStatic
    @BindingAdapter("stateCardView")
    fun setStateCardView(view: MaterialCardView, coupon: Coupon2?) {
        if (coupon != null) {
            if (!coupon.isActive) {
                view.strokeColor =
                    ContextCompat.getColor(view.context, ColorIds.greyscale_100)
                view.setCardBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        ColorIds.just_white
                    )
                )
            } else if (coupon.isActive) {
                view.strokeColor =
                    ContextCompat.getColor(view.context, ColorIds.positive_500_p)
                view.setCardBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        ColorIds.positive_50
                    )
                )
            }
        }
    }


    /**
     * Changes only the background: greyscale_50 when inactive, white when active.
     */
    @JvmStatic
    @BindingAdapter("stateMiniCardView")
    fun setStateMiniCardView(view: MaterialCardView, coupon: Coupon2?) {
        if (coupon != null) {
            when {
                !coupon.isActive -> {
                    view.setCardBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            ColorIds.greyscale_50
                        )
                    )
                }


                coupon.isActive -> {
                    view.setCardBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            ColorIds.just_white
                        )
                    )
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("iconState")
    fun setIconState(view: ImageView, coupon: Coupon2?) {
        if (coupon != null) {
            val currentDate = Calendar.getInstance().time
            // Order matters: a flash coupon whose isValidAt is false takes the first branch even
            // when isStarted holds. No branch resets the color filter or alpha, so they keep
            // values from the layout or earlier calls.
            when {
                coupon.isFlashCoupon && coupon.isValidAt(currentDate).not() -> {
                    view.setImageResource(DrawableResources.ic_activities)
                    // The warning tint is added only while the coupon is expiring soon and not
                    // started.
                    if (coupon.isExpiringSoon(currentDate) && coupon.isStarted(currentDate).not()) {
                        view.setColorFilter(
                            ContextCompat.getColor(
                                view.context,
                                ColorIds.warning_600
                            )
                        )
                    }
                }
                coupon.isStarted(currentDate) -> {
                    view.setImageResource(DrawableResources.ic_time_history)
                }
                coupon.isValidAt(currentDate) -> {
                    // The image is left as it was; only the opacity drops to half.
                    view.alpha = 0.5F
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("showOrHideActiveStateInfos")
    fun setActiveStateInfoVisibility(view: LinearLayout,coupon: Coupon2?){
        if (coupon!=null){
            val currentDate = Calendar.getInstance().time
            // Shown when any of three holds: started, an inactive flash coupon, or isValidAt at
            // this moment; otherwise the layout collapses.
            if (coupon.isStarted(currentDate) || (!coupon.isActive && coupon.isFlashCoupon) || coupon.isValidAt(currentDate) ){
                view.setVisible()
            }else{
                view.setGone() }
        }
    }

    @JvmStatic
    @BindingAdapter("shimmerEffectLoading")
    fun setShimmerEffectLoading(view: ShimmerFrameLayout, loading: Boolean) {
        // The shimmer animation runs only while the view is visible and stops once loading ends;
        // invisible keeps its space in the layout.
        if (loading) {
            view.setVisible()
            view.startShimmer()
        } else {
            view.setInvisible()
            view.stopShimmer()
        }
    }

    @JvmStatic
    @BindingAdapter("discountHeaderLoading")
    fun setDiscountHeaderLoading(view: View, loading: Boolean) {
        // Same visibility rule as the shimmer adapter, without any animation.
        if (loading) {
            view.setVisible()
        } else {
            view.setInvisible()
        }
    }


    @JvmStatic
    @BindingAdapter("hideIfExpires")
    fun hideIfExpired(view: View, coupon: Coupon2?) {
        val currentDate = Calendar.getInstance().time
        // Only ever hides the view; visibility otherwise stays as the layout or a previous call
        // left it, including for a null coupon.
        if (coupon != null && coupon.isValidAt(currentDate)) {
            view.setGone()
        }
    }


    @JvmStatic
    @BindingAdapter("textState")
    fun setTextState(view: TextView, coupon: Coupon2?) {
        if (coupon != null) {
            val currentDate = Calendar.getInstance().time
            // Same rule as the warning tint in setIconState; outside it the text color is not
            // reset.
            if (coupon.isExpiringSoon(currentDate) && coupon.isStarted(currentDate).not()) {
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        ColorIds.warning_600
                    )
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("updateAlphaIfExpired")
    fun updateAlphaByExpiry(view: View, coupon: Coupon2?) {
        if (coupon != null) {
            val currentDate = Calendar.getInstance().time
            // Sets alpha in both cases, so a rebound view returns to full opacity once isValidAt
            // is false.
            if (coupon.isValidAt(currentDate)) {
                view.alpha = 0.5F
            } else {
                view.alpha = 1.0F
            }
        }
    }

}
