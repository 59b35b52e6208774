/*
 * Shows a bottom sheet listing saved cards and indirect payment methods from an activity-shared
 * wallet view model, and passes the chosen entry back to it. When the view is created, the sheet
 * sends its requests and registers observers. A payment-methods result appends indirect items and
 * records the first direct or hybrid method. A details result replaces the earlier card items with
 * new ones, matched by provider code against that method. Both kinds live in the single
 * selectItems list given to the list view, and selectedCards records which of its entries are
 * cards. Later view-model events open a progress sheet, launch the failure screen or dismiss the
 * sheet.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetPaymentSelectionBinding
import com.melrivo.payment.extentions.localize
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.components.select_payment.SelectItemListener
import com.melrivo.payment.ui.components.select_payment.Item
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardDialogFragment
import com.melrivo.payment.utils.CashLabel
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.utils.getCardIcon
import com.melrivo.payment.viewmodels.PaymentViewModel
import com.melrivo.payment.viewmodels.WalletModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The WalletModeViewModel comes from Koin's sharedViewModel, so it is scoped to the host activity
 * and outlives this sheet.
 */
internal class  PaymentSelectionBottomSheet2 : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

    /**
     * Read only when an item is chosen, where it is passed to onPaymentMethodSelected beside
     * cardPaymentEnabled.
     */
    var directPaymentEnabled: Boolean = false
        private set

    /**
     * Changed from outside through setCardPaymentEnabled. It is read when the user picks an item,
     * so it must be set before then.
     */
    var cardPaymentEnabled: Boolean = false
        private set

    private var _binding: BottomSheetPaymentSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by sharedViewModel<WalletModeViewModel>()
    /**
     * Holds indirect-method items and card items in the order they were appended. The same list
     * instance is handed to listDirectPayment.setItems.
     */
    val selectItems = ArrayList<Item>()
    /**
     * Card entries currently present in selectItems, kept so the next details response can remove
     * exactly those items.
     */
    private var selectedCards = ArrayList<TransactionData>()
    private var paymentMethods = ArrayList<PaymentMethod>()

    private var progressSheet: PaymentResultBottomSheet? = null

    /**
     * Holds at most one entry: the first direct or hybrid method from the latest methods result.
     * Card items look up their paymentMethod here by provider code.
     */
    private var availableMethods = ArrayList<PaymentMethod>()

    /**
     * Selects the FragmentManager for showing bottom sheets:
     * the child FragmentManager when it holds the direct payment fragment,
     * otherwise the activity's FragmentManager.
     */
    private fun resolveFragmentManager(): FragmentManager {
        return if (childFragmentManager.findFragmentById(R.id.directPaymentFragment) != null) {
            childFragmentManager
        } else {
            requireActivity().supportFragmentManager
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The design_bottom_sheet container only exists once the dialog is shown, so the behavior
        // setup is deferred to the show listener.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Set up the bottom sheet
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return dialog
    }

    // Function to set up the bottom sheet
    private fun setupBottomSheet(dialogInterface: DialogInterface) {

        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The !! throws if the Material container id is not present in the dialog.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)


        // Apply existing customizations
        this.behavior = behavior
        // Set after the behavior is stored, so this peek height is the one it keeps.
        behavior.peekHeight = getPeekHeight()

        // Add callback to handle state changes and slide events
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                println("#BT onStateChangedbottomSheet: View, slideOffset: Float) {")
                // A collapsed sheet shows the viewHideItems overlay, while expanded and dragging
                // hide it. Other states such as settling or hidden leave it as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.viewHideItems.setVisible()
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.viewHideItems.setGone()

                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.viewHideItems.setGone()

                    }

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("#BT onSlide(bottomSheet: View, slideOffset: Float) {")
                // Any movement hides the overlay. If the sheet settles back to collapsed,
                // onStateChanged shows it again.
                binding.viewHideItems.setGone()
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPaymentSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is sent before the observers are attached. LiveData replays its latest value
        // to a new observer, so a result posted in between still reaches them.
        viewModel.getActivatedPaymentMethod()

        // Observe auth events
        observeAuthEvents()

        // Handle back button
        binding.backdropPaymentSelectionIcon.setOnClickListener {
            // Cancellation is reported before dismissing. dismiss() does not trigger onCancel, so
            // this path reports only once.
            MelrivoPay.getInstance().notifyWalletSelectionCanceled()
            dismiss()
        }

        // Show add card dialog
        binding.btnAddCard.root.setOnClickListener {
            showAddCardDialog()
        }

        // Observe view model data
        observeViewModel()



    }


    private fun showAddCardDialog() {
        val bottomSheetFragment = AddCardBottomSheet()
        bottomSheetFragment.isCancelable = true
        // Uses the child manager when the direct-payment fragment lives there, otherwise the
        // activity's manager.
        bottomSheetFragment.show(resolveFragmentManager(), bottomSheetFragment.tag)
    }


    private fun observeViewModel() {

        // Done
        viewModel.done.observe(
            viewLifecycleOwner,
            EventObserver {
                dismiss()
            }
        )

        // Select Item listener
        binding.listDirectPayment.selectItemListener = object : SelectItemListener {
            override fun onItemSelected(selectedItem: Item, position: Int) {
                // An item flagged expired opens the delete dialog instead of being selected. For
                // other items, the card data, the method (null on either side depending on the
                // item kind) and both flags go to the view model.
                if (selectedItem.isExpired) {
                     println(""" if (selectedItem.isExpired) { ${selectedItem.paymentMethodID}""")
                    showCardOptions(selectedItem)
                } else {
                    viewModel.onPaymentMethodSelected(
                        selectedItem.cardData,
                        selectedItem.paymentMethod,
                        isCardPaymentEnabled(),
                        isDirectPaymentEnabled()
                    )
                }
            }

        }

        // Direct Payment
        viewModel.details.observe(
            this,
            EventObserver { response ->
                clearSelectedCards()

                // clearSelectedCards runs first, so a repeated details response replaces the
                // earlier card items instead of duplicating them, and indirect items stay in
                // place.
                response.data?.let { transactionData ->


                    selectedCards = transactionData
                    transactionData.forEach {
                        // availableMethods holds only the single direct or hybrid method, so a
                        // card whose provider differs from its code gets a null paymentMethod.
                        val selectedCard = availableMethods.find { method ->
                            method.code == it.provider
                        }

                        // The title prefix is the uppercased brand plus dots, e.g. brand "visa"
                        // gives "VISA •••• " before appendLast4. A card is preselected when its id
                        // equals the session's paymentMethodID.
                        selectItems.add(
                            Item(
                                paymentMethod = selectedCard,
                                cardData = it,
                                image = getCardIcon(
                                    requireContext(),
                                    paymentMethodCode = it.provider,
                                    cardBrand = it.card?.brand
                                ),
                                paymentMethodID = it.id,
                                paymentCode = it.provider,
                                titleTxt = it.card?.let { it1 ->
                                    it1.appendLast4("${it.card?.brand?.uppercase()} •••• ")
                                },
                                subTitleTxt = it.card?.formatExpiry(
                                    getString(R.string.expire)
                                ),
                                isExpired = false,
                                isSelected = isCardMatchingSession(it)
                            )
                        )
                    }

                    binding.listDirectPayment.setItems(
                        selectItems
                    )
                    // The add-card button appears when any known method has the exact,
                    // case-sensitive code "STRIPE". It uses the methods list held at that moment
                    // and is never hidden here.
                    paymentMethods.filter { it.code.equals("STRIPE") }.forEach {
                        binding.btnAddCard.root.setVisible()
                    }




                }
                // This runs even when response.data is null. Because selectItems may still hold
                // indirect items, the empty state shows only when no items of either kind exist.
                if (selectItems.isEmpty()) {
                    binding.imageCards.setVisible()
                    binding.txtTitle.setVisible()
                    binding.txtTitle.text = getString(
                        R.string.you_must_add_payment_method)
                } else {
                    binding.imageCards.setGone()
                    binding.txtTitle.setGone()
                }
            }
        )

        viewModel.enabled.observe(
            viewLifecycleOwner
        ) { enabled ->
            if (enabled) {
                // A true value from enabled shows the progress bar, and false hides it.
                binding.progressBarPaymentSelection.setVisible()
            } else {
                binding.progressBarPaymentSelection.setGone()
            }
        }

        viewModel.paymentMethodsResult.observe(
            this,
            EventObserver {
                // The copy is kept for the STRIPE check in the details handler.
                paymentMethods = ArrayList(it)
                // Indirect items are appended to selectItems, and entries from an earlier result
                // are not removed here.
                populateIndirectMethods(it)
                // Filter by Available Methods
                availableMethods.clear()
                // The DIRECT type matches case-insensitively, and a hybrid method also qualifies.
                // Only the first match is kept.
                val method = it.firstOrNull { method ->
                    method.type.equals("DIRECT", ignoreCase = true) || method.isHybrid == true
                }

                method?.let {
                    availableMethods.add(method)
                    // This exits the event lambda, so the empty-state branch below is skipped
                    // whenever a direct or hybrid method exists.
                    return@EventObserver
                }

                // The no-method message appears only when the list is entirely empty. A list
                // holding only indirect methods changes nothing here.
                if (it.isEmpty()) {
                    binding.imageCards.setVisible()
                    binding.txtTitle.setVisible()
                    binding.txtTitle.text = getString(R.string.no_paymen_method)
                    (binding.txtTitle.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                        resources.getDimension(R.dimen.spacing_44x).toInt()
                }
            }
        )

        // Draining a pending completion event here keeps the observer below from dismissing a
        // newly opened sheet for a completion stored earlier.
        viewModel.completion.value?.getContentIfNotHandled()

        viewModel.completion.observe(
            viewLifecycleOwner,
            EventObserver {
                dismiss()
            }
        )

        viewModel.close.observe(
            viewLifecycleOwner,
            EventObserver {
                // A close event opens the progress sheet titled for verification, with the
                // payment-check flag set.
                showProgressSheet(requiresPaymentCheck = true)
            }
        )

        viewModel.navigation.observe(
            viewLifecycleOwner,
            EventObserver {
                // A navigation event opens the progress sheet titled payment in progress, with the
                // pending-request flag set.
                showProgressSheet(hasPendingRequest = true)
            }
        )

        viewModel.errors.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                val errorMessage =
                    if (error.getMessage(requireContext()) == "") {
                        getString(R.string.error_message)
                    } else {
                        error.getMessage(requireContext())
                    }
                // Only the most recently created progress sheet is referenced, so only that one is
                // dismissed.
                progressSheet?.dismissSheet()
                if (error.isDismissible) {
                    dismiss()
                }

                
                if (error.goToFailureScreen) {
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    // FailureResultActivity receives the message under the "message_key" extra.
                    intent.putExtra("message_key", errorMessage)
                    
                    startActivity(intent)
                    dismiss()
                }
            }
        )

    }

    private fun isCardMatchingSession(transactionData: TransactionData): Boolean {
        // Returns false when no payment session exists.
        return MelrivoPay.getInstance().paymentSession?.let {
            transactionData.id == it.paymentMethodID
        }
            ?: false
    }

    private fun isSessionMethod(paymentMethod: PaymentMethod): Boolean {
        return MelrivoPay.getInstance().paymentSession?.let {
            // An indirect method is preselected when the session names its code and carries no
            // payment method id, so the session points at a method rather than a saved card.
            paymentMethod.code == it.paymentMethodCode && it.hasNoPaymentMethodId()
        }
            ?: false
    }


    fun isDirectPaymentEnabled(): Boolean {
        return directPaymentEnabled
    }

    fun isCardPaymentEnabled(): Boolean {
        return cardPaymentEnabled
    }

    /**
     * Only methods whose type equals "indirect" exactly are kept, unlike the case-insensitive
     * DIRECT check. A CASH name uses CashLabel, other names are localized, and a null name yields
     * a null title.
     */
    private fun populateIndirectMethods(paymentMethods: List<PaymentMethod>) {
        // Filter Indirect Methods
        val indirectMethods = paymentMethods.filter { it.type == "indirect" }
        // Render indirect methods
        for (i in indirectMethods.indices) {
            val titleText = if (indirectMethods[i].name == "CASH") CashLabel.cashLabel()
            else indirectMethods[i].name?.localize()

            selectItems.add(
                Item(
                    paymentMethod = indirectMethods[i],
                    paymentCode = indirectMethods[i].code,
                    photoUrl = indirectMethods[i].photoUrl,
                    titleTxt = titleText,
                    subTitleTxt = null,
                    isExpired = false,
                    isSelected = isSessionMethod(indirectMethods[i])
                )
            )
        }

        // Set the items to the list view
        binding.listDirectPayment.setItems(
            selectItems
        )
    }

    /**
     * For each stored card, the item with the matching paymentMethodID is removed, then the record
     * is emptied. This expects every stored card to still have its item in selectItems.
     */
    private fun clearSelectedCards() {
        selectedCards.forEach {
            val index = selectItems.indexOfFirst { item ->
                item.paymentMethodID == it.id
            }
            selectItems.removeAt(index)
        }
        selectedCards.clear()
    }

    fun setCardPaymentEnabled(enabled: Boolean) {
        this.cardPaymentEnabled = enabled
    }

    private fun showDeleteCardDialog(card: String, cardData: TransactionData) {
        val dialog = DeleteCardDialogFragment()
        dialog.arguments = Bundle().apply {
            // The display label and the card's id are passed to DeleteCardDialogFragment under
            // these argument keys.
            putString("DIALOG_DELETE_CARD", card)
            putString("DIALOG_PAYMENT_METHOD_ID", cardData.id)
        }
        dialog.show(parentFragmentManager, dialog.tag)
    }

    private fun showCardOptions(data: Item) {
        // The label is the capitalized brand, dots and last4 zero-padded to four digits, e.g.
        // last4 123 gives "•••• 0123". The dialog opens only when cardData is non-null.
        val cardId = data.cardData?.card?.getCapitalizedBrand() + " •••• " + "%04d".format(data.cardData?.card?.last4)
        data.cardData?.let {
            showDeleteCardDialog(cardId, it)
        }
    }

    private fun showProgressSheet(
        hasPendingRequest: Boolean = false,
        requiresPaymentCheck: Boolean = false
    ) {
        // Create and set up runtime argument passing
        progressSheet = PaymentResultBottomSheet()
        // The title argument switches between verification and payment in progress. The sheet is
        // not cancelable, so it stays until dismissed in code.
        val args = Bundle().apply {
            putString(
                "bottomSheetTitle",
                getString(
                    if (requiresPaymentCheck)
                        R.string.verification
                    else
                        R.string.payment_in_progress

                )
            )
        }
        progressSheet?.arguments = args
        progressSheet?.isCancelable = false
        progressSheet?.setHasPendingRequest(hasPendingRequest)
        progressSheet?.setRequiresPaymentCheck(requiresPaymentCheck)

        // Show the new bottom sheet
        progressSheet?.show(resolveFragmentManager(), progressSheet?.tag)
    }

    override fun shouldExpand(): Boolean {
        // Tells the base class not to open the sheet expanded, leaving it at the peek height from
        // getPeekHeight.
        return false
    }

    override fun getPeekHeight(): Int {
        // The peek height comes from a dimension resource, converted to whole pixels by
        // truncation.
        return resources.getDimension(R.dimen.peek_height_bottom_sheet_selection).toInt()
    }

    private fun observeAuthEvents() {
        // The LiveData lives on PaymentViewModel.LoadingState, outside this sheet. Each unhandled
        // loading event makes the wallet view model reload the cards.
        PaymentViewModel.LoadingState.loading.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.getCards()
            }
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs when the user cancels by back press or outside tap, and reports it the same way the
        // back icon does.
        MelrivoPay.getInstance().notifyWalletSelectionCanceled()
    }
}
