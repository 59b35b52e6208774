/*
 * Shows a plan-upgrade announcement in an alert dialog once the upgrade animation has been
 * fetched. show() inflates the layout and hands that view to SharePlan. It then launches a
 * coroutine in the given scope that asks the VPlanUpgrade to download its animation. Only the
 * download callback fills in the animation, name and description and builds the dialog, so nothing
 * appears until the download reports back; a failure shows a toast instead.
 */
package com.melrivo.loyalty.ui.dialogues

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.airbnb.lottie.LottieAnimationView
import com.melrivo.loyalty.R
import com.melrivo.loyalty.repos.validators.VPlanUpgrade
import com.melrivo.loyalty.ui.elements.SharePlan
import com.melrivo.loyalty.utils.ext.inflate
import com.melrivo.loyalty.utils.ext.parseHTML

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlanUpgradeDialog(val context:Context, val vpu: VPlanUpgrade, val coroutineScope: CoroutineScope) {

    /**
     * Runs the download in the lifecycle's coroutine scope, which androidx cancels when the
     * lifecycle is destroyed.
     */
    constructor(context:Context, vpu: VPlanUpgrade, lifecycle: Lifecycle) : this(context, vpu, lifecycle.coroutineScope)

    fun show() {
        // Each call inflates its own view, and SharePlan is wired to it before any dialog exists.
        val v:View = context.inflate(R.layout.dialog_upgrade_extern, null)
        val bra:View = v.findViewById(R.id.tv_bravo)
        val lav:LottieAnimationView = v.findViewById(R.id.lav_upgrade_animation)
        val levelName:TextView = v.findViewById(R.id.tv_level_name)
        val levelDescription:TextView = v.findViewById(R.id.tv_level_description)
        val share:Button = v.findViewById(R.id.btn_share)
        val btn:Button = v.findViewById(R.id.btn_explore_advantage)

        // Share uplevel
        SharePlan(context, vpu, v, coroutineScope).init()

        // Plan upgrade animation and callback
        coroutineScope.launch {
            vpu.downloadPlanUpgradeAnimation { done, error ->
                if (done) {
                    lav.setAnimationFromJson(vpu.getAnimationJson().toString(), "")
                    levelName.text = vpu.getName(context)
                    // Falls back to empty text when there is no description or its html is null.
                    levelDescription.text = vpu.getDescription(context)?.html?.parseHTML() ?: ""

                    // alert builder show
                    AlertDialog.Builder(context).apply {
                        setView(v)
                    }.create().apply {
                        // set alert background transparent
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }.show()
                } else
                    Toast.makeText(context, "Error downloading animation: $error", Toast.LENGTH_LONG).show()
            }
        }
    }
}
