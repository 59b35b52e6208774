/*
 * Shows a bottom sheet that lists the user's saved cards and the indirect payment methods, and
 * hands the chosen entry to an activity-scoped view model. onViewCreated initialises the Stripe
 * configuration, registers a Google Pay launcher on the shared getInstance() singleton, and
 * subscribes to the view model's LiveData. Payment-method events rebuild the non-card entries and
 * card-list events rebuild the card entries, both inside selectionItems, which is then pushed to
 * listDirectPayment. Tapping an entry either prompts deletion of an expired card or forwards the
 * card and method to the view model. Its later events open the progress, processing or failure
 * screens, or dismiss the sheet.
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
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.R
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.ViewIds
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
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Locale

internal class PaymentSelectionBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

    /**
     * Both flags are public and are passed as they stand to onPaymentMethodSelected on every
     * selection of a non-expired item, so they must be set before the user picks anything.
     */
    var directPayment:Boolean=false
    var walletEnabled:Boolean=false

    /**
     * Kept so the error observer can dismiss the progress sheet when a request fails.
     */
    private var loadingDialog: PaymentBottomSheetFragment? = null
    private var processingDialog: CardInputBottomSheet? = null
    private var stripeClient: Stripe? = null
    private var _binding: BottomSheetPaymentSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on a null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so its LiveData values survive this sheet and are shared with other
     * fragments of the same activity.
     */
    private val viewModel: EPayModeViewModel by viewModel(ownerProducer = { requireActivity() })
    /**
     * Mixes two kinds of entries: card items have cardData set, method items have it null. Each
     * refresh path removes only its own kind, so the other kind stays in place.
     */
    val selectionItems = ArrayList<Item>()
    /**
     * Cards added by the last card-list event, remembered so removeSelectedCards can take exactly
     * those items out before new ones are added.
     */
    private var cardList: ArrayList<TransactionData> = ArrayList()
    /**
     * Latest list from paymentMethodEvent; the card observer reads it to decide whether the
     * add-card button appears.
     */
    private var paymentMethodList:ArrayList<PaymentMethod> = ArrayList()
    /**
     * Holds at most one entry: the first DIRECT or hybrid method from the latest method list. Card
     * items look up their PaymentMethod here by provider code.
     */
    private var allPaymentMethods:MutableList<PaymentMethod> = mutableListOf()
    override fun getPeekHeight(): Int = resources.getDimension(R.dimen.peek_height_bottom_sheet_selection).toInt()

    /**
     * Runs on back press or an outside tap; the back icon reports cancellation itself in
     * onCancelClick, because dismiss() does not call onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        MelrivoPay.getInstance().notifyPaymentMethodSelectionCanceled()
    }

    /**
     * The behaviour is configured in a show listener because the design_bottom_sheet container
     * only exists once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { onDialogShow(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetPaymentSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureStripe()
        // The launcher registers for an activity result, so it has to be created here, before the
        // fragment is started. It is stored on MelrivoPay so it can be presented from elsewhere.
        MelrivoPay.getInstance().googlePayLauncher = createGooglePayLauncher()
        binding.backdropPaymentSelectionIcon.setOnClickListener(::onCancelClick)
        binding.btnAddCard.root.setOnClickListener(::onInfoClick)
        observeCheckoutEvents()
        observeViewModel()
    }

    /**
     * Each new direct-intent event re-initialises Stripe with the current merchantId and reloads
     * the payment methods; the event's content itself is not used.
     */
    private fun observeCheckoutEvents() {
        viewModel.directIntentLive.observe(viewLifecycleOwner, EventObserver { directIntent ->
            configureStripe()
            loadPaymentMethods()
        })
    }

    /**
     * If the Material sheet container is not found, nothing is configured. Otherwise viewHideItems
     * is visible only while collapsed. onSlide hides it during any movement, and reaching
     * STATE_COLLAPSED shows it again.
     */
    private fun onDialogShow(it: DialogInterface) {
        val sheetDialog = it as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = getPeekHeight()
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    println("#BT onStateChangedbottomSheet: View, slideOffset: Float) {")

                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            binding.viewHideItems.setGone()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.viewHideItems.setGone()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.viewHideItems.setVisible()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    println("#BT onSlide(bottomSheet: View, slideOffset: Float) {")
                    binding.viewHideItems.setGone()
                }
            })
        }
    }

    /**
     * Built with this fragment as host and the view model's googlePayConfig; readiness and results
     * come back through the two callbacks below.
     */
    private fun createGooglePayLauncher(): GooglePayPaymentMethodLauncher {
        return GooglePayPaymentMethodLauncher(
            this,
            viewModel.googlePayConfig,
            ::onGooglePayReady,
            ::onGooglePayResult
        )
    }

    /**
     * The readiness flag is stored as testMode. When it is false, methods load at once. When it is
     * true, setupStripe runs first and may fetch a publishable key instead of loading. GOOGLE_PAY
     * is listed in populateSelectionItems only while testMode is true, so a ready launcher is what
     * makes Google Pay appear.
     */
    private fun onGooglePayReady(newState: Boolean) {
        MelrivoPay.getInstance().testMode = newState
        if (!MelrivoPay.getInstance().testMode) {
            loadPaymentMethods()
        }else{
            setupStripe()
        }

    }

    /**
     * Completed continues to payment. Canceled reports cancellation but leaves the sheet open.
     * Failed opens the failure screen with the error text, or a fixed fallback when the error has
     * no message.
     */
    private fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> {
                Timber.d("Completed : PaymentMethod: ${result.paymentMethod}")
                onGooglePaySuccess(result)
            }
            GooglePayPaymentMethodLauncher.Result.Canceled -> {
                MelrivoPay.getInstance().notifyPaymentMethodSelectionCanceled()
                Timber.d("Canceled :User canceled the operation")
            }
            is GooglePayPaymentMethodLauncher.Result.Failed -> {
                Timber.d("Failed :Operation failed ${result.errorCode}: ${result.error.message}")
                val message = result.error.message ?: "GooglePay Operation failed"
                showFailureScreen(message)
            }
        }
    }

    /**
     * The method id and the GOOGLE_PAY code are written onto the session before the direct
     * transaction request is sent; with no session the safe calls leave nothing set.
     */
    private fun onGooglePaySuccess(result: GooglePayPaymentMethodLauncher.Result.Completed) {
        MelrivoPay.getInstance().paymentSession?.paymentMethodID = result.paymentMethod.id
        MelrivoPay.getInstance().paymentSession?.paymentMethodCode = "GOOGLE_PAY"
        viewModel.sendDirectTransactionRequest()
    }



    /**
     * Results arrive asynchronously through paymentMethodEvent, which drives
     * populateSelectionItems.
     */
    private fun loadPaymentMethods() {
        viewModel.getActivatedPaymentMethod()
    }

    private fun observeViewModel() {
        viewModel.paymentMethodSelectedEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        // The select listener is attached before the list is first filled, so items are tappable
        // as soon as they appear.
        selectionItemsListenerSetup()
        // Previous card items are removed first, so a repeated event replaces the cards instead of
        // duplicating them. Each title starts with the upper-cased brand and four bullets, e.g.
        // brand visa gives "VISA •••• " before appendLast4.
        viewModel.cardList.observe(viewLifecycleOwner, EventObserver {
            removeSelectedCards()
            val cards = it.data
            if (cards != null) {
                cardList = cards
                for(currentCard in cards) {

                    // Null when no direct or hybrid method has this provider code, including when
                    // the card list arrives before any method event has filled allPaymentMethods.
                    var paymentMethod = allPaymentMethods.firstOrNull { it.code == currentCard.provider }

                    selectionItems.add(
                        Item(
                            isSelected = isCardSelected(currentCard),
                            cardData = currentCard,
                            paymentCode = currentCard.provider,
                            paymentMethodID = currentCard.id,
                            titleTxt = currentCard.card.appendLast4(("${currentCard.card.brand?.uppercase(Locale.getDefault())} \u2022\u2022\u2022\u2022 ") ),
                            subTitleTxt = currentCard.card.formatExpiry(getString(StringResourceIds.expire)),
                            image = getCardIcon(requireContext(), currentCard.provider, currentCard.card.brand),
                            paymentMethod = paymentMethod
                        )
                    )

                }
                binding.listDirectPayment.setItems(selectionItems)

                //add card OPTION
                var stripeItem =   paymentMethodList.filter {
                    it.code.equals("STRIPE")
                }
                for(currentCard in stripeItem) {
                    binding.btnAddCard.root.setVisible()
                }
            }
            // Runs even when the event carries no card data, so an empty list shows the
            // must-add-payment-method prompt.
            if (selectionItems.isEmpty()) {
                binding.imageCards.setVisible()
                binding.txtTitle.setVisible()
                binding.txtTitle.text = getString(StringResourceIds.you_must_add_payment_method)
            } else {
                binding.imageCards.setGone()
                binding.txtTitle.setGone()
            }

        })

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBarPaymentSelection.setVisible()
            } else {
                binding.progressBarPaymentSelection.setGone()
            }
        }

        // Stores a copy of the list, rebuilds the method items, then recomputes allPaymentMethods
        // from the first method whose type is DIRECT (any case) or that is hybrid. An empty list
        // shows the no-method message, notifies the singleton and enlarges the title's bottom
        // margin.
        viewModel.paymentMethodEvent.observe(viewLifecycleOwner, EventObserver {
            paymentMethodList = ArrayList(it)
            populateSelectionItems(it)
            allPaymentMethods.clear()
            val directPayment = it.find { paymentMethod ->
                paymentMethod.type.equals("DIRECT", true) || paymentMethod.isHybrid
            }
            if (directPayment != null) {
                allPaymentMethods.add(directPayment)
            }else{
                if(it.isEmpty()){
                    binding.imageCards.setVisible()
                    binding.txtTitle.setVisible()
                    binding.txtTitle.text = getString(StringResourceIds.no_paymen_method)
                    MelrivoPay.getInstance().notifyNoPaymentMethodAvailable()
                    // Get the LayoutParams of the TextView
                    val layoutParams = binding.txtTitle.layoutParams as LinearLayout.LayoutParams
                    // Set the bottom margin
                    layoutParams.bottomMargin = resources.getDimension(R.dimen.spacing_44x).toInt()
                }
            }
        })

        // Consume any pending finish event before observing
        viewModel.closePaymentSelectionEvent.value?.getContentIfNotHandled()

        // An activity-scoped LiveData replays its last value to a new observer, so a close event
        // left over from an earlier sheet would dismiss this one at once unless it has been
        // consumed first.
        viewModel.closePaymentSelectionEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        // Indirect processing shows the progress sheet in verification mode; direct processing
        // below shows it in payment mode.
        viewModel.startIndirectPaymentProcessEvent.observe(viewLifecycleOwner, EventObserver {
            showProgressDialog(verification = true)
        })

        viewModel.cardStateLive.observe(viewLifecycleOwner, EventObserver {
            showProcessingDialog()
        })


        viewModel.startDirectPaymentProcessEvent.observe(viewLifecycleOwner, EventObserver {
            showProgressDialog(directPayment = true)
        })

        // An empty message from the mapper falls back to the generic error string. A dismissible
        // error closes the sheet. A failure-screen error opens FailureResultActivity with the
        // message under "message_key" and also closes the sheet.
        viewModel.errorHandlerEvent.observe(viewLifecycleOwner, EventObserver { errorMapper ->
                val message: String = if (errorMapper.getMessage(requireContext()) == "") {
                    getString(StringResourceIds.error_message)
                } else {
                    errorMapper.getMessage(requireContext())
                }
                loadingDialog?.dismiss()
                if (errorMapper.isDismissible) {
                    dismiss()
                }
                if (errorMapper.goToFailureScreen) {
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra("message_key", message)
                    startActivity(intent)
                    dismiss()
                }


        })
    }

    private fun selectionItemsListenerSetup() {
        binding.listDirectPayment.selectItemListener = object : SelectItemListener {
            override fun onItemSelected(selectedItem: Item, position: Int) {
                // Expired cards are never sent to the view model; the user is asked to delete them
                // instead.
                if (selectedItem.isExpired) {
                    println(" if (selectedItem.isExpired) { ${selectedItem.paymentMethodID}")
                    requestCardDelete(selectedItem)
                } else {
                    viewModel.onPaymentMethodSelected(selectedItem.cardData,
                        selectedItem.paymentMethod,
                        walletEnabled,
                        directPayment)
                }
            }
        }
    }

    private fun requestCardDelete(item: Item) {
        // The last four digits are zero-padded to four places, e.g. brand Visa with last4 42 gives
        // "Visa •••• 0042". No dialog opens when the item has no card data.
        val headerText = "${item.cardData?.card?.getCapitalizedBrand()} \u2022\u2022\u2022\u2022 ${"%04d".format(item.cardData?.card?.last4)}"
        item.cardData?.let { showDeleteCardDialog(headerText, it) }
    }

    /**
     * Each call replaces loadingDialog. The title is the verification string when verification is
     * true and payment-in-progress otherwise. The two flags go to setCardFlow and setRedirectFlow.
     */
    fun showProgressDialog(directPayment: Boolean = false, verification: Boolean = false) {
        loadingDialog = PaymentBottomSheetFragment().apply {
            this.arguments = Bundle().apply {
                putString("bottomSheetTitle",
                    if (verification) this@PaymentSelectionBottomSheet.getString(StringResourceIds.verification)  else this@PaymentSelectionBottomSheet.getString(StringResourceIds.payment_in_progress)
                )
            }
            this.isCancelable = false
            setCardFlow(directPayment)
            setRedirectFlow(verification)
            show(dialogFragmentManager, this.tag)
        }
    }

    /**
     * Removes only the method items (cardData null), so cards already listed stay ahead of the
     * newly appended methods.
     */
    private fun populateSelectionItems(paymentMethodList: List<PaymentMethod>) {
        selectionItems.removeAll { it.cardData == null }
        val indirectPayments = arrayListOf<PaymentMethod>()
        paymentMethodList.forEach {
            // The "indirect" type check is case-sensitive, unlike the DIRECT check in the method
            // observer. WALLET, WALLET_V2 and EMC2 are always included, and GOOGLE_PAY only in
            // test mode.
            if (it.type == "indirect"
                || it.code == "WALLET"
                || it.code == "WALLET_V2"
                || it.code == "EMC2"
                || (MelrivoPay.getInstance().testMode && it.code == "GOOGLE_PAY")
            ) {

                indirectPayments.add(it)
            }
        }

        indirectPayments.forEach {
            val lable :String?
            if(it.name=="CASH"){
                lable = CashLabel.cashLabel()
            }else{
                lable = it.name?.localize()

            }
            selectionItems.add(
                Item(
                    isSelected = isSessionMethod(it),
                    titleTxt = lable,
                    subTitleTxt = null,
                    paymentCode = it.code,
                    paymentMethod = it,
                    photoUrl = it.photoUrl
                )
            )
        }
        binding.listDirectPayment.setItems(selectionItems)
    }

    /**
     * Without a merchantId, the view model is asked for the publishable key and methods are not
     * loaded here. Otherwise a logging Stripe client is built and methods are loaded.
     */
    private fun setupStripe() {
        if (MelrivoPay.getInstance().merchantId == null) {
            viewModel.getPublishableKey()
            return
        }

        stripeClient = Stripe(requireContext(), MelrivoPay.getInstance().merchantId!!, enableLogging = true)
        loadPaymentMethods()
    }



    /**
     * A method counts as selected only when the session has its code and no payment method id, so
     * a chosen card suppresses method preselection.
     */
    private fun isSessionMethod(paymentMethod: PaymentMethod): Boolean {
        return MelrivoPay.getInstance().paymentSession
            ?.let { it.paymentMethodCode == paymentMethod.code && it.hasNoPaymentMethodId() } == true
    }

    /**
     * True when the card's id equals the session's paymentMethodID; false when there is no
     * session.
     */
    private fun isCardSelected(cardData: TransactionData): Boolean {
         return MelrivoPay.getInstance().paymentSession
            ?.let { cardData.id == it.paymentMethodID} == true
    }

    /**
     * Called both in onViewCreated and on every direct-intent event, so a merchantId set later is
     * picked up on the next event.
     */
    private fun configureStripe() {
        PaymentConfiguration.init(requireContext(), MelrivoPay.getInstance().merchantId.toString())
    }

    private fun removeSelectedCards() {
        // selectedCardsToRemove is the same list object as cardList, so the clear afterwards
        // empties both once every matching item has been removed.
        val selectedCardsToRemove = cardList
        selectedCardsToRemove.forEach { card ->
            val index = selectionItems.indexOfFirst {
                it.paymentMethodID == card.id
            }
            selectionItems.removeAt(index)
        }
        cardList.clear()
    }

    override fun shouldExpand(): Boolean = false

    /**
     * Uses parentFragmentManager, unlike the progress and processing sheets, which use
     * dialogFragmentManager. The dialog receives the header text and the card id as arguments.
     */
    private fun showDeleteCardDialog(title: String, cardData: TransactionData) {
        val morphDialog = DeleteCardDialogFragment()
        val bundle = Bundle()
        bundle.apply {
            putString("DIALOG_DELETE_CARD", title)
            putString("DIALOG_PAYMENT_METHOD_ID", cardData.id)
        }
        morphDialog.arguments = bundle
        morphDialog.show(parentFragmentManager, morphDialog.tag)
    }

    // Child fragment manager when the direct payment fragment is present, otherwise the activity's
    val dialogFragmentManager: FragmentManager
        get() {
            return if (childFragmentManager.findFragmentById(ViewIds.directPaymentFragment) != null) {
                childFragmentManager
            } else {
                requireActivity().supportFragmentManager
            }
        }

    /**
     * Not cancelable, so the user cannot dismiss the card-processing sheet with back or an outside
     * tap.
     */
    private fun showProcessingDialog() {
        processingDialog = CardInputBottomSheet().apply {
            this.isCancelable = false
            show(dialogFragmentManager, this.tag)
        }
    }

    /**
     * Opened from the add-card button; unlike the progress sheets, it can be cancelled.
     */
    private fun showInfoDialog() {
        val morphDialog = AddCardBottomSheet()
        morphDialog.isCancelable = true
        morphDialog.show(dialogFragmentManager, morphDialog.tag)
    }

    /**
     * Unlike the error observer's failure path, this leaves the selection sheet open behind the
     * failure activity.
     */
    private fun showFailureScreen(message: String) {
        val intent = Intent(requireContext(), FailureResultActivity::class.java)
        intent.putExtra("message_key", message)
        startActivity(intent)
    }

    /**
     * Cancellation is reported before dismissing, because dismiss() does not trigger onCancel.
     */
    private fun onCancelClick(view: View) {
        MelrivoPay.getInstance().notifyPaymentMethodSelectionCanceled()
        dismiss()
    }


    private fun onInfoClick(view: View) {
        showInfoDialog()
    }
}
