/*
 * A custom LinearLayout that shows one loyalty challenge in one of two forms: an in-progress card
 * with a tinted, animated progress bar, or a completed card with a done summary. At construction
 * it inflates its layout, reads styled XML attributes into private fields and then pushes those
 * fields into the child views. At runtime, setChallenge takes its values from a Challenge model
 * instead. Both paths turn current over maximum progress into a whole-number percentage and pick a
 * bar tint from fixed bands. Each path hides one of the two child containers.
 */
package com.melrivo.loyalty.ui.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Challenge
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.screens.surpriseoffer.ProgressBarAnimation
import com.melrivo.loyalty.utils.ext.getColorRes
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.toIntIfPointZero
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.visible

import unnamed.getTitle
import unnamed.getUnit

class SurpriseOfferChallenge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var clChallengeCurrent: ConstraintLayout
    private lateinit var tvChallengeName: TextView
    private lateinit var tvGoal: TextView
    private lateinit var pbChallenge: ProgressBar
    private lateinit var tvCurrentProgress: TextView
    private lateinit var divider0: View
    private lateinit var clChallengeDone: ConstraintLayout
    private lateinit var tvChallengeNameDone: TextView
    private lateinit var tvGoalDone: TextView
    private lateinit var imageView6: ImageView
    private lateinit var divider1: View
    private lateinit var tvCurrentProgressDone: TextView

    /**
     * These fields hold the XML attribute values between loadAttrs and loadViews. They are not
     * updated by setChallenge.
     */
    private var isComplete = false
    private var unit = ""
    private var progress = 0.0f
    private var maxProgress = ""
    private var title = ""

    init {
        inflate(context, R.layout.view_surprise_challenge, this)

        // The order matters here. initViews must bind the lateinit views before loadViews writes
        // to them. loadAttrs recycles the typed array, so nothing may read it after that call.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SurpriseOfferChallenge, 0, 0
        ).apply {
            initViews()
            loadAttrs(this)
            loadViews()
        }
    }

    private fun initViews() {
        clChallengeCurrent = findViewById(R.id.cl_challenge_current)
        tvChallengeName = findViewById(R.id.tv_challenge_name)
        tvCurrentProgress = findViewById(R.id.tv_current_progress)
        tvGoal = findViewById(R.id.tv_goal)
        pbChallenge = findViewById(R.id.pb_challenge)
        divider0 = findViewById(R.id.divider_0)
        clChallengeDone = findViewById(R.id.cl_challenge_done)
        tvChallengeNameDone = findViewById(R.id.tv_challenge_name_done)
        tvCurrentProgressDone = findViewById(R.id.tv_current_progress_done)
        tvGoalDone = findViewById(R.id.tv_goal_done)
        imageView6 = findViewById(R.id.imageView6)
        divider1 = findViewById(R.id.divider_1)

    }

    private fun loadAttrs(typedArray: TypedArray) {
        isComplete =
            typedArray.getBoolean(R.styleable.SurpriseOfferChallenge_is_complete, false)
        unit = typedArray.getString(R.styleable.SurpriseOfferChallenge_unit) ?: ""
        progress = typedArray.getFloat(R.styleable.SurpriseOfferChallenge_progress, 0.0F)
        maxProgress = typedArray.getString(R.styleable.SurpriseOfferChallenge_max_progress) ?: "10"
        title = typedArray.getString(R.styleable.SurpriseOfferChallenge_title) ?: ""
        typedArray.recycle()
    }

    private fun loadViews() {
        // setIsCompleted only hides the container that does not match. The other container keeps
        // whatever visibility the inflated layout gave it.
        setIsCompleted(isComplete)
        setGoalInfo(unit, maxProgres = maxProgress, currentProgress = progress)
        setTitle(title)
        visible()
    }

    private fun setTitle(title: String) {
        tvChallengeNameDone.text = title
        tvChallengeName.text = title
    }

    private fun setGoalInfo(
        unit: String,
        maxProgres: String,
        currentProgress: Float
    ) {
        // The done text truncates with toInt, so a progress of 7.9 with a maximum of 10 shows as
        // "7/10" followed by the unit.
        tvGoalDone.text = "${currentProgress.toInt()}/$maxProgres $unit"

        tvCurrentProgress.text = "${currentProgress.toIntIfPointZero()} $unit"
        tvGoal.text = "$maxProgres $unit"
        Log.d("progress", "$currentProgress / $maxProgres")
        // Float divided by Double gives a Double. For example, 3.0 over "10" is 0.3, times 100 is
        // 30. A maximum of "0" gives Infinity, which toInt turns into Int.MAX_VALUE. With a
        // current of 0 it gives NaN, which toInt turns into 0.
        val progressPercentage =
            ((currentProgress / maxProgres.toDouble()) * 100).toInt()

        // The bands are 0–10, 11–50 and 51–100. Anything above 100 or below 0 falls to the last
        // colour. So 12 of 10 (120) takes go_500_p, and Int.MAX_VALUE also lands there.
        val colorStateList = when (progressPercentage) {
            in 0..10 -> ColorStateList.valueOf(context.getColorRes(R.color.negative_500_p))
            in 11..50 -> ColorStateList.valueOf(context.getColorRes(R.color.warning_700))
            in 51..100 -> ColorStateList.valueOf(context.getColorRes(R.color.positive_500_p))
            else -> ColorStateList.valueOf(context.getColorRes(R.color.go_500_p))
        }

        pbChallenge.progressTintList = colorStateList

        // The animation sweeps the bar from 0 to the percentage over 1000 ms. The setProgress call
        // below then also sets the final value, with the platform's own animation on API 24 (N)
        // and later.
        val progressAnimation = ProgressBarAnimation(
            pbChallenge, 0f, progressPercentage.toFloat()
        )

        progressAnimation.duration = 1000
        pbChallenge.startAnimation(progressAnimation)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pbChallenge.setProgress(progressPercentage, true)
        } else {
            pbChallenge.progress = progressPercentage
        }
    }

    /**
     * Only the non-matching container is set to gone here; nothing is made visible.
     */
    private fun setIsCompleted(isCompleted: Boolean) {
        if (isCompleted) {
            clChallengeCurrent.gone()
        } else {
            clChallengeDone.gone()
        }
    }

    /**
     * Unlike the XML path, this method sets visibility explicitly on both containers. It also
     * catches any exception, such as a failed parse of maxProgress, and reports it through
     * Analytics.crash instead of letting it reach the caller. If an exception is thrown partway,
     * the views keep whatever was already written.
     */
    fun setChallenge(item: Challenge) {
        try {
            // isCompleted is called twice, once for each branch. Exactly one branch runs as long
            // as it returns the same value both times.
            if (item.isCompleted()) {
                clChallengeCurrent.gone()
                clChallengeDone.visible()
                tvChallengeNameDone.text = item.getTitle(context)
                tvGoalDone.text =
                    "${item.currentProgress.toInt()}/${item.maxProgress} ${item.getUnit(context)}"
            }

            if (!item.isCompleted()) {
                clChallengeDone.gone()
                clChallengeCurrent.visible()

                tvChallengeName.text = item.getTitle(context)

                tvCurrentProgress.text =
                    "${item.currentProgress.toIntIfPointZero()} ${item.getUnit(context)}"
                tvGoal.text = "${item.maxProgress} ${item.getUnit(context)}"
                // This repeats the percentage calculation from setGoalInfo, so the same worked
                // values and edge cases apply, including a maximum of zero.
                val progressPercentage = ((item.currentProgress / item.maxProgress.toDouble()) * 100).toInt()

                Log.d("progress", progressPercentage.toString())

                val colorStateList = when (progressPercentage) {
                    in 0..10 -> ColorStateList.valueOf(context.getColorRes(R.color.negative_500_p))
                    in 11..50 -> ColorStateList.valueOf(context.getColorRes(R.color.warning_700))
                    in 51..100 -> ColorStateList.valueOf(context.getColorRes(R.color.positive_500_p))
                    else -> ColorStateList.valueOf(context.getColorRes(R.color.go_500_p))
                }

                // The tint is assigned before the animation starts, so the bar is drawn in its
                // final band colour for the whole sweep.
                pbChallenge.progressTintList = colorStateList

                val progressAnimation = ProgressBarAnimation(
                    pbChallenge, 0f, progressPercentage.toFloat()
                )

                progressAnimation.duration = 1000
                pbChallenge.startAnimation(progressAnimation)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pbChallenge.setProgress(progressPercentage, true)
                } else {
                    pbChallenge.progress = progressPercentage
                }
            }
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "setChallenge")
        }
    }
}
