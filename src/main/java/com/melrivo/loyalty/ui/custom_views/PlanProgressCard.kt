/*
 * A ConstraintLayout card that shows a plan name, a logo loaded from a link, a short message with
 * an optional small icon and a progress bar. The constructor inflates the layout, looks up the
 * child views, reads the XML attributes into fields and then pushes those fields through the
 * public setters, which callers can also use later. The setters share the smallIcons field:
 * setMessageIcon records it so that setProgressBarVisibility can restore the icon when the bar is
 * shown again.
 */
package com.melrivo.loyalty.ui.custom_views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.R
import com.melrivo.loyalty.ui.logic_ext.SmallIcons
import com.melrivo.loyalty.utils.ext.getColorRes
import com.melrivo.loyalty.utils.ext.pxToDp
import com.melrivo.loyalty.utils.ext.animateProgress
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.invisible
import com.melrivo.loyalty.utils.ext.setBackgroundTint
import com.melrivo.loyalty.utils.ext.setEndMargins
import com.melrivo.loyalty.utils.ext.setProgressBackgroundTint
import com.melrivo.loyalty.utils.ext.setProgressTint
import com.melrivo.loyalty.utils.ext.setStartMargins
import com.melrivo.loyalty.utils.ext.setVisible
import com.melrivo.loyalty.utils.ext.visible
import kotlin.math.roundToInt

class PlanProgressCard : ConstraintLayout {

    /**
     * Each shorter constructor delegates down the chain, so every path ends in the three-argument
     * one with defStyle 0 when none is given.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflate(context, R.layout.view_plan_progress_card, this)
        // Passing 0 for both default-style arguments means only the attrs from XML and the theme
        // are consulted, and the array is recycled inside loadAttrs.
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PlanProgressCard, 0, 0)
        // The order matters: the views are lateinit and are used by every setter, so initViews
        // must run before loadViews, and loadAttrs must fill the fields before loadViews reads
        // them.
        initViews()
        loadAttrs(array)
        loadViews()
    }

    private lateinit var ibClose: ImageButton
    private lateinit var ivTextIcon: ImageView
    private lateinit var ivPlanIcon: ImageView
    private lateinit var pbProgress: ProgressBar
    private lateinit var tvPlanName: TextView
    private lateinit var tvMessage: TextView
    private lateinit var tvMessageFull: TextView
    /**
     * These defaults match the defaults passed to the TypedArray getters, so a card built in code
     * without attrs ends up in the same state.
     */
    private var showCloseBtn: Boolean = false
    private var iconless: Boolean = false
    private var showProgressBar: Boolean = true
    private var animateProgress: Boolean = false
    private var mainText: String = ""
    private var bodyText: String = ""
    private var logoLink: String = ""
    private var progress: Float = 0f
    private var smallIcons: SmallIcons = SmallIcons.none

    private fun initViews() {
        ibClose = findViewById(R.id.ib_close)
        ivTextIcon = findViewById(R.id.iv_text_icon)
        ivPlanIcon = findViewById(R.id.iv_plan_icon)
        pbProgress = findViewById(R.id.pb_progress)
        tvPlanName = findViewById(R.id.tv_plan_name)
        tvMessage = findViewById(R.id.tv_message)
        tvMessageFull = findViewById(R.id.tv_message_2)
    }

    private fun loadAttrs(typeArray: TypedArray) {
        showCloseBtn = typeArray.getBoolean(R.styleable.PlanProgressCard_show_close_btn, false)
        iconless = typeArray.getBoolean(R.styleable.PlanProgressCard_iconless, false)
        showProgressBar = typeArray.getBoolean(R.styleable.PlanProgressCard_show_progress_bar, true)
        animateProgress = typeArray.getBoolean(R.styleable.PlanProgressCard_animate_progress, false)
        mainText = typeArray.getString(R.styleable.PlanProgressCard_main_text).orEmpty()
        bodyText = typeArray.getString(R.styleable.PlanProgressCard_body_text).orEmpty()
        logoLink = typeArray.getString(R.styleable.PlanProgressCard_logo_link).orEmpty()
        progress = typeArray.getFloat(R.styleable.PlanProgressCard_plan_progress, 0f)
        // The int attribute is used as an ordinal into SmallIcons.values(), and is 2 when absent;
        // a value outside the enum's range throws ArrayIndexOutOfBoundsException.
        smallIcons = SmallIcons.values()[typeArray.getInt(R.styleable.PlanProgressCard_small_icon, 2)]
        // Once recycled, the TypedArray must not be read again, so every attribute is copied into
        // a field above this call.
        typeArray.recycle()
    }

    private fun loadViews() {
        setPlanName(mainText)
        setPlanLogo(logoLink)
        setMessage(bodyText)
        setMessageIcon(smallIcons)
        setProgressBar(progress, animateProgress)
        setCloseButtonVisibility(showCloseBtn)
        // This runs after setMessageIcon so that a hidden bar can override the icon's visibility,
        // which setMessageIcon has just set to visible.
        setProgressBarVisibility(showProgressBar)
        setIconVisibility(iconless)
        visible()
    }

