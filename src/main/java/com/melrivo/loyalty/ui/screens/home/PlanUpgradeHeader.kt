/*
 * Moves the home MotionLayout to the plan-upgraded scene for a VPlanUpgrade, choosing the route
 * from the current state. From loading it retries after 5000 ms. From scrolling or plan_details it
 * starts a transition back toward a normal state and then calls itself again at once. From either
 * normal state it plays the upgrade transition. Any other state shows the upgrade as a dialog
 * instead. The header's texts, animation and share button are filled in only when the upgrade
 * transition starts or the scene is already showing.
 */
package com.melrivo.loyalty.ui.screens.home

import androidx.lifecycle.lifecycleScope
import com.melrivo.loyalty.R
import com.melrivo.loyalty.repos.validators.VPlanUpgrade
import com.melrivo.loyalty.ui.dialogues.PlanUpgradedScreen
import com.melrivo.loyalty.ui.elements.SharePlan
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.parseHTML
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun HomeFragment.initPlanUpgrade() {}

fun HomeFragment.toPlanUpgradedScene(vpu: VPlanUpgrade) {
    var finalSetting = false
    when (binding.motionHome.currentState) {
        R.id.loading -> lifecycleScope.launch(Dispatchers.Main) {
            delay(5000)
            toPlanUpgradedScene(vpu)
        }
        R.id.normal -> {
            binding.motionHome.setTransition(R.id.normal_to_plan_upgrade_transition)
            binding.motionHome.transitionToEnd()
            finalSetting = true
        }
        R.id.normal_no_box -> {
            binding.motionHome.setTransition(R.id.normal_to_plan_upgrade_transition)
            binding.motionHome.transitionToEnd()
            finalSetting = true
        }
        R.id.scrolling -> {
            val transitionToNormal =
                if (useNormalBox()) R.id.normal else R.id.normal_no_box
            binding.motionHome.transitionToState(transitionToNormal)
            // The recursive call reads currentState again and takes whichever branch matches it.
            toPlanUpgradedScene(vpu)

        }
        R.id.plan_upgraded -> {
            finalSetting = true
        }
        R.id.plan_details -> {
            val transition =
                if (useNormalBox()) R.id.plan_details_to_normal_transition else R.id.plan_details_to_normal_no_box_transition
            binding.motionHome.setTransition(transition)
            binding.motionHome.transitionToEnd()
            toPlanUpgradedScene(vpu)
        }
        else -> {
            if (childFragmentManager.findFragmentByTag("plan_upgraded_screen").isNull()) {
                PlanUpgradedScreen.newInstance(vpu)
                    .show(childFragmentManager, "plan_upgraded_screen")
            } else {
                val planUpgradedScreen =
                    childFragmentManager.findFragmentByTag("plan_upgraded_screen")
                if (planUpgradedScreen != null && !planUpgradedScreen.isVisible) {
                    PlanUpgradedScreen.newInstance(vpu)
                        .show(childFragmentManager, "plan_upgraded_screen")
                }
            }
        }
    }
    if (finalSetting) {
        // A missing description or html field leaves the subtitle empty.
        binding.upgradLevel.tvSubtitle.text = vpu.getDescription(requireContext())
            ?.html?.parseHTML() ?: ""
        binding.upgradLevel.tvTitle.text = vpu.getName(requireContext())
        val btnShare = binding.upgradLevel.btnShare
        binding.upgradLevel.lavUpgradeAnimation.setAnimationFromJson(
            vpu.getAnimationJson()?.toString(),
            ""
        )
        // SharePlan gets the upgrade header root and the fragment's lifecycleScope, so it is tied
        // to this header and this fragment's lifecycle.
        SharePlan(
            this@toPlanUpgradedScene.requireActivity(),
            vpu,
            binding.upgradLevel.root,
            lifecycleScope
        ).init()
    }

}
