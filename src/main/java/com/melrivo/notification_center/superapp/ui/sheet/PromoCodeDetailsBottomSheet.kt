/*
 * Shows one promo's details in a bottom sheet, filling its views from the promo held by a view
 * model shared with the hosting activity. When the view is created, the sheet expands, starts
 * collecting the view model's promo flow, and then asks the view model to load the id passed in
 * its arguments. Each non-null promo that arrives rebinds the header, row visibility, values,
 * action buttons and image. When the view model has needsReload set, the flag is cleared and the
 * host's update callback runs. Button clicks send a PromoTarget to the view model, or hand the
 * promo to NotificationCenter.
 */
package com.melrivo.notification_center.superapp.ui.sheet

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.R
import com.melrivo.notification_center.common.utils.formatDateForDisplay
import com.melrivo.notification_center.common.utils.showPromoCodeCopied
import com.melrivo.notification_center.databinding.BottomSheetPromoDetailsBinding
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.PromoActionType
import com.melrivo.notification_center.superapp.domain.model.PromoType
import com.melrivo.notification_center.superapp.domain.model.getDiscountLabel
import com.melrivo.notification_center.superapp.domain.model.getMaxPriceLabel
import com.melrivo.notification_center.superapp.domain.model.getMinPriceLabel
import com.melrivo.notification_center.superapp.domain.model.getPromoActionType
import com.melrivo.notification_center.superapp.domain.model.hasDiscount
import com.melrivo.notification_center.superapp.domain.model.isPercentageDiscount
import com.melrivo.notification_center.superapp.ui.PromoDetailsViewModel
import com.melrivo.notification_center.superapp.ui.state.PromoTarget
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class PromoCodeDetailsBottomSheet : BottomSheetDialogFragment(), NotificationCenter.KoinComponentHolder {

    companion object

    /**
     * The host sets this through setOnUpdated, and it runs after a reloaded promo is bound.
     * onDetach clears it so the sheet keeps no reference to the host afterwards.
     */
    private var onUpdatedCallback: (() -> Unit)? = null

    fun setOnUpdated(onUpdated: () -> Unit) {
        this.onUpdatedCallback = onUpdated
    }

    /**
     * activityViewModel scopes the view model to the hosting activity. Its promoId, needsReload
     * and promo flow therefore outlive this sheet and are shared with other screens of that
     * activity.
     */
    private val viewModel: PromoDetailsViewModel by activityViewModel()

    private lateinit var binding: BottomSheetPromoDetailsBinding

    override fun getTheme(): Int = R.style.PromoCode_PromoBottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = BottomSheetPromoDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet is expanded before any data is bound.
        expandBottomSheet()
        loadSelectedPromo()
    }

    private fun observeState() {
        // flowWithLifecycle runs collection only while the lifecycle is at least STARTED and
        // resumes it when the sheet returns. collectLatest drops the work for an older promo if a
        // newer one arrives.
        lifecycleScope.launch {
            viewModel.promo
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collectLatest { promo ->
                    bindPromoDetails(promo)
                    // This check runs after binding, so the host is notified only once the new
                    // data is on screen. Clearing the flag first stops later emissions from
                    // notifying again until the view model sets it again.
                    if (viewModel.needsReload) {
                        viewModel.needsReload = false
                        onUpdatedCallback?.invoke()
                    }
                }
        }
    }

    // ----------------------------- Init -----------------------------

    private fun loadSelectedPromo() {
        // Observation starts before the load request, so the promo emitted by getPromo is
        // collected.
        observeState()
        // If the SELECTED_PROMO_ID key is missing, no load is requested and the sheet shows
        // whatever promo the shared view model already holds.
        val selectedPromoId = requireArguments().getString("SELECTED_PROMO_ID")
        if (selectedPromoId != null) {
            viewModel.promoId = selectedPromoId
            viewModel.getPromo(selectedPromoId)
        }
    }

    /**
     * The safe cast skips all of this when the dialog is absent or is not a BottomSheetDialog.
     * skipCollapsed makes a downward drag hide the sheet instead of stopping at the collapsed
     * height.
     */
    private fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
    }

    // ----------------------------- View Binding / UI -----------------------------

    private fun bindPromoDetails(promo: Promo) {
        // Order matters here: showActionsForType runs after bindHeader and updateVisibility and
        // decides the visibility and icon of promoAppliedTv, plus the key label of usesTodayTv.
        bindHeader(promo)
        updateVisibility(promo)
        bindContent(promo)
        showActionsForType(promo)
        loadPromoImage(promo)
    }

    private fun bindHeader(promo: Promo) {
        binding.promoAppliedTv.text = getString(R.string.applied_to_your_ride)
        binding.titleTv.text = promo.description?.title?.localize()
        // A missing service name becomes blank text, while a missing title is assigned as null.
        binding.serviceBtn.text = promo.serviceName?.localize().orEmpty()
    }

    private fun updateVisibility(promo: Promo) {
        // Each row is shown only when its value applies. bindContent still writes values into
        // hidden rows.
        binding.expirationTv.isVisible = promo.isExpiryDateVisible
        binding.maxDiscountTv.isVisible = promo.isPercentageDiscount()
        binding.minAmountTv.isVisible = promo.minPrice != null
        binding.usesTodayTv.isVisible = promo.currentUsage != null
        binding.discountTv.isVisible = promo.hasDiscount()
    }

    private fun bindContent(promo: Promo) {
        binding.discountTv.valueText = promo.getDiscountLabel()
        binding.expirationTv.valueText = formatDateForDisplay(promo.endDate).orEmpty()
        binding.maxDiscountTv.valueText = promo.getMaxPriceLabel()
        binding.minAmountTv.valueText = promo.getMinPriceLabel()
        // With a null currentUsage this writes the text "null", but updateVisibility has already
        // hidden this row in that case.
        binding.usesTodayTv.valueText = promo.currentUsage.toString()
    }
    // ----------------------------- Image -----------------------------

    private fun loadPromoImage(promo: Promo) {
        val imageUrl = promo.description?.thumbnailImageUrl?.localize()
        val serviceIconRes = getServiceIconRes(promo.serviceType)

        // A null or empty URL skips the network request entirely and shows the service icon
        // instead.
        if (imageUrl.isNullOrEmpty()) {
            showIconOnly(serviceIconRes)
            return
        }

        // The promo image is shown before the load finishes. The onError listener below switches
        // back to the icon if the load fails.
        binding.promoImg.isVisible = true
        binding.serviceIc.isVisible = false
        val imageView = binding.promoImg

        // Falls back to the service icon when the promo image fails to load
        imageView.load(imageUrl) {
            listener(
                onError = { _, _ ->
                    showIconOnly(serviceIconRes)
                }
            )
        }
    }

    /**
     * For example, Food maps to ic_restaurant, while a null or unlisted type falls to ic_offer.
     */
    private fun getServiceIconRes(serviceType: PromoType?): Int =
        when (serviceType) {
            PromoType.Rides -> R.drawable.ic_rides
            PromoType.Food -> R.drawable.ic_restaurant
            PromoType.Market -> R.drawable.ic_grocery
            else -> R.drawable.ic_offer
        }

    private fun showIconOnly(iconRes: Int) {
        binding.promoImg.isVisible = false
        binding.serviceIc.apply {
            isVisible = true
            setImageResource(iconRes)
        }
    }

    // ----------------------------- Promo Type UI behaviors -----------------------------

    private fun showActionsForType(selectedPromo: Promo) {
        // Any other action type leaves the buttons and promoAppliedTv exactly as the previous
        // binding left them.
        when (selectedPromo.getPromoActionType()) {

            PromoActionType.ACTIVATE_PROMO_TYPE ->
                showActivateButton(selectedPromo)

            PromoActionType.DEACTIVATE_PROMO_TYPE ->
                showDeactivateButton(selectedPromo)

            PromoActionType.COPY_PROMO_TYPE ->
                showCopyButton(selectedPromo)

            else -> Unit
        }
    }

    private fun showActivateButton(
        selectedPromo: Promo,
    ) {
        binding.usesTodayTv.keyText = getString(R.string.uses_today)
        binding.activationBtn.isVisible = true
        binding.deactivationBtn.isGone = true
        binding.useNowBtn.isGone = true
        binding.btnCopy.isGone = true
        binding.promoAppliedTv.apply {
            isGone = true
            icon = null
        }
        // The listener is replaced on every bind, so a click always uses the most recently bound
        // promo.
        binding.activationBtn.setOnClickListener {
            onActivateClick(selectedPromo)
        }
    }

    private fun showDeactivateButton(
        selectedPromo: Promo,
    ) {
        binding.usesTodayTv.keyText = getString(R.string.uses_today)
        // The applied label gets a check icon here, and showActivateButton removes it again.
        binding.promoAppliedTv.icon = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_check
        )
        binding.promoAppliedTv.isVisible = true
        binding.activationBtn.isGone = true
        binding.deactivationBtn.isVisible = true
        binding.useNowBtn.isVisible = true
        binding.btnCopy.isGone = true
        // OR-ing keeps the existing paint flags and adds underline. Repeated binds leave the flag
        // set only once.
        binding.deactivationBtn.paintFlags =
            binding.deactivationBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.useNowBtn.setOnClickListener {
            onUseNowClick(selectedPromo)
        }
        binding.deactivationBtn.setOnClickListener {
            onDeactivateClick()
        }

    }

    private fun showCopyButton(
        selectedPromo: Promo
    ) {
        // Copy-type promos label this row with uses instead of uses today.
        binding.usesTodayTv.keyText = getString(R.string.uses)
        binding.promoAppliedTv.isGone = true
        binding.activationBtn.isGone = true
        binding.deactivationBtn.isGone = true
        binding.useNowBtn.isGone = true
        binding.btnCopy.isVisible = true

        binding.btnCopy.setOnClickListener {
            onCopyClick(selectedPromo)
        }
    }

    // ----------------------------- Click helpers -----------------------------

    private fun onActivateClick(
        selectedPromo: Promo
    ) {
        // Activation targets the promo by its id.
        viewModel.onPromoActionClick(
            action = PromoTarget.ById(
                id = selectedPromo.id
            )
        )
    }

    private fun onDeactivateClick() {
        // Deactivation sends PromoTarget.None, with no id or code.
        viewModel.onPromoActionClick(
            action = PromoTarget.None
        )
    }

    private fun onCopyClick(
        selectedPromo: Promo
    ) {
        // The promo is targeted by its codeName. The copied confirmation below is shown straight
        // after this call, without waiting for any result.
        viewModel.onPromoActionClick(
            action = PromoTarget.ByPromoCode(
                promoCode = selectedPromo.codeName
            )
        )
        requireContext().showPromoCodeCopied()
    }

    private fun onUseNowClick(
        clickedPromo: Promo
    ) {
        // Use now bypasses the view model and hands the promo to the NotificationCenter instance's
        // item-click handling.
        NotificationCenter.requireInstance().onItemClick(clickedPromo)
    }


    // ----------------------------- Reset / Cleanup -----------------------------

    override fun onDetach() {
        // Dropping the callback here means a promo collected after detach cannot call back into
        // the host.
        super.onDetach()
        onUpdatedCallback = null
    }
}