    /**
     * The clicked View is the lambda's receiver, and the default empty action installs a listener
     * that replaces any earlier one and does nothing.
     */
    fun setOnCloseButtonClickListener(action: View.() -> Unit = {}) {
        ibClose.setOnClickListener { invocation -> invocation.action() }
    }

    fun setOnPanelClickListener(action: View.() -> Unit = {}) {
        setOnClickListener { invocation -> invocation.action() }
    }

    fun setCloseButtonVisibility(show: Boolean) {
        ibClose.setVisible(show)
    }

    /**
     * When there is no icon, both margins become 40 so the name and the bar fill the freed space.
     * With the icon they are 16 at the bar's end and 10 at the name's start, each passed through
     * pxToDp.
     */
    fun setIconVisibility(isIconLess: Boolean) {
        if (isIconLess) {
            ivPlanIcon.gone()
            pbProgress.setEndMargins(40.pxToDp())
            tvPlanName.setStartMargins(40.pxToDp())
        } else {
            ivPlanIcon.visible()
            pbProgress.setEndMargins(16.pxToDp())
            tvPlanName.setStartMargins(10.pxToDp())
        }
    }

    /**
     * true shows the icon, bar and short message and hides the full-width message, and false
     * hides the icon, bar and short message and shows tvMessageFull.
     */
    fun setProgressBarVisibility(show: Boolean) {
        if (show) {
            tvMessageFull.gone()
            pbProgress.visible()
            tvMessage.visible()
            // This re-applies the stored icon so that a none icon stays invisible instead of
            // staying visible from an earlier state.
            setMessageIcon(smallIcons)
        } else {
            // Using invisible rather than gone keeps these views' space, so the card's height does
            // not shift when the full-width message replaces them.
            ivTextIcon.invisible()
            pbProgress.invisible()
            tvMessage.invisible()
            tvMessageFull.visible()
        }
    }

    fun setPlanName(name: String) {
        tvPlanName.text = name
    }

    fun setPlanLogo(link: String) {
        // Glide shows the shield placeholder while loading and caches with DiskCacheStrategy.ALL.
        // Both listener methods return false, so Glide still puts the bitmap into ivPlanIcon
        // itself.
        Glide.with(context).asBitmap()
            .load(link)
            .centerCrop()
            .placeholder(R.drawable.ic_shield)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide, and the icon's background
                    // tint stays as it was.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap?>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // Tint the icon background with a faint muted color taken from the logo
                    val colorPalette = resource?.let { res -> Palette.from(res).generate() }
                    colorPalette?.let { palette ->
                        val color = palette.getMutedColor(ContextCompat.getColor(context, R.color.just_white))
                        // An alpha of 10 out of 255 is about 4% opacity, so a muted 0xFF6A7B8C
                        // becomes 0x0A6A7B8C, a faint wash behind the logo.
                        val shiftColor = ColorUtils.setAlphaComponent(color, 10)
                        ivPlanIcon.setBackgroundTint(shiftColor)
                    }
                    return false
                }
            })
            .into(ivPlanIcon)
    }

    fun setMessage(msg: String) {
        tvMessage.text = msg
        // Both views get the same text, so switching with setProgressBarVisibility never needs to
        // copy the message.
        tvMessageFull.text = msg
    }

    fun setMessageIcon(icon: SmallIcons) {
        smallIcons = icon
        // The view is made visible first so that a previous none, which made it invisible, is
        // undone. Values not listed in the when keep whatever image was set before.
        ivTextIcon.visible()
        when (icon) {
            SmallIcons.none -> ivTextIcon.invisible()
            SmallIcons.lock -> ivTextIcon.setImageResource(R.drawable.ic_lock)
            SmallIcons.sand_clock -> ivTextIcon.setImageResource(R.drawable.ic_time_lock)
            else -> {}
        }
    }

    fun setProgressBar(percentage: Float, animate: Boolean) {
        if (animate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pbProgress.animateProgress(percentage, Config.HOME_PLAN_PROGRESS_BAR_ANIMATION_DURATION)
            } else {
                pbProgress.animateProgress(percentage, Config.HOME_PLAN_PROGRESS_BAR_ANIMATION_DURATION)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The float is rounded to an int, so 42.6 shows as 43. Below API 24 the plain
                // progress property is set instead.
                pbProgress.setProgress(percentage.roundToInt(), false)
            } else {
                pbProgress.progress = percentage.roundToInt()
            }
        }

        // The colour is chosen on the unrounded float, so 10.4 gets the positive tint even though
        // the bar shows 10, while 10.0 and below get the negative tint. The background tint is
        // greyscale_50 in both cases.
        if (percentage <= 10f) {
            pbProgress.setProgressTint(context.getColorRes(R.color.negative_500_p))
            pbProgress.setProgressBackgroundTint(context.getColorRes(R.color.greyscale_50))
        } else {
            pbProgress.setProgressTint(context.getColorRes(R.color.positive_500_p))
            pbProgress.setProgressBackgroundTint(context.getColorRes(R.color.greyscale_50))
        }
    }


}
