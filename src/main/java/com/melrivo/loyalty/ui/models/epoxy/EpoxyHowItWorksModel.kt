/*
 * Epoxy model that shows the element_how_it_works layout and attaches a caller-supplied click
 * action to its cl_main view. The caller must assign action before bind runs.
 */
package com.melrivo.loyalty.ui.models.epoxy

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melrivo.loyalty.R
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.epoxy.KotlinEpoxyHolder
import com.melrivo.loyalty.utils.ext.TAG

abstract class EpoxyHowItWorksModel : EpoxyModelWithHolder<EpoxyHowItWorksModel.Holder>() {

    /**
     * Reading this before it is assigned throws; bind catches that exception and no listener is
     * attached.
     */
    lateinit var action: (View) -> Unit

    override fun getDefaultLayout(): Int = R.layout.element_how_it_works

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Any failure, whether from an unset action or from finding cl_main, goes to
        // Analytics.crash, so bind never throws.
        try {
            holder.clMain.setOnClickListener(action)
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "bind")
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val clMain: ConstraintLayout by bind(R.id.cl_main)
    }

}
