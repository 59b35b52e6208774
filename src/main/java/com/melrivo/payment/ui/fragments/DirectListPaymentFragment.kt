/*
 * Shows the user's saved cards as a selectable list and sends each tap either to payment or, for
 * an expired card, to a delete dialog. The view model is scoped to the activity. onViewCreated
 * sets up the list listener, requests payment methods and cards, and subscribes to event streams.
 * The card-list callback rebuilds cardsData and the list items together, so a list position also
 * indexes cardsData. A web card-management flow is started for result with code 9999, and a
 * successful result makes the fragment listen for a checkout id to add the card.
 */
package com.melrivo.payment.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.FragmentDirectListPaymentBinding
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.components.select_payment.SelectItemListener
import com.melrivo.payment.ui.components.select_payment.Item
import com.melrivo.payment.ui.fragments.bottomsheets.AddCardBottomSheet
import com.melrivo.payment.ui.fragments.dialogs.ConfirmActionDialogFragment
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardDialogFragment
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.utils.getCardIcon
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.payment.viewmodels.ViewState
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class DirectListPaymentFragment : Fragment(), MelrivoPay.KoinAware {

    /**
     * Scoped to the activity, so other fragments in the same activity see the same loading, card
     * and action state.
     */
    private val viewModel by activityViewModel<EPayModeViewModel>()

    private var _binding: FragmentDirectListPaymentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in the same callback that fills the list, so any position the list reports is a
     * valid index here.
     */
    private lateinit var cardsData: List<TransactionData>
    private lateinit var items: MutableList<Item>

    /**
     * Neither flag changes in this fragment; both are passed unchanged to onPaymentMethodSelected
     * on each non-expired selection.
     */
    var directPaymentMode: Boolean = false
        private set
    var saveCardEnabled: Boolean = false
        private set

    fun clearSelectedItem() {
        binding.listDirectPayment.deselectAll()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.run {
                if (isLoading) {
                    setVisible()
                } else {
                    setGone()
                }
            }
        }
        viewModel.cardList.observe(
            viewLifecycleOwner,
            EventObserver { cardsResponse ->
                cardsResponse.data?.let {
                    // Both the list view and items are cleared before refilling, so a reload (for
                    // example after a secondary payment result) replaces the cards rather than
                    // appending duplicates.
                    cardsData = it
                    binding.listDirectPayment.clearItems()
                    items.clear()
                    for (cardData in it) {
                        items.add(
                            Item(
                                cardData = cardData,
                                image = getCardIcon(requireContext(), cardData.provider, cardData.card.brand),
                                paymentMethodID = cardData.transactionID,
                                paymentCode = cardData.provider,
                                titleTxt = cardData.card.appendLast4(
                                    "${cardData.card.brand?.uppercase()} •••• ",
                                ),
                                subTitleTxt = cardData.card.formatExpiry(
                                    getString(StringResourceIds.expire),
                                ),
                                isSelected = false,
                            ),
                        )
                    }
                    binding.listDirectPayment.setItems(items)
                }
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code passed to startActivityForResult for the web card-management
        // screen.
        if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK) {
                // Removing earlier observers first keeps repeated successful results from stacking
                // several observers that would each call onAddPeachCardClicked. This observer uses
                // the fragment's own lifecycle, not viewLifecycleOwner.
                viewModel.messageStateLive.removeObservers(this)
                viewModel.messageStateLive.observe(
                    this,
                    EventObserver { checkoutId ->
                        viewModel.onAddPeachCardClicked(checkoutId)
                    },
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDirectListPaymentBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed; binding
        // access after this throws.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Created before observeViewModel, because the card-list callback clears and refills this
        // list.
        items = mutableListOf()
        observeViewModel()
        binding.listDirectPayment.selectItemListener =
            object : SelectItemListener {
                override fun onItemSelected(
                    selectedItem: Item,
                    position: Int,
                ) {
                    // Expired cards cannot be paid with; the user is offered deletion instead.
                    if (selectedItem.isExpired) {
                        val title =
                            "${cardsData[position].card.getCapitalizedBrand()} •••• ${"%04d".format(cardsData[position].card.last4)}"
                        showDeleteCardDialog(title, cardsData[position])
                    } else {
                        // The second argument is always null from this list.
                        viewModel.onPaymentMethodSelected(
                            cardsData[position],
                            null,
                            saveCardEnabled,
                            directPaymentMode,
                        )
                    }
                }
            }
        // Shown at once so the bar is visible before the loading observer first reports.
        binding.progressBar.setVisible()
        viewModel.getActivatedPaymentMethod()
        viewModel.getCards()
        viewModel.action.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                ViewState.LoadingState -> {
                    // The add-card tile is hidden while loading. In idle and error states it
                    // reappears, but its click opens different UIs.
                    binding.addCardElevated.root.visibility = View.GONE
                }

                ViewState.IdleState -> {
                    binding.addCardElevated.root.visibility = View.VISIBLE
                    binding.addCardElevated.root.setOnClickListener {
                        // Uses childFragmentManager, unlike the delete dialog and bottom sheet,
                        // which use parentFragmentManager.
                        ConfirmActionDialogFragment().show(
                            childFragmentManager,
                            "DIALOG",
                        )
                    }
                }

                ViewState.ErrorState -> {
                    binding.addCardElevated.root.visibility = View.VISIBLE
                    binding.addCardElevated.root.setOnClickListener {
                        showPaymentOptionsSheet()
                    }
                }
            }
        })
        viewModel.paymentResultSecondaryLive.observe(viewLifecycleOwner, EventObserver {
            // Any secondary payment result triggers a fresh card fetch, which the card-list
            // observer then rebuilds.
            viewModel.getCards()
        })
        viewModel.errorMessageStateLive.observe(viewLifecycleOwner, EventObserver {
            // The event payload is passed as the checkout URL extra. The result comes back to
            // onActivityResult under code 9999.
            startActivityForResult(
                Intent(requireContext(), WebViewPaymentActivity::class.java).apply {
                    putExtra("peach_checkout_id_url", it)
                    putExtra("card_management", true)
                },
                9999,
            )
        })
    }

    /**
     * type is the display title built in onItemSelected, for example "Visa •••• 0042", and the
     * card's transactionID is sent as the payment method id.
     */
    private fun showDeleteCardDialog(type: String, cardData: TransactionData) {
        val deleteCardDialogFragment = DeleteCardDialogFragment()
        val args = Bundle()
        args.putString("DIALOG_DELETE_CARD", type)
        args.putString("DIALOG_PAYMENT_METHOD_ID", cardData.transactionID)
        deleteCardDialogFragment.arguments = args
        deleteCardDialogFragment.show(
            parentFragmentManager,
            deleteCardDialogFragment.tag,
        )
    }

    private fun showPaymentOptionsSheet() {
        val sheet = AddCardBottomSheet()
        // The user can dismiss the sheet without choosing an option.
        sheet.isCancelable = true
        sheet.show(parentFragmentManager, sheet.tag)
    }
}
