/*
 * Shows the current discount's details in a bottom sheet that opens fully expanded. Its view model
 * comes from the parent fragment's ViewModelStore, so it shares the state that PromoInfoFragment
 * has already loaded before showing this sheet on its child fragment manager. The text is filled
 * once from the current state value. With no discount data the sheet dismisses itself.
 */
package com.melrivo.darkstore.modules.promoInfo.userInterface.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.OfferDetailsBannerDialogBinding
import com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.PromoInfoViewModel
import com.melrivo.darkstore.utils.formatPrice

internal class PromoInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and getBinding throws outside that window.
     * Clearing it lets the views be released while the fragment lives on.
     */
    private var binding: OfferDetailsBannerDialogBinding? = null
    private fun getBinding() = binding!!

    private val parentOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    /**
     * The store belongs to the parent, so the instance already held there is returned. The factory
     * and extras (the parent's defaults, else this fragment's) matter only if that store holds
     * none.
     */
    private val viewModel: PromoInfoViewModel by createViewModelLazy(
        viewModelClass = PromoInfoViewModel::class,
        storeProducer = { parentOwner.viewModelStore },
        factoryProducer = {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    private fun onCloseClicked(view: View) {
        this.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OfferDetailsBannerDialogBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog puts this view inside the sheet container, whose behavior is made to fit the
        // content and open expanded rather than at peek height.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isFitToContents = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        getBinding().bottomSheetCloseButton.setOnClickListener(this::onCloseClicked)
        // The value is read once, not collected, so later state changes do not update an open
        // sheet.
        val discountUi = viewModel.state.value?.discountUI
        if (discountUi != null) {
            getBinding().apply {
                offerBannerTitle.text =
                    "${discountUi.title} ${getString(R.string.darkStore_promo_discount_title)}"
                expirationDate.text = discountUi.expiryDate
                // With a null currency, orEmpty leaves the text ending in a single space after the
                // formatted amount.
                minTargetAmount.text =
                    formatPrice(discountUi.targetAmount.toDouble()) + " ${discountUi.currency.orEmpty()}"
                maxDiscount.text =
                    formatPrice(discountUi.maxOff.toDouble()) + " ${discountUi.currency.orEmpty()}"
            }
        } else {
            // With no discount data there is nothing to show, so the sheet closes right away.
            dismiss()
        }
    }

}
