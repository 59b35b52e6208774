/*
 * Binds a sectioned points-history list, where header rows get a section title and item rows get a
 * title, subtitle, time, optional date and category icon. For each item, the backend category
 * first picks which title pair to use, and the unread flag then decides which view of that pair is
 * visible. Tapping the header link marks every item as read, invokes markAsReadRequest and rebinds
 * all rows.
 */
package com.melrivo.loyalty.ui.screens.pointstimeline

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivo.loyalty.R
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.models.BackendPointsTransactionCategory
import com.melrivo.loyalty.ui.models.PointHistoryItem
import com.melrivo.loyalty.ui.models.PointsTransactionDateZone
import com.melrivo.loyalty.ui.models.TimelineItemOperation
import com.melrivo.loyalty.utils.ext.DD_Mmm_point_YYYY
import com.melrivo.loyalty.utils.ext.HH_MM_X
import com.melrivo.loyalty.utils.ext.disable
import com.melrivo.loyalty.utils.ext.getColorRes
import com.melrivo.loyalty.utils.ext.getTAG
import com.melrivo.loyalty.utils.ext.invisible
import com.melrivo.loyalty.utils.ext.visible

/**
 * markAsReadRequest is invoked once per tap on the header link, after the adapter has already
 * marked its own items as read.
 */
class TransactionAdapter(
    layoutResId: Int = R.layout.item_points_history_list_item,
    headerResId: Int = R.layout.item_points_history_list_header,
    data: List<PointHistoryItem>,
    val markAsReadRequest: () -> Unit,
) : BaseSectionQuickAdapter<PointHistoryItem, BaseViewHolder>(headerResId, layoutResId, data) {
    /**
     * The link is made visible only while this is true, and only on the header bound at adapter
     * position 0.
     */
    var showMarkAsRead: Boolean = true

    init {
        // Rows slide in from the left, and with first-only set each row animates just the first
        // time it is shown, not on every rebind.
        setAnimationEnable(true)
        setAnimationFirstOnly(true)
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)
    }

    override fun convert(holder: BaseViewHolder, item: PointHistoryItem) {
        try {
            // Holders are recycled, so the level name views are reset to hidden here; otherwise a
            // row last bound to a plan upgrade would keep showing them.
            invisible(holder.getView(R.id.tv_level_name))
            invisible(holder.getView(R.id.tv_level_name_unread))

            // Declared var because the plan upgrade branch repoints title and titleUnread to the
            // level name views, and every later step writes to whichever pair is current.
            var title                      = holder.getView<TextView>(R.id.tv_transaction_name)
            var titleUnread                = holder.getView<TextView>(R.id.tv_transaction_name_unread)
            val rootLayout                 = holder.getView<TimelineItemConstrainLayout>(R.id.linearLayout4)
            val time                       = holder.getView<TextView>(R.id.tv_transaction_date)
            val date                       = holder.getView<TextView>(R.id.tv_transaction_date2)
            val subtitle                   = holder.getView<TextView>(R.id.tv_transaction_subtitle)
            val categoryIcon               = holder.getView<ImageView>(R.id.iv_cat_icon)

            invisible(titleUnread)
            visible(title)

            val category = item.getBackendCategory()
            when (category) {
                is BackendPointsTransactionCategory.EarningPoint,
                is BackendPointsTransactionCategory.Offer -> {
                    val op = item.getOperationType()
                    when (op) {
                        TimelineItemOperation.PointsInc -> {
                            subtitle.setTextColor(getColorRes(context, R.color.positive_500_p))
                        }

                        else -> {}
                    }
                }

                // Plan upgrades show the level name views instead of the transaction name views
                is BackendPointsTransactionCategory.PlanUpgrade -> {
                    invisible(title)
                    invisible(titleUnread)
                    title = holder.getView(R.id.tv_level_name)
                    titleUnread = holder.getView(R.id.tv_level_name_unread)
                    visible(title)
                    invisible(titleUnread)
                }

                else -> {
                    subtitle.setTextColor(getColorRes(context, R.color.greyscale_600))
                }
            }

            rootLayout.setUnread(item.isUnRead())
            // Runs after the category choice, so an unread plan upgrade shows tv_level_name_unread
            // while a read one keeps tv_level_name.
            if (item.isUnRead()) {
                invisible(title)
                visible(titleUnread)
            }

            title.text = item.getName(context)
            titleUnread.text = item.getName(context)
            time.text = item.getTransactionDate()?.HH_MM_X()
            date.text = item.getTransactionDate()?.DD_Mmm_point_YYYY()
            // Rows in the today and yesterday zones show only the time; older rows also show the
            // full date.
            if (item.dateZone == PointsTransactionDateZone.today || item.dateZone == PointsTransactionDateZone.yesterday)
                invisible(date)
            else
                visible(date)

            // A resource id of 0 means no local icon: a non-blank backend icon is loaded with
            // Glide, and a blank one clears the view so a recycled row drops its old image.
            if (item.getIconResource() == 0) {
                if (item.getBackendIcon().isNotBlank())
                    Glide.with(context)
                        .load(item.getBackendIcon())
                        .into(holder.getView<ImageView>(R.id.iv_cat_icon))
                else
                    Glide.with(context).clear(categoryIcon)
            } else {
                categoryIcon.setImageResource(item.getIconResource())
            }

            subtitle.text = item.getSubName(context)

        } catch (e: Exception) {
            // A failure mid-binding is reported, and the row keeps whatever was set before the
            // exception.
            Analytics.crash(e, getTAG(this), "convert")
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: PointHistoryItem) {
        helper.getView<TextView>(R.id.tv_transaction_header).apply {
            text = this@TransactionAdapter.context.getString(item.getHeaderNameRes())
        }

        val tvMarkAsRead = helper.getView<TextView>(R.id.tv_transaction_mark_as_read)
        invisible(tvMarkAsRead)

        if (helper.bindingAdapterPosition == 0 && showMarkAsRead)
            visible(tvMarkAsRead)

        // Disables the link and hides it in a posted runnable, which runs after this click is
        // handled, then rebinds every row so each reflects its new read state.
        tvMarkAsRead.setOnClickListener { v ->

            for (it in data) {
                it.markAsRead()
            }

            markAsReadRequest()

            v.disable()
            v.post {
                invisible(v)
            }
            dataSetChanged()
        }
    }

    fun dataSetChanged() {
        notifyDataSetChanged()
    }
}
