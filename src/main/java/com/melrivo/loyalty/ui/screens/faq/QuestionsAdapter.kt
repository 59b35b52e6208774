package com.melrivo.loyalty.ui.screens.faq

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.FaqData
import com.melrivo.loyalty.models.response.Question
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.invisible
import com.melrivo.loyalty.utils.ext.visible

class QuestionsAdapter(
    layoutResId: Int = R.layout.item_faq_question,
    data: MutableList<Question>
) : BaseQuickAdapter<Question, BaseViewHolder>(layoutResId, data) {

    init {
        animationEnable = true
        // Items animate only the first time they appear, not when scrolled back into view.
        isAnimationFirstOnly = true
        setAnimationWithDefault(Config.RECYCLERVIEW_ANIMATION)
    }

    override fun convert(holder: BaseViewHolder, item: Question) {
        try {
            /** Determines the opened/closed state of the FAQ items */
            var opened = false

            holder.getView<TextView>(R.id.tv_question).text = item.question?.accordingToLocale(context).toString()
            holder.getView<TextView>(R.id.tv_answer).text = item.answer?.accordingToLocale(context).toString()
            // The open state lives only in this bind, so a recycled holder always starts collapsed
            // and never shows the previous item's answer.
            toggle(opened, holder)

            /** Click listener to toggle the question */
            holder.getView<ConstraintLayout>(R.id.cl_faq_item).setOnClickListener {
                // Flips the state captured by this bind; rebinding replaces the listener and
                // resets it.
                opened = !opened
                toggle(opened, holder)
            }
        } catch (e: Exception) {
            // A failed bind is reported instead of crashing the list.
            Analytics.crash(e, TAG, "convert")
        }
    }

    /**
     * FAQ question toggle function that swaps icons and switches visibility of the elements
     *
     * @param opened [Boolean] variable that sets the state of the question
     * @param holder [BaseViewHolder] to set visibility and other editable elements
     */
    fun toggle(opened: Boolean, holder: BaseViewHolder) {
        if (opened) {
            holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.ic_arrow_up)
            holder.getView<View>(R.id.tv_answer).visible()
            // The divider stays invisible rather than gone so the layout keeps its space while the
            // answer is shown.
            holder.getView<View>(R.id.divider).invisible()
        } else {
            holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.icn_arrow_down)
            holder.getView<View>(R.id.tv_answer).gone()
            holder.getView<View>(R.id.divider).visible()
        }
    }

    /**
     * Populates the data into the adapter
     */
    fun populateData(faq: FaqData) {
        // Null questions become an empty list, clearing the screen.
        val list = faq.questions?.toMutableList() ?: mutableListOf()
        data = list
        notifyDataSetChanged()
    }
}
