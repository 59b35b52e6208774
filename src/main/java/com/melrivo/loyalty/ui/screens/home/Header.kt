/*
 * Sets up and fills the home screen header on a HomeFragment: back buttons, the points-history
 * button, and a MotionLayout listener that tracks frontLayerShowing and picks the next transition.
 * populateHeader fills the plan name, point counts, plan logo and progress box from a
 * VUserDetails, and stores the profile's progress box in the top-level progressBox. useNormalBox
 * reads that shared value to choose between the box and no-box transitions. So the choice matches
 * the loaded profile only after populateHeader has run. initHeader ends by calling
 * initPlanUpgrade.
 */
package com.melrivo.loyalty.ui.screens.home

import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.ProgressBox
import com.melrivo.loyalty.repos.validators.VUserDetails
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.getPercentage
import com.melrivo.loyalty.ui.logic_ext.getSmallIcon
import com.melrivo.loyalty.ui.logic_ext.SmallIcons
import com.melrivo.loyalty.ui.screens.pointstimeline.PointsHistory
import com.melrivo.loyalty.utils.ext.addTopInset
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.preventDoubleClick
import com.melrivo.loyalty.utils.ext.visible

/**
 * Top-level state, so it is shared by every HomeFragment instance and keeps its last value for the
 * life of the process; null selects the no-box transitions.
 */
var progressBox: ProgressBox? = null

fun HomeFragment.initHeader() {
    binding.ibPointsHistory.setOnClickListener {
        it.preventDoubleClick()
        PointsHistory().display(childFragmentManager)
    }
    // Acts only on ACTION_UP; returning false leaves the event unconsumed, so the view's own touch
    // handling still runs.
    binding.noConnection.ibBackError.setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            requireActivity().finish()
        }
        false
    }
    binding.ibBack.setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Back closes the activity only from the loading, normal and scrolling states; in
            // plan_upgraded, plan_details or any other state the press does nothing.
            when (binding.motionHome.currentState) {
                R.id.scrolling -> requireActivity().finish()
                R.id.loading -> requireActivity().finish()
                R.id.normal_no_box -> requireActivity().finish()
                R.id.normal -> requireActivity().finish()
                R.id.plan_upgraded -> {}
                R.id.plan_details -> {}
                else -> {
                }
            }
        }
        false
    }
    binding.motionHome.setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        // Only the listed states change frontLayerShowing: plan_details sets it false, the other
        // five set it true, and any other id leaves it as it was.
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            if (currentId == R.id.loading) {
                frontLayerShowing = true
            }
            if (currentId == R.id.normal_no_box) {
                // Reselects the scroll transition whenever a resting state is reached, so the next
                // drag starts from the layout variant that matches progressBox; for example, a
                // profile with a box gets normal_to_scrolling_transition.
                binding.motionHome.setTransition(
                    if (useNormalBox()) R.id.normal_to_scrolling_transition
                    else R.id.normal_no_box_to_scrolling_transition
                )
                frontLayerShowing = true
            }
            if (currentId == R.id.normal) {
                binding.motionHome.setTransition(
                    if (useNormalBox()) R.id.normal_to_scrolling_transition
                    else R.id.normal_no_box_to_scrolling_transition
                )
                frontLayerShowing = true
            }
            if (currentId == R.id.plan_upgraded) {
                frontLayerShowing = true
            }
            if (currentId == R.id.scrolling) {
                frontLayerShowing = true
            }
            if (currentId == R.id.plan_details) {
                frontLayerShowing = false
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    })
    binding.motionHome.addTopInset()
    // List touches are also fed to the motion layout; returning false lets the RecyclerView handle
    // the same event too.
    binding.rvMain.setOnTouchListener { _, motionEvent ->
        binding.motionHome.onTouchEvent(motionEvent)
        false
    }
    initPlanUpgrade()
}

fun HomeFragment.populateHeader(item: VUserDetails) {
    // Falls back to the literal "Level" when the profile, plan or name is null.
    binding.tvPlanName.text = item
        .getUserProfile()
        ?.plan?.name?.accordingToLocale(requireContext())
        ?: "Level"
    // A missing profile counts as 0; the count both picks the plural form and fills its format
    // argument, e.g. 1 gives the singular string.
    val number = item.getUserProfile()?.totalPoints ?: 0
    binding.tvPointsBold.text =
        resources.getQuantityString(R.plurals.number_of_points, number, number)
    binding.tvPointsScrolling.text =
        resources.getQuantityString(R.plurals.number_of_points, number, number)
    Glide.with(this)
        .load(item.getUserProfile()?.plan?.image)
        .centerCrop()
        .placeholder(R.drawable.ic_shield)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.ivPlanLogo)
    // Must be stored before the click listeners below run, since they read it through
    // useNormalBox.
    progressBox = item.getUserProfile()?.progressBox
    binding.progressBox.visible()
    // The box is made visible even without progress data, showing blank texts, an empty logo
    // string, no icon and 0 progress.
    binding.progressBox.setPlanName(progressBox?.title?.accordingToLocale(requireContext()) ?: " ")
    binding.progressBox.setPlanLogo(progressBox?.image ?: "")
    binding.progressBox.setMessage(
        progressBox?.subTitle?.accordingToLocale(requireContext()) ?: " "
    )
    binding.progressBox.setMessageIcon(progressBox?.getSmallIcon() ?: SmallIcons.none)
    binding.progressBox.setProgressBar(progressBox?.getPercentage() ?: 0f, false)
    binding.tvResetDate.text = item.getResetDateWithMessage(requireContext())
    binding.ivPlanLogo.setOnClickListener {
        // Plays the details transition for the current layout variant, then selects the second
        // tab; post defers the selection until this click has been handled, and nothing happens if
        // that tab is absent.
        binding.motionHome.setTransition(
            if (useNormalBox()) R.id.normal_to_plan_details_transition
            else R.id.normal_no_box_to_plan_details_transition
        )
        binding.motionHome.transitionToEnd()
        binding.tlProfile.getTabAt(1)?.let {
            binding.tlProfile.post {
                it.select()
            }
        }
    }
    // The details button repeats the plan-logo tap steps.
    binding.btnDetails.setOnClickListener {
        binding.motionHome.setTransition(
            if (useNormalBox()) R.id.normal_to_plan_details_transition
            else R.id.normal_no_box_to_plan_details_transition
        )
        binding.motionHome.transitionToEnd()
        binding.tlProfile.getTabAt(1)?.let {
            binding.tlProfile.post {
                it.select()
            }
        }
    }
}

// The layout with the progress box is used only when the profile has one
fun useNormalBox(): Boolean = !progressBox.isNull()
