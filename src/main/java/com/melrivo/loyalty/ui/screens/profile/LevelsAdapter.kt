/*
 * Binds a sectioned list of loyalty plans, where header rows show a section name and item rows
 * show a PlanCard. Tapping a card opens a PlanInfoSheet for that plan. The shared planInfoShowing
 * flag lets only one sheet be open at a time and is cleared when that sheet is destroyed.
 */
package com.melrivo.loyalty.ui.screens.profile

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.R
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.custom_views.LevelIcon
import com.melrivo.loyalty.ui.custom_views.PlanCard
import com.melrivo.loyalty.ui.dialogues.PlanInfoSheet
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.models.SectionedPlan
import com.melrivo.loyalty.utils.ext.getTAG

class LevelsAdapter(
    layoutResId: Int = R.layout.item_level_card,
    headerResId: Int = R.layout.item_level_card_list_header,
    data: List<SectionedPlan>,
) : BaseSectionQuickAdapter<SectionedPlan, BaseViewHolder>(headerResId, layoutResId, data) {

    init {
        setAnimationEnable(true)
        setAnimationFirstOnly(true)
        // The animation type comes from Config, and each row animates only on its first
        // appearance.
        setAnimationWithDefault(Config.RECYCLERVIEW_ANIMATION)
    }
    override fun convert(holder: BaseViewHolder, item: SectionedPlan) {
        try {
            val card = holder.getView<PlanCard>(R.id.pc_item)

            // Missing plan fields fall back to empty strings here, and to white for both colours
            // below.
            card.setPlanName(item.plan.name?.accordingToLocale(context) ?: "")
            card.setPoints(item.plan.rulePoints ?: "")
            // Locked takes precedence over current, and a null flag counts as false, so a plan
            // with neither set to true gets the check icon.
            card.setTitleIcon(
                if (item.plan.locked == true) LevelIcon.Lock
                else if (item.plan.current == true) LevelIcon.Current
                else LevelIcon.Check
            )
            card.setOnPanelClickListener {
                // The flag is set right after show and reset by the observer on the sheet's
                // onDestroy, so taps before the sheet is dismissed open nothing.
                if (!planInfoShowing) {
                    val sheet = PlanInfoSheet.newInstance(item.plan)
                    (context as FragmentActivity).supportFragmentManager.let {
                        sheet.show(it, "plan_info")
                        // Allow the sheet to be opened again once it is destroyed
                        sheet.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                planInfoShowing = false
                                super.onDestroy(owner)
                            }
                        })
                    }
                    planInfoShowing = true
                }
            }
            card.setPlanLogo(item.plan.image ?: "")
            // The secondary colour is passed first, then the primary.
            card.setColors(item.plan.colorSecondary ?: "#ffffff", item.plan.colorPrimary ?: "#ffffff")
            card.setPointsMultiplChip(item.plan.multiplier)
            card.setDiscountChip(item.plan.maxDiscount)
            card.setProgressBox(item.plan.progressBox)

        } catch (e: Exception) {
            // Errors while binding are reported rather than thrown, leaving the card partly
            // filled.
            Analytics.crash(e, getTAG(this), "convert")
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: SectionedPlan) {
        helper.getView<TextView>(R.id.tv_header).apply {
            text = item.headerName
        }
    }

    /**
     * This is one flag for the whole adapter, so an open sheet blocks taps on every row, not only
     * the row that opened it.
     */
    var planInfoShowing = false
    var dPosition = 0

}
