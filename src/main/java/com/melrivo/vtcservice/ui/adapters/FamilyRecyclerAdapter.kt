/*
 * Shows a list of Service entries as rows with a name, an optional struck-through base price,
 * sub-icons, a saved icon file and a price label. The price label depends on whether the service
 * is booking-only, real-time-only or both. For booked services, the trip's booked value from
 * TripFlowViewModel decides whether the row is priced or dimmed as not available. A dimmed row
 * ignores whole-row clicks, while the details container always reports a name click. Holders are
 * reused, so onBindViewHolder resets alpha and availability before applying the rules for the new
 * service.
 */
package com.melrivo.vtcservice.ui.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melrivo.core.model.Estimations
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.Service
import com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel

import org.json.JSONException

/**
 * The click handlers look up serviceList by adapterPosition, so the list must stay in step with
 * the positions the RecyclerView holds.
 */
class FamilyRecyclerAdapter(
    private val serviceList: List<Service>,
    private val tripFlowViewModel: TripFlowViewModel,
    private val onServiceListener: OnServiceListener
) :
    RecyclerView.Adapter<FamilyRecyclerAdapter.ViewHolder>() {

    /**
     * Half-transparent alpha used by disableServiceType to dim every part of an unavailable row.
     */
    private val alpha = 0.5F
    lateinit var layoutInflater: LayoutInflater

    interface OnServiceListener {
        fun onServiceClick(service: Service)
        fun onServiceNameClick(service: Service)
    }

    /**
     * The holder keeps the per-row flags that the bind step sets and the click handler reads.
     */
    inner class ViewHolder(itemView: View, listener: OnServiceListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var familyServiceOldPrice: TextView
        var serviceDetailsContainer: ConstraintLayout
        var viewSplit: View
        var subIconsLayout: SubIconsLayout
        var familyServiceName: TextView
        var familyServicePRice: TextView
        var familyServiceCurrency: TextView
        var imgService: ImageView
        private val onServiceListener: OnServiceListener
        var isBookingOnly: Boolean = false
        /**
         * Set only by disableServiceType and cleared at the start of each bind, so a recycled row
         * never keeps an earlier service's disabled state.
         */
        var isNotAvailable: Boolean = false

        init {
            familyServiceOldPrice = itemView.findViewById(R.id.familyServiceOldPrice)
            serviceDetailsContainer = itemView.findViewById(R.id.containerServiceDetails)
            viewSplit = itemView.findViewById(R.id.viewSplitFamilyListItem)
            subIconsLayout = itemView.findViewById(R.id.subIconsLayout)
            familyServiceName = itemView.findViewById(R.id.familyServiceName)
            familyServicePRice = itemView.findViewById(R.id.familyServicePrice)
            familyServiceCurrency = itemView.findViewById(R.id.txtCurrency)
            imgService = itemView.findViewById(R.id.imgService)
            onServiceListener = listener

            // This fires even for an unavailable service, so details can still be opened for a
            // dimmed row; a click on this clickable child is handled here and does not reach the
            // row listener.
            serviceDetailsContainer.setOnClickListener {
                onServiceListener.onServiceNameClick(serviceList[adapterPosition])
            }
            // Selection is blocked while the bound service is marked not available.
            itemView.setOnClickListener {
                if (!isNotAvailable) {
                    onServiceListener.onServiceClick(serviceList[adapterPosition])
                }
            }
        }

        override fun onClick(v: View) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is taken again from the parent's context on each holder creation.
        layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.family_list_item, parent, false)
        return ViewHolder(view, onServiceListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = serviceList[position]
        // Undo any dimming left by a previous bind of this reused holder before the new service
        // decides its own state.
        holder.isNotAvailable = false
        holder.familyServiceName.setAlpha(1f)
        holder.imgService.setAlpha(1f)
        holder.familyServicePRice.setAlpha(1f)
        holder.subIconsLayout.setAlpha(1f)

        // Only the last row hides the divider; the others show it explicitly because a recycled
        // holder may have hidden it.
        if (serviceList.lastIndex == position) {
            holder.viewSplit.gone()
        } else {
            holder.viewSplit.visible()
        }
        holder.familyServiceName.text = service.title.getLocalizedString()
        // For example, discount 10 shows the old price, and discount 0 with showAppliedReduction
        // true also shows it.
        if (hasDiscount(service.discountPercent, service.serviceEstimations)) {
            holder.familyServiceOldPrice.visible()
            // OR-ing the flag adds strike-through and keeps the view's other paint flags.
            holder.familyServiceOldPrice.paintFlags =
                holder.familyServiceOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.familyServiceOldPrice.text = service.getServiceTypesBaseCostWithCurrency()
        } else {
            holder.familyServiceOldPrice.hide()
        }

        try { // Avoid app crash when sub icons are wrong

            holder.subIconsLayout.addIcons(service.subicons)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only a saved icon is loaded, and a missing one clears the image.
        val serviceIcon = MelrivoVtc.getInstance().vtcStorage.getServiceIconFile(service.id)?.file
        if (serviceIcon != null) {

            try {
                // The same circle shape fills the view while loading and on failure.
                val options = RequestOptions()
                    .placeholder(R.drawable.mini_dark_200_circle_shape)
                    .error(R.drawable.mini_dark_200_circle_shape)


                Glide.with(holder.imgService.context)
                    .applyDefaultRequestOptions(options)
                    .load(serviceIcon)
                    .into(holder.imgService)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // service's icon cannot land after the image is emptied.
            Glide.with(holder.imgService.context).clear(holder.imgService)
            holder.imgService.setImageDrawable(null)
        }

        // Booking-only rows show the booking label first; checkBookingAvailable may then replace
        // it with a price or "not available".
        if (service.isBookedOnly) {
            holder.familyServicePRice.text = holder.familyServicePRice.context.getString(R.string.on_booking)
            holder.familyServiceCurrency.hide()
            holder.isBookingOnly = true
            checkBookingAvailable(holder, service)
        } else if (service.isRealTimeOnly) {
            // In this branch a cost of 0 reads as free and -1 as instantly; any other value shows
            // the rounded amount with its currency.
            if (service.serviceTypesEstimationCost == 0f) {
                holder.familyServicePRice.text = holder.familyServicePRice.context.getString(R.string.free)
                holder.familyServiceCurrency.hide()
            } else if (service.serviceTypesEstimationCost == -1f) {
                holder.familyServicePRice.text = holder.familyServicePRice.context.getString(R.string.instantly)
                holder.familyServiceCurrency.hide()
            } else {
                holder.familyServicePRice.text =service.serviceTypesEstimationCostRounded
                holder.familyServicePRice.setTextAppearance(holder.familyServicePRice.context, R.style.Subtitle_Bold)
                holder.familyServicePRice.style(R.style.Subtitle_Bold)
                holder.familyServiceCurrency.text = service.serviceTypesCurrency
                holder.familyServiceCurrency.visible()
            }
        } else if (service.isBookedAndRealTime) {
            // For services offering both modes, a cost of -1 means unavailable rather than
            // instantly.
            if (service.serviceTypesEstimationCost != -1f) {
                setPriceServiceType(holder, service)
            } else {
                disableServiceType(holder)
            }
            // The booking check runs last and may override the line above: a cost of 5 gets
            // priced, then dimmed if the booked time is out of range.
            checkBookingAvailable(holder, service)
        }
    }

    /**
     * Does nothing when the trip has no booked value, so the row keeps whatever the caller already
     * set.
     */
    private fun checkBookingAvailable(holder: ViewHolder, service: Service) {
        tripFlowViewModel.getTripObject().booked?.let {
            if (service.isInBookingRange(it)) {
                setPriceServiceType(holder, service)
            } else {
                disableServiceType(holder)
            }
        }
    }

    /**
     * A cost of 0 shows the free label without currency; any other cost shows the rounded amount
     * in bold with its currency.
     */
    private fun setPriceServiceType(holder: ViewHolder, service: Service) {
        if (service.serviceTypesEstimationCost == 0f) {
            holder.familyServicePRice.text = holder.familyServicePRice.context.getString(R.string.free)
            holder.familyServiceCurrency.hide()
        } else {
            holder.familyServicePRice.text = service.serviceTypesEstimationCostRounded
            holder.familyServicePRice.setTextAppearance(holder.familyServicePRice.context, R.style.Subtitle_Bold)
            holder.familyServiceCurrency.visible()
            holder.familyServicePRice.style(R.style.Subtitle_Bold)
            holder.familyServiceCurrency.text = service.serviceTypesCurrency
        }
    }

    /**
     * Marks the holder so row clicks are ignored, then dims name, icon, price and sub-icons to the
     * shared alpha.
     */
    private fun disableServiceType(holder: ViewHolder) {
        holder.isNotAvailable = true
        holder.familyServicePRice.text =
            holder.familyServicePRice.context.getString(R.string.not_available)
        holder.familyServiceCurrency.hide()
        holder.familyServiceName.setAlpha(alpha)
        holder.imgService.setAlpha(alpha)
        holder.familyServicePRice.setAlpha(alpha)
        holder.subIconsLayout.setAlpha(alpha)

    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    /**
     * True when a discount percent is set or the estimation asks to show an applied reduction; a
     * null estimation or null flag with discount 0 gives false.
     */
    private fun hasDiscount(discount: Int, estimations: Estimations?): Boolean {
        return discount != 0 || (estimations?.showAppliedReduction != null && estimations.showAppliedReduction!!)
    }
}
