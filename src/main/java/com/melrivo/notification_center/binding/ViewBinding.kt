/*
 * Binds Coupon state and date strings to views through data-binding adapters that set visibility,
 * text, colours, alpha and images. Several adapters read the current time when they run and
 * compare it with the coupon through isExpired, isNotYetAvailable and isTwoHoursOrLessLeft, so the
 * result holds only until the next binding; nothing here refreshes views as time passes.
 * relativeTime parses the coupon's date strings and passes them to getRelativeTime, which picks
 * one of the relative-time helpers. stateButton hands off to three private styling helpers that
 * write button properties directly.
 */
package com.melrivo.notification_center.binding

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
import com.melrivo.notification_center.R
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.utils.convertDateStrToDate
import com.melrivo.notification_center.utils.formatDate
import com.melrivo.notification_center.utils.getMinutesDiffBetweenDates
import com.melrivo.notification_center.utils.getRelativeTimeRelatedToEndDate
import com.melrivo.notification_center.utils.getRelativeTimeRelatedToStartDate
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ViewBinding {
    @BindingAdapter("date")
    @JvmStatic
    fun availableUntil(view: TextView, dateStr: String?) {

        // Both a null dateStr and a null result from formatDate give the text "-", so the view
        // never keeps stale text from an earlier binding.
        dateStr?.let {
            val finalDate = formatDate(dateStr)?.let {
                it
            } ?: "-"
            view.text = finalDate
        } ?: run {
            view.text = "-"
        }
    }

    /**
     * Uses setInvisible rather than setGone when disabled, unlike showError and showExpiryDate.
     */
    @BindingAdapter("discountHeaderLoading")
    @JvmStatic
    fun discountHeaderLoading(view: View, enable: Boolean) {
        if (enable)
            view.setVisible()
        else
            view.setInvisible()
    }

    /**
     * Starting and stopping the shimmer together with the visibility change keeps the animation
     * from running while the layout is hidden.
     */
    @BindingAdapter("shimmerEffectLoading")
    @JvmStatic
    fun shimmerEffectLoading(view: ShimmerFrameLayout, enable: Boolean) {
        if (enable) {
            view.setVisible()
            view.startShimmer()
        } else {
            view.setInvisible()
            view.stopShimmer()
        }
    }

    /**
     * Takes the dates already parsed, so it can be called without a view; the caller supplies
     * currentDate.
     */
    fun getRelativeTime(
        context: Context,
        it: Coupon,
        startDate: Date,
        endDate: Date,
        currentDate: Date
    ): String {
        // The branches are tested in order. An expired coupon gets the upper-cased expired label
        // in the default locale. A coupon that has started and not expired counts down to endDate.
        // A coupon not yet available counts down to startDate.
        return when {
            it.isExpired(currentDate) -> context.getString(R.string.notification_expired).uppercase(Locale.getDefault())
            !it.isExpired(currentDate) && !it.isNotYetAvailable(currentDate) -> getRelativeTimeRelatedToEndDate(
                getMinutesDiffBetweenDates(currentDate, endDate), context
            )
            it.isNotYetAvailable(currentDate) -> getRelativeTimeRelatedToStartDate(
                getMinutesDiffBetweenDates(currentDate, startDate), context
            )
            else -> "-"
        }
    }

    @BindingAdapter("relativeTime")
    @JvmStatic
    fun relativeTime(view: TextView, coupon: Coupon?) {
        coupon?.let {
            // Taken once so that getRelativeTime tests all of its branches against the same
            // instant.
            val currentDate = Calendar.getInstance().time
            val startDate: Date
            val endDate: Date
            try {
                // The !! turns a null parse result into an exception, which the catch below
                // handles the same way as a parse failure.
                startDate = convertDateStrToDate(coupon.startDate)!!
                endDate = convertDateStrToDate(coupon.endDate)!!
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the method returns before setting text, so the view keeps whatever it
                // showed before; a null coupon also leaves the text unchanged.
                return
            }
            view.text = getRelativeTime(view.context, coupon, startDate, endDate, currentDate)
        }
    }


    /**
     * True shows the view; false hides it with setGone, so it takes no layout space.
     */
    @BindingAdapter("showError")
    @JvmStatic
    fun showError(view: View, error: Boolean) {
        if (error)
            view.setVisible()
        else
            view.setGone()
    }


    @BindingAdapter("hideIfExpires")
    @JvmStatic
    fun hideIfExpires(view: View, coupon: Coupon?) {
        val currentDate = Calendar.getInstance().time
        // Hidden when expired; a later rebind with a non-expired coupon makes the view visible
        // again.
        if ((coupon?.isExpired(currentDate) == true)) {
            view.setGone()
        } else {
            view.setVisible()
        }
    }


    /**
     * A null coupon leaves the button untouched. The not-yet-available check comes first, so such
     * a coupon is disabled even when isActive is true.
     */
    @BindingAdapter("stateButton")
    @JvmStatic
    fun stateButton(view: MaterialButton, coupon: Coupon?) {
        coupon?.let {
            val isActive = coupon.isActive
            val currentDate = Calendar.getInstance().time
            when {
                coupon.isNotYetAvailable(currentDate) -> disableButton(view)
                isActive -> deactivateButton(view)
                // With one argument this call resolves to the private stateButton(MaterialButton)
                // overload, not back to this adapter.
                !isActive -> stateButton(view)

            }
        }
    }

    /**
     * An inactive coupon gets a grey stroke on a white card; an active one gets the positive
     * stroke and background colours. A null coupon leaves the card unchanged.
     */
    @BindingAdapter("stateCardView")
    @JvmStatic
    fun stateCardView(view: MaterialCardView, coupon: Coupon?) {
        coupon?.let {
            if (coupon.isActive.not()) {
                view.strokeColor =
                    ContextCompat.getColor(view.context, R.color.greyscale_100)
                view.setCardBackgroundColor(
                    ContextCompat.getColor(view.context, R.color.just_white)
                )
            } else if (coupon.isActive) {
                view.strokeColor =
                    ContextCompat.getColor(view.context, R.color.positive_500_p)
                view.setCardBackgroundColor(
                    ContextCompat.getColor(view.context, R.color.positive_50)
                )
            }
        }
    }


    /**
     * Same active/inactive split as stateCardView, but only the background changes: greyscale_50
     * when inactive, white when active.
     */
    @BindingAdapter("stateMiniCardView")
    @JvmStatic
    fun stateMiniCardView(view: MaterialCardView, coupon: Coupon?) {
        coupon?.let {
            if (coupon.isActive.not()) {
                view.setCardBackgroundColor(
                    ContextCompat.getColor(view.context, R.color.greyscale_50)
                )
            } else if (coupon.isActive) {
                view.setCardBackgroundColor(
                    ContextCompat.getColor(view.context, R.color.just_white)
                )
            }
        }
    }

    /**
     * Alpha is set in both branches, so a rebound view does not keep the faded 0.5 value from an
     * expired coupon.
     */
    @BindingAdapter("updateAlphaIfExpired")
    @JvmStatic
    fun updateAlphaIfExpired(view: View, coupon: Coupon?) {
        coupon?.let {
            val currentDate = Calendar.getInstance().time
            if (coupon.isExpired(currentDate)) {
                view.alpha = 0.5F
            } else {
                view.alpha = 1F
            }

        }
    }

    @BindingAdapter("showOrHideActiveStateInfos")
    @JvmStatic
    fun activateOrDeactivateInfos(view: LinearLayout, coupon: Coupon?) {
        coupon?.let {
            val currentDate = Calendar.getInstance().time
            // Since && binds tighter than ||, this reads as notYetAvailable || (!isActive &&
            // isFlashCoupon) || expired. For example, an inactive flash coupon that is currently
            // valid shows the info row, while an inactive ordinary coupon hides it.
            if (coupon.isNotYetAvailable(currentDate)
                || !coupon.isActive && coupon.isFlashCoupon || coupon.isExpired(currentDate)
            ) {
                view.setVisible()
            } else {
                view.setGone()
            }
        }
    }

    @BindingAdapter("iconState")
    @JvmStatic
    fun stateImage(view: ImageView, coupon: Coupon?) {
        coupon?.let {
            val currentDate = Calendar.getInstance().time
            // Clears any tint left from an earlier binding before the branches below decide
            // whether to apply one.
            view.clearColorFilter()
            when {
                coupon.isFlashCoupon && !coupon.isExpired(currentDate) -> {
                    view.setImageResource(R.drawable.ic_activities)
                    if (coupon.isTwoHoursOrLessLeft(currentDate)
                        && !coupon.isNotYetAvailable(currentDate)
                    ) {
                        // The tint is only ever applied here; it is cleared at the start of each
                        // binding, so it does not persist on a view rebound with another coupon.
                        view.setColorFilter(ContextCompat.getColor(view.context, R.color.warning_600))
                    }
                }
                // Reached only for coupons that are not flash coupons, or flash coupons that have
                // expired; a flash coupon that is not yet available takes the first branch and
                // keeps ic_activities.
                coupon.isNotYetAvailable(currentDate) -> {
                    view.setImageResource(R.drawable.ic_time_history)
                }

                coupon.isExpired(currentDate) -> {
                    view.alpha = 0.5F
                }
            }

        }

    }


    /**
     * Only ever applies the warning colour; other coupons keep the view's current text colour.
     */
    @BindingAdapter("textState")
    @JvmStatic
    fun stateText(view: TextView, coupon: Coupon?) {
        coupon?.let {
            val currentDate = Calendar.getInstance().time
            if (coupon.isTwoHoursOrLessLeft(currentDate)
                && !coupon.isNotYetAvailable(currentDate)
            ) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.warning_600))
            }

        }
    }

    /**
     * Disables the button and dims it to 0.4 alpha, with grey background, stroke and ripple, while
     * keeping the activate label.
     */
    private fun disableButton(button: MaterialButton) {
        button.isEnabled = false
        button.alpha = 0.4F
        button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.greyscale_100))
        button.strokeColor = ContextCompat.getColorStateList(button.context, R.color.greyscale_100)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.just_black))

        button.text = button.context.getString(R.string.activate)
        button.rippleColor = ContextCompat.getColorStateList(button.context, R.color.greyscale_100)
    }


    private fun stateButton(button: MaterialButton) {
        button.isEnabled = true
        button.alpha = 1F
        button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.just_white))
        button.strokeColor = ContextCompat.getColorStateList(button.context, R.color.greyscale_100)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.just_black))

        button.text = button.context.getString(R.string.activate)
        button.rippleColor = ContextCompat.getColorStateList(button.context, R.color.greyscale_100)
    }

    /**
     * Changes only enabled state, alpha and label. The background, stroke, text and ripple colours
     * stay as an earlier binding left them.
     */
    private fun deactivateButton(button: MaterialButton) {
        button.isEnabled = true
        button.alpha = 1F
        button.text = button.context.getString(R.string.deactivate)
    }


    /**
     * Hides with setGone, so a hidden expiry date takes no layout space.
     */
    @BindingAdapter("showExpiryDate")
    @JvmStatic
    fun showExpiryDate(view: View, isExpiryDateVisible: Boolean) {
        if (isExpiryDateVisible)
            view.setVisible()
        else view.setGone()
    }

    /**
     * The same drawable serves as placeholder and as error image, so a failed load or a null url
     * ends in ic_default_coupon. CenterCrop runs before RoundedCorners, so the corners are rounded
     * on the cropped bitmap; the radius is the spacing_5x dimension in pixels, truncated to an
     * int.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?) {
        Glide.with(view.context)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(R.drawable.ic_default_coupon)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(view.resources.getDimension(R.dimen.spacing_5x).toInt())
                    )
                    .error(R.drawable.ic_default_coupon)
            )
            .load(url)
            .into(view)
    }

    /**
     * Visible only for a coupon that is currently available and not active; every other case,
     * including null, uses setGone.
     */
    @BindingAdapter("activateButtonVisibility")
    @JvmStatic
    fun setActivateButtonVisibility(view: MaterialButton, coupon: Coupon?) {
        if (coupon != null) {
            var shouldBeVisible = true

            val currentDate = Calendar.getInstance().time
            if (coupon.isNotYetAvailable(currentDate) || coupon.isExpired(currentDate)) {
                shouldBeVisible = false
            }

            if (shouldBeVisible && !coupon.isActive) {
                view.setVisible()
            } else {
                view.setGone()
            }
        } else {
            view.setGone()
        }
    }

    /**
     * Mirror of setActivateButtonVisibility for active coupons, but it hides with setInvisible, so
     * the button keeps its layout space when hidden.
     */
    @BindingAdapter("deactivateButtonVisibility")
    @JvmStatic
    fun setDeactivateButtonVisibility(view: MaterialButton, coupon: Coupon?) {
        if (coupon != null) {
            var shouldBeVisible = true

            val currentDate = Calendar.getInstance().time
            if (coupon.isNotYetAvailable(currentDate) || coupon.isExpired(currentDate)) {
                shouldBeVisible = false
            }

            if (shouldBeVisible && coupon.isActive) {
                view.setVisible()
            } else {
                view.setInvisible()
            }
        } else {
            view.setInvisible()
        }
    }
}
