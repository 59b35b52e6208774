/*
 * Data binding adapters that fill a service detail card from a Service: its image, localized title
 * and description, sub-icons, base price, discount, tax list, total and choose-button text.
 * Adapters that set content leave the view unchanged when the service is null. The taxes and
 * discount visibility adapters hide the view when the service is null. Visibility is decided from
 * serviceEstimations: the taxes and discount rows show only with non-empty taxes or a positive
 * discount amount. A separate showPriceDetails flag drives setVisibility, setHideWhenNoPriceInfo
 * and setHideButton.
 */
package com.melrivo.vtcservice.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melrivo.core.model.Discount
import com.melrivo.core.model.Tax
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.Service
import com.melrivo.vtcservice.ui.adapters.TaxeAdapter
import com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout
import org.json.JSONException
import kotlin.math.roundToInt

@BindingAdapter("image")
fun AppCompatImageView.getServiceImage(service: Service?) {
    try {
        service?.let {
            // The icon is looked up in local storage by service id; with no file Glide gets null
            // and shows the circle drawable set as placeholder and error.
            val imageUrl = MelrivoVtc.getInstance().vtcStorage.getServiceIconFile(service.id)?.file
            val options =
                RequestOptions().placeholder(R.drawable.mini_dark_200_circle_shape).error(R.drawable.mini_dark_200_circle_shape)
            Glide.with(context).applyDefaultRequestOptions(options).load(imageUrl).into(this)
        }
    } catch (error: JSONException) {
        error.printStackTrace()
    }
}

@BindingAdapter("name")
fun TextView.getServiceName(service: Service?) {
    service?.let {
        text = service.title.getLocalizedString()
    }
}

@BindingAdapter("description")
fun TextView.getServiceDescription(service: Service?) {
    service?.let {
        text = service.shortDescription.getLocalizedString()
    }
}

@BindingAdapter("icons")
fun SubIconsLayout.setIcons(service: Service?) {
    service?.let {
        try {
            // Errors from addIcons are printed and swallowed so the rest of the card still binds.
            addIcons(service.subicons)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

@BindingAdapter("price")
fun TextView.setPrice(service: Service?) {
    service?.let {
        // Text is cleared when estimations are missing, so no earlier price remains.
        text = service.serviceEstimations?.getBaseCostWithCurrency() ?: ""
    }
}

@BindingAdapter("discountTitle")
fun TextView.getDiscountTitle(service: Service?) {
    service?.let {
        // Percent is a fraction: 0.125 becomes 12.5 and rounds to 13; a missing discount gives 0.
        val percentage = ((service.serviceEstimations?.discount?.percent ?: 0F) * 100).roundToInt()
        // Strips a trailing " N%" so rebinding replaces the percentage instead of appending
        // another, e.g. "Discount 10%" with percent 0.25 becomes "Discount 25%".
        val baseText = text.toString().replace(Regex(" -?\\d+%$"), "")
        val title = "$baseText $percentage%"
        text = title
    }
}

@BindingAdapter("discountValue")
fun TextView.getDiscountValue(service: Service?) {
    service?.let {
        val amount = service.serviceEstimations?.discount?.amount?.ifCanBeRounded()
        val currency = service.serviceEstimations?.currency
        text = "-$amount $currency"
    }
}

@BindingAdapter("isVisible")
fun View.setVisibility(showPriceDetails: Boolean) {
    // Only hides: true leaves whatever visibility the view already has.
    if (!showPriceDetails) {
        this.gone()
    }
}


@BindingAdapter("showTaxes")
fun View.toggleTaxesVisibility(service: Service?) {
    // A null service, estimations or tax list falls to the elvis branch and hides the view, like
    // an empty list.
    service?.serviceEstimations?.taxes?.isNotEmpty()?.let { hasTaxes ->
        if (hasTaxes) {
            this.visible()
        } else {
            this.gone()
        }
    } ?: this.gone()
}

@BindingAdapter("showDiscount")
fun View.toggleDiscountVisibility(service: Service?) {
    // A zero, negative or missing discount amount hides the view.
    service?.serviceEstimations?.discount?.amount?.let { discount ->
        if (discount > 0F) {
            this.visible()
        } else {
            this.gone()
        }
    } ?: this.gone()
}

@BindingAdapter(
    value = ["hideWhenNoPriceInfo", "showPriceDetails"],
    requireAll = true,
)
fun View.setHideWhenNoPriceInfo(service: Service?, showPriceDetails: Boolean) {
    // When showPriceDetails is false, visibility is left untouched.
    if (showPriceDetails) {
        val taxes: List<Tax>? = service?.serviceEstimations?.taxes
        val discount: Discount? = service?.serviceEstimations?.discount
        // If either taxes or discount is missing, the block is hidden even when the other has
        // content.
        if (taxes == null || discount == null) {
            this.gone()
        } else if (taxes.isEmpty() && !(discount.amount > 0F)) {
            this.gone()
        } else {
            this.visible()
        }
    }
}

@BindingAdapter("taxes")
fun RecyclerView.getTaxes(service: Service?) {
    service?.let {
        // A new adapter and layout manager are made on every binding.
        val taxeAdapter = TaxeAdapter()
        taxeAdapter.setItems(service.serviceEstimations?.taxes ?: emptyList())
        taxeAdapter.setCurrency(service.serviceEstimations?.currency ?: "")
        this.layoutManager = LinearLayoutManager(context)
        this.adapter = taxeAdapter
    }
}


@BindingAdapter("total")
fun TextView.getTotal(service: Service?) {
    service?.let {
        text = service.serviceEstimations?.getEstimatedCostWithCurrency() ?: ""
    }
}

@BindingAdapter("text")
fun AppCompatButton.getText(service: Service?) {
    service?.let {
        // Joins the "choose" string resource and the localized title with a space.
        text = "${context.getString(R.string.choose)} ${service.title.getLocalizedString()}"
    }
}

@BindingAdapter("hideButton")
fun View.setHideButton(showPriceDetails: Boolean) {
    // The reverse of setVisibility: the view hides when price details are shown and is otherwise
    // left alone.
    if (showPriceDetails) {
        this.gone()
    }
}
