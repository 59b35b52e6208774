/*
 * Binds one row of a RecyclerView list of services and wires the row's taps to three
 * caller-supplied callbacks. The Factory inflates the binding and builds the holder, and the
 * adapter then calls bind for each item it shows in that row. bind fills the row in a fixed order:
 * service types, selection, name, click listeners, sub-icons, icon, then price details. The caller
 * owns the serviceTypeStates map and shares it across every holder, which keeps each service's
 * scroll position in its service-type list. Because rows are reused, each bind overwrites or
 * resets every view state that an earlier item could have changed.
 */
package com.melrivo.vtcservice.ui.chooseService.viewholder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.databinding.VtcServiceListItemBinding
import com.melrivo.vtcservice.ui.chooseService.ServiceItemUI
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel.DiscountedPrice
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel.NormalPrice
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel.PriceEmpty
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel.PriceHidden
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel.PriceLoading
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel.PriceNotShown
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel.PriceUnavailable
import com.melrivo.vtcservice.ui.chooseService.compose.ServiceTypes
import java.io.File
import timber.log.Timber

/**
 * Holds the row binding and three callbacks, each of which receives the item's serviceId.
 */
class ServiceItemViewHolder(
    private val binding: VtcServiceListItemBinding,
    private val onServiceClick: (serviceId: String) -> Unit,
    private val onServiceNameClick: (serviceId: String, preferredServiceTypeId: String) -> Unit,
    private val onServiceTypeClick: (serviceId: String, serviceTypeId: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must run on every reuse of the holder. Each step writes the views from this item only, so
     * nothing from the previously bound item stays visible.
     */
    fun bind(serviceItem: ServiceItemUI, serviceTypeStates: MutableMap<String, LazyListState>) {
        with(binding) {
            setServiceTypes(serviceItem, serviceTypeStates)
            root.isSelected = serviceItem.isSelected
            textServiceName.text = serviceItem.title.localizedString
            setClickListeners(serviceItem)
            // If setting the sub-icons throws, the error is logged and the rest of the row is
            // still bound.
            try {
                subIconsLayout.setSubIcons(serviceItem.subIcons)
            } catch (e: Exception) {
                Timber.w(e, "Failed to set subIcons")
            }
            loadIcon(serviceItem.icon)
            bindDetails(this, serviceItem)
        }
    }

    /**
     * Listeners are set again on each bind, so their lambdas capture the current item rather than
     * one bound earlier. A tap on the name or the information image reports the preferred type id,
     * and a tap anywhere else on the root reports only the serviceId.
     */
    fun setClickListeners(serviceItem: ServiceItemUI) {
        with(binding) {
            listOf(
                textServiceName,
                imageServiceInformation
            ).forEach { view ->
                view.setOnClickListener {
                    onServiceNameClick(serviceItem.serviceId, serviceItem.getPreferredServiceTypeId())
                }
            }
            root.setOnClickListener { onServiceClick(serviceItem.serviceId) }
        }
    }

    /**
     * The same circle shape serves as placeholder and error image.
     */
    fun loadIcon(icon: File?) {
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(DrawableIds.mini_dark_200_circle_shape)
            .error(DrawableIds.mini_dark_200_circle_shape)

        if (icon != null) {
            Glide.with(binding.imageServiceIcon.context)
                .applyDefaultRequestOptions(requestOptions)
                .load(icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageServiceIcon)
        } else {
            // With no icon file, Glide clears the view and cancels any earlier load into it, so a
            // reused row does not show the previous service's icon.
            Glide.with(binding.imageServiceIcon.context).clear(binding.imageServiceIcon)
        }
    }

    /**
     * Shows the Compose service-type list only when the item asks for it, and otherwise removes it
     * from the layout.
     */
    fun setServiceTypes(serviceItem: ServiceItemUI, serviceTypeStates: MutableMap<String, LazyListState>) {
        binding.listServiceTypes.apply {
            if (serviceItem.shouldShowTypes()) {
                // getOrPut creates a state the first time a serviceId appears and returns the same
                // one afterwards, so the list keeps its scroll position when the row is rebound.
                // This code only adds entries and never removes them.
                val lazyState = serviceTypeStates.getOrPut(serviceItem.serviceId) { LazyListState() }
                setContent {
                    MelrivoTheme {
                        ServiceTypes(serviceItem, onServiceTypeClick, lazyState)
                    }
                }
                setVisible()
            } else
                setGone()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindDetails(binding: VtcServiceListItemBinding, serviceItem: ServiceItemUI) {
        with(binding) {
            val types: List<ServiceTypeItemUI> = serviceItem.serviceTypes
            // Prefers the selected type and falls back to the first one. An empty list gives null,
            // and the row is then treated as PriceLoading.
            val selectedServiceType: ServiceTypeItemUI? =
                types.firstOrNull { it.isSelected } ?: types.firstOrNull()
            val priceLabel: ServiceTypeItemUI.PriceLabel = selectedServiceType?.priceLabel
                ?: ServiceTypeItemUI.PriceLabel.PriceLoading

            // The strike-through flag is OR-ed in, so applying it again on each rebind has no
            // further effect.
            textServiceOldPrice.paintFlags = textServiceOldPrice.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG
            // Resets everything the branches below may change. Without this, a row reused from a
            // discounted item would keep its old price visible, and a row reused from a loading
            // item would stay dimmed.
            textServicePrice.setInvisible()
            textServiceCurrency.setInvisible()
            textServiceOldPrice.setGone()
            textServiceTipAmount.setInvisible()
            textServiceName.alpha = 1f
            imageServiceIcon.alpha = 1f
            textServicePrice.alpha = 1f
            subIconsLayout.alpha = 1f

            // Singleton labels are compared with ==, and labels that carry data are matched with
            // is. A label that matches no branch leaves all price views hidden.
            if (priceLabel == PriceHidden) {
                textServicePrice.setVisible()
                textServicePrice.setText(StringResources.on_booking)
            } else if (priceLabel == PriceEmpty) {
                textServicePrice.setVisible()
                textServicePrice.setText(StringResources.instantly)
            } else if (priceLabel == PriceNotShown) {
                // Price views stay hidden
            } else if (priceLabel is DiscountedPrice) {
                textServicePrice.setVisible()
                textServiceCurrency.setVisible()
                textServiceOldPrice.setVisible()
                textServicePrice.text = priceLabel.estimatedPrice.format()
                textServiceCurrency.text = priceLabel.currency.localizedString
                // The old price is a single text: the formatted strikeThroughPrice, a space, then
                // the currency label. The current price and the currency use two separate views.
                textServiceOldPrice.text = "${priceLabel.strikeThroughPrice.format()} ${priceLabel.currency.localizedString}"
                bindTipAmount(textServiceTipAmount, priceLabel.boostAmount, priceLabel.currency.localizedString)
            } else if (priceLabel is NormalPrice) {
                textServicePrice.setVisible()
                textServiceCurrency.setVisible()
                textServicePrice.text = priceLabel.estimatedPrice.format()
                textServiceCurrency.text = priceLabel.currency.localizedString
                bindTipAmount(textServiceTipAmount, priceLabel.boostAmount, priceLabel.currency.localizedString)
            } else if (priceLabel == PriceUnavailable) {
                textServicePrice.setVisible()
                textServicePrice.setText(StringResources.free)
            } else if (priceLabel == PriceLoading) {
                textServicePrice.setVisible()
                textServicePrice.setText(StringResources.not_available)
                // This is the only branch that changes alpha. It dims the name, icon, price and
                // sub-icons to half opacity, and the reset above restores them.
                textServiceName.alpha = 0.5f
                imageServiceIcon.alpha = 0.5f
                textServicePrice.alpha = 0.5f
                subIconsLayout.alpha = 0.5f
            }
        }
    }

    /**
     * Shows the tip only for a positive amount. Zero or a negative amount makes the view
     * invisible, which keeps its layout space. For example, an amount of 2.5 fills tip_label with
     * the formatted 2.5, a space and the currency label.
     */
    fun bindTipAmount(view: TextView, amount: Float, currencyLabel: String) {
        if (amount > 0f) {
            view.setVisible()
            view.text = view.context.getString(StringResources.tip_label, "${amount.format()} $currencyLabel")
        } else {
            view.setInvisible()
        }
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            onServiceClick: (serviceId: String) -> Unit,
            onServiceNameClick: (serviceId: String, preferredServiceTypeId: String) -> Unit,
            onServiceTypeClick: (serviceId: String, serviceTypeId: String) -> Unit
        ): ServiceItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passes false for attachToRoot because the RecyclerView attaches item views itself,
            // while the parent still supplies layout parameters.
            val binding = VtcServiceListItemBinding.inflate(inflater, parent, false)
            return ServiceItemViewHolder(binding, onServiceClick, onServiceNameClick, onServiceTypeClick)
        }
    }
}
