/*
 * A custom card view that shows one loyalty plan level. It inflates its layout, reads the PlanCard
 * XML attributes into private fields, and then pushes those fields through the same public setters
 * that callers use later. Each setter updates its target views directly and holds no state beyond
 * them. The constructor's order is fixed: views are looked up before any setter touches them, and
 * attributes are read before they are applied.
 */
package com.melrivo.loyalty.ui.custom_views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.content.res.TypedArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.ProgressBox
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.getPercentage
import com.melrivo.loyalty.ui.logic_ext.getSmallIcon
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.setBackgroundTint
import com.melrivo.loyalty.utils.ext.setSrcTint
import com.melrivo.loyalty.utils.ext.visible

class PlanCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    //
    // Views
    //
    private lateinit var clLevel: ConstraintLayout
    private lateinit var ivTitleIcon: ImageView
    private lateinit var ivLevelBadge: ImageView
    private lateinit var ivLevelBadgeBack: ImageView
    private lateinit var tvPlanName: TextView
    private lateinit var ivDiscountIcon: ImageView
    private lateinit var ivLowerTriangle: ImageView
    private lateinit var ivUpperTriangle: ImageView
    private lateinit var tvPoints: TextView
    private lateinit var tvPointsMultipl: TextView
    private lateinit var tvDiscountText: TextView
    private lateinit var llChips: LinearLayout
    private lateinit var llDiscount: LinearLayout
    private lateinit var incldProgressBox: PlanProgressCard

    //
    // Variables
    //
    private var planName: String = ""
    private var planPoints: String = ""
    private var planIcon: LevelIcon = LevelIcon.None
    private var planLogo: String = ""
    private var planPrimaryColor: Int = -1
    private var planSecondaryColor: Int = -1
    private var planMultiply = -1
    private var planDiscount = ""

    //
    // Constructor
    //
    init {
        // Attaches the view_level_card layout as children of this FrameLayout, so it must run
        // before initViews can find any child by id.
        inflate(context, R.layout.view_level_card, this)
        val typeArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PlanCard, 0, 0
            )
        // Each setter writes to these lateinit views, so initViews must come before loadViews or
        // the first setter would throw.
        initViews()
        loadAttrs(typeArray)
        loadViews()
    }

    //
    // Init View
    //
    private fun initViews() {
        clLevel = findViewById(R.id.cl_level)
        ivTitleIcon = findViewById(R.id.iv_title_icon)
        ivLevelBadge = findViewById(R.id.iv_level_badge)
        ivLevelBadgeBack = findViewById(R.id.iv_level_badge_back)
        tvPlanName = findViewById(R.id.tv_plan_name)
        ivDiscountIcon = findViewById(R.id.iv_discount_icon)
        ivLowerTriangle = findViewById(R.id.iv_lower_triangle)
        ivUpperTriangle = findViewById(R.id.iv_upper_triangle)
        tvPlanName = findViewById(R.id.tv_plan_name)
        tvPoints = findViewById(R.id.tv_points)
        tvPointsMultipl = findViewById(R.id.tv_points_multipl)
        tvDiscountText = findViewById(R.id.tv_discount_text)
        llChips = findViewById(R.id.ll_chips)
        llDiscount = findViewById(R.id.ll_discount)
        incldProgressBox = findViewById(R.id.incld_progress_box)
    }

    /**
     * load attributes
     */
    private fun loadAttrs(typeArray: TypedArray) {
        planName = typeArray.getString(R.styleable.PlanCard_plan_name) ?: ""
        planPoints = typeArray.getString(R.styleable.PlanCard_plan_points) ?: ""
        planLogo = typeArray.getString(R.styleable.PlanCard_plan_logo) ?: ""
        // A missing color attribute falls back to -1, which as an ARGB int is opaque white
        // (0xFFFFFFFF).
        planPrimaryColor = typeArray.getColor(R.styleable.PlanCard_plan_primary_color, -1)
        planSecondaryColor = typeArray.getColor(R.styleable.PlanCard_plan_secondary_color, -1)
        planMultiply = typeArray.getInt(R.styleable.PlanCard_plan_multiply, -1)
        planDiscount = typeArray.getString(R.styleable.PlanCard_plan_discount) ?: ""

        // ordinal of LevelIcon, defaults to the fourth entry
        val iconInt = typeArray.getInt(
            R.styleable.PlanCard_plan_icon,
            3
        )
        // The attribute value is used as an index into the declaration order of LevelIcon, so 3
        // selects the fourth declared entry.
        planIcon = LevelIcon.values()[iconInt]

        // The TypedArray is returned to its pool and must not be read after this point.
        typeArray.recycle()
    }

    /**
     * update views with passed value (attrs)
     */
    private fun loadViews() {
        setPlanName(planName)
        setTitleIcon(planIcon)
        setPoints(planPoints)
        setPlanLogo(planLogo)
        // Argument order is secondary, then primary: the primary color tints the card background
        // and the secondary color tints both triangles.
        setColors(planSecondaryColor, planPrimaryColor)
        // The attribute default of -1 is passed as null, so this call hides the chip when the
        // attribute is absent.
        setPointsMultiplChip(if (planMultiply == -1) null else planMultiply.toFloat())
        // An absent or empty discount attribute becomes null, which hides the discount chip.
        setDiscountChip(planDiscount.takeIf { it.isNotEmpty() })
        // Called with no argument, so the progress box always starts hidden until a caller passes
        // a ProgressBox.
        setProgressBox()
        this.visible()
    }

    /**
     * Handling onClick on the whole card
     */
    fun setOnPanelClickListener(action: (View) -> Unit = {}) {
        // The default no-op lambda still registers a listener.
        setOnClickListener { action(it) }
    }


    fun setPlanName(title: String) {
        tvPlanName.text = title
    }

    fun setTitleIcon(icon: LevelIcon) {
        Log.e("setTitleIcon",icon.toString())

        // Made visible first because the None branch hides it, so an icon chosen after None shows
        // again.
        ivTitleIcon.visible()
        when (icon) {
            LevelIcon.Lock ->
                ivTitleIcon.setImageResource(R.drawable.icn_lock)
            LevelIcon.Check ->
                ivTitleIcon.setImageResource(R.drawable.icn_check_inverted)
            LevelIcon.Current ->
                ivTitleIcon.setImageResource(R.drawable.icn_play)
            LevelIcon.None ->
                ivTitleIcon.gone()
        }
    }

    fun setPoints(points: String) {
        try {
            // The parsed number both picks the plural form and fills the format argument; "1200"
            // gives 1200, while a non-numeric string like "abc" falls back to 0.
            tvPoints.text = context.resources.getQuantityString(R.plurals.number_of_points,
                points.toIntOrNull() ?: 0,  points.toIntOrNull() ?: 0)
        } catch (e: Exception) {
            // On failure the points text keeps its previous value.
            e.printStackTrace()
        }
    }

    fun setPlanLogo(imageLink: String) {
        // Shows ic_shield until the image arrives and caches both the source and the resized
        // result on disk.
        Glide.with(context)
            .load(imageLink)
            .placeholder(R.drawable.ic_shield)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivLevelBadge);
    }

    /**
     * Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on anything else, which is not caught here.
     */
    fun setColors(colorSecondary: String, colorPrimary: String) {
        clLevel.setBackgroundTint(Color.parseColor(colorPrimary))
        ivLowerTriangle.setSrcTint(Color.parseColor(colorSecondary))
        ivUpperTriangle.setSrcTint(Color.parseColor(colorSecondary))
    }

    /**
     * Int overload used by loadViews with already-resolved colors.
     */
    fun setColors(colorSecondary: Int, colorPrimary: Int) {
        clLevel.setBackgroundTint(colorPrimary)
        ivLowerTriangle.setSrcTint(colorSecondary)
        ivUpperTriangle.setSrcTint(colorSecondary)
    }

    fun setPointsMultiplChip(multiple: Float?) {
        if (multiple == null) {
            tvPointsMultipl.gone()
        } else {
            // Float formatting keeps the decimal, so 2 becomes "x2.0" followed by the localized
            // points word.
            tvPointsMultipl.text = "x$multiple ${context.resources.getString(R.string.points)}"
        }
    }

    /**
     * Null hides the whole discount row; 15 is shown as "-15%".
     */
    fun setDiscountChip(reduction: Int?) {
        if (reduction == null) {
            llDiscount.gone()
        } else {
            tvDiscountText.text = "-$reduction%"
        }
    }

    /**
     * String overload used by loadViews; "15" is shown as "-15%" without any numeric check.
     */
    fun setDiscountChip(reduction: String?) {
        if (reduction == null) {
            llDiscount.gone()
        } else {
            tvDiscountText.text = "-$reduction%"
        }
    }

    /**
     * The default of null hides the box, which is how loadViews keeps it hidden at construction.
     */
    fun setProgressBox(pb: ProgressBox? = null) {
        if (pb == null) {
            incldProgressBox.gone()
        } else {
            // Titles and subtitles are localized through accordingToLocale, and a missing one
            // falls back to a single space rather than an empty string.
            incldProgressBox.setPlanName(pb.title?.accordingToLocale(context) ?: " ")
            incldProgressBox.setPlanLogo( pb.image ?:  "")
            incldProgressBox.setMessage(pb.subTitle?.accordingToLocale(context) ?: " ")
            incldProgressBox.setMessageIcon(pb.getSmallIcon())
            incldProgressBox.setProgressBar(pb.getPercentage(), false)
            incldProgressBox.visible()
        }
    }
}
