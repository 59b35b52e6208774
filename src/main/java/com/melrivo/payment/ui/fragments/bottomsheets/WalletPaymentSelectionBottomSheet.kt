/*
 * Shows a bottom sheet where the user picks how to pay, listing indirect payment methods first and
 * saved cards after them in one shared `items` list. On view creation it asks the shared view
 * model for activated methods and then subscribes to its streams. `paymentMethodEvent` rebuilds
 * the indirect entries and picks the card provider method, and `cardList` swaps the card entries,
 * linking each card to that provider method by code. Indirect entries are told apart by a null
 * `cardData`, and cards are tracked in `cardsData`, so each refresh replaces one kind without
 * touching the other. Tapping an item either forwards the choice to the view model or, for an
 * expired item, opens a delete-card sheet; verification, closing and failure screens are driven by
 * view model events.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.components.select_payment.Item
import com.melrivo.payment.ui.components.select_payment.SelectItemListener
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.getCardIcon
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.utils.getIcon
import com.melrivo.payment.viewmodels.WalletModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

/**
 * Bottom sheet fragment that combines indirect payment methods and saved cards into one selectable
 * list backed by `WalletModeViewModel`.
 */
class WalletPaymentSelectionBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {
    /**
     * Obtained with Koin's `sharedViewModel`, so it is shared with the host activity and other
     * fragments that use it, which is how selection and close events reach this sheet.
     */
    private val viewModel: WalletModeViewModel by sharedViewModel()
    /**
     * Set by the caller and passed unchanged to `onPaymentMethodSelected` on every non-expired
     * tap.
     */
    var isSelectPaymentMethod = false
    /**
     * Copy of the last method list received; only used to decide whether the add-card button is
     * shown.
     */
    private var paymentMethods: ArrayList<PaymentMethod> = arrayListOf()
    /**
     * Holds at most one method, the first one with code STRIPE or PAYZONE, and is cleared on every
     * method refresh; card items take their `paymentMethod` from here by matching provider code.
     */
    private var cardPaymentMethods: MutableList<PaymentMethod> = mutableListOf()
    /**
     * Kept so the error handler can call `onFinish` on the verification sheet that is open.
     */
    private var bottomSheetVerification: WalletVerificationBottomSheet? = null
    /**
     * Indirect items sit at the front with null `cardData`; card items are appended after them.
     */
    val items: ArrayList<Item> = arrayListOf()
    /**
     * Cards added by the last `cardList` event, kept so the next event can remove exactly those
     * items first.
     */
    private var cardsData: ArrayList<TransactionData> = arrayListOf()

    /**
     * Set by the caller and forwarded with each selection, like `isSelectPaymentMethod`.
     */
    var isPaymentMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the observers are registered; the results arrive through
        // `paymentMethodEvent`.
        viewModel.getActivatedPaymentMethod()

        requireView().findViewById<ImageView>(R.id.backdropPaymentSelectionIcon).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<View>(R.id.btnAddCard).setOnClickListener {
            showPaymentCardBottomSheet()
        }
        initViewModel()
    }


    private fun showPaymentCardBottomSheet() {
        AddCardBottomSheet().apply {
            isCancelable = true
            show(getPaymentFragmentManager(), tag)
        }
    }


    /**
     * Uses this sheet's child manager only when it already holds a fragment with id
     * `directPaymentFragment`; otherwise the activity's manager hosts the new sheet.
     */
    private fun getPaymentFragmentManager(): FragmentManager {
        return if (childFragmentManager.findFragmentById(R.id.directPaymentFragment) != null)
            childFragmentManager
        else
            requireActivity().supportFragmentManager
    }

    /**
     * Removes every item without `cardData`, which drops the previous indirect entries, then
     * inserts the "indirect" methods at positions 0..n-1 so they keep their order ahead of cards.
     * Example: items [cardA, cardB] and indirect methods X, Y give [X, Y, cardA, cardB]. A method
     * named CASH shows `Constants.CASH_LOCALISED` as its title, and other names are localized.
     */
    private fun loadActivatedPaymentMethod(paymentMethods: List<PaymentMethod>) {
        items.removeAll { item -> item.cardData == null }
        paymentMethods.asSequence()
            .filter { it.type == "indirect" }
            .toList()
            .forEachIndexed { position, it ->
                items.add(
                    position,
                    Item(
                        paymentMethod = it,
                        paymentCode = it.code,
                        photoUrl = it.photoUrl,
                        titleTxt = if (it.name == "CASH") Constants.CASH_LOCALISED else it.name?.localizedString(),
                        subTitleTxt = null,
                        isExpired = false,
                        isSelected = isIndirectPaymentMethodSelected(it)
                    )
                )
            }
        requireView().findViewById<SelectPaymentListView>(R.id.listDirectPayment).setItems(items)
    }

    /**
     * Removes the item whose `paymentMethodID` equals each tracked card's id, then forgets the
     * tracked cards. It walks a copy of `cardsData` and expects every tracked card to still have a
     * matching item, because the index found is passed straight to `removeAt`.
     */
    private fun removeCardsFromItems() {
        cardsData.toList().forEach {
            val index = items.indexOfFirst { item ->
                item.paymentMethodID == it.id
            }
            items.removeAt(index)
        }
        cardsData.clear()
    }

    /**
     * Once the dialog is shown, takes the Material `design_bottom_sheet` container, applies the
     * peek height and toggles `viewHideItems`. It is hidden while dragging, sliding or expanded,
     * and shown again when collapsed. Other states leave it as it is.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { di: DialogInterface? ->
            val layout = (di as BottomSheetDialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?

            behavior = BottomSheetBehavior.from(layout!!)
            behavior.apply {
                peekHeight = getPeekHeight()
            }.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    println("#BT onStateChangedbottomSheet: View, slideOffset: Float) {")
                    when(newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            requireView().findViewById<View>(R.id.viewHideItems).setGone()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            requireView().findViewById<View>(R.id.viewHideItems).setGone()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            requireView().findViewById<View>(R.id.viewHideItems).setVisible()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    println("#BT onSlide(bottomSheet: View, slideOffset: Float) {")
                    requireView().findViewById<View>(R.id.viewHideItems).setGone()
                }
            })
        }

        return dialog
    }

    /**
     * Peek height comes from a dimension resource, truncated to whole pixels.
     */
    override fun getPeekHeight() = resources.getDimension(R.dimen.peek_height_bottom_sheet_selection).toInt()

    override fun shouldExpand() = false


    /**
     * Builds a label such as "Visa •••• 0042". `last4` is zero-padded to four digits with %04d, so
     * an integer 42 becomes 0042. The delete sheet opens only when the item carries card data.
     */
    private fun handleCardDeletion(selectedItem: Item) {
        val cardSecretNumber = "${selectedItem.cardData?.card?.getCapitalizedBrand()} •••• ${"%04d".format(selectedItem.cardData?.card?.last4)}"
        selectedItem.cardData?.let { showDeleteCardBottomSheet(cardSecretNumber, it) }
    }

    /**
     * An indirect method counts as selected only when a session exists, its method code matches,
     * and the session has no payment method id, meaning no card is chosen.
     */
    private fun isIndirectPaymentMethodSelected(paymentMethod: PaymentMethod): Boolean {
        val paymentSession = MelrivoPay.instance.paymentSession
        return paymentSession != null && paymentMethod.code == paymentSession.paymentMethodCode && paymentSession.hasNoPaymentMethodId()
    }

    /**
     * A card counts as selected when the session's `paymentMethodID` equals the card id; with no
     * session it is false.
     */
    private fun isCardSelected(cardData: TransactionData): Boolean {
        val paymentSession = MelrivoPay.instance.paymentSession
        return paymentSession?.let { cardData.id == it.paymentMethodID } ?: run { false }

    }

    /**
     * All observers are bound to `viewLifecycleOwner`, so they stop when the view is destroyed.
     */
    private fun initViewModel() {
        viewModel.paymentMethodSelectedEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        requireView().findViewById<SelectPaymentListView>(R.id.listDirectPayment).apply {
            selectItemListener = object : SelectItemListener {
                override fun onItemSelected(selectedItem: Item, index: Int) {
                    // Expired items open the delete flow instead of being selected.
                    if (selectedItem.isExpired) {
                        println(""" if (selectedItem.isExpired) { ${selectedItem.paymentMethodID}""")
                        handleCardDeletion(selectedItem)
                    } else {
                        viewModel.onPaymentMethodSelected(selectedItem.cardData, selectedItem.paymentMethod, isSelectPaymentMethod, isPaymentMode)
                    }
                }
            }
        }

        // Replaces the previous card items with the new ones appended after the indirect entries.
        // A card gets a `paymentMethod` only if `paymentMethodEvent` has already filled
        // `cardPaymentMethods` with a method whose code equals the card's provider; otherwise it
        // is null.
        viewModel.cardList.observe(viewLifecycleOwner, EventObserver { cards ->
            removeCardsFromItems()
            cards.data?.let { data ->
                cardsData = data
                val test = data.map { item ->
                    val paymentMethod = cardPaymentMethods.firstOrNull { it.code == item.provider }
                    val icon = getCardIcon(requireContext(), item.provider, item.card.brand)
                    items.add(
                        Item(
                            paymentMethod,
                            item,
                            icon,
                            item.id,
                            item.provider,
                            titleTxt = item.card.appendLast4("${item.card.brand?.uppercase(Locale.getDefault())} •••• "),
                            subTitleTxt = item.card.formatExpiry(getString(R.string.expire)),
                            isExpired = false,
                            isSelected = isCardSelected(item)
                        )
                    )
                }

                requireView().findViewById<SelectPaymentListView>(R.id.listDirectPayment).setItems(items)
                // The add-card button is shown when any method has code STRIPE, and it is never
                // hidden here.
                val stripeMethod = paymentMethods.filter { it.code == "STRIPE" }
                for(method  in stripeMethod){
                    requireView().findViewById<View>(R.id.btnAddCard).setVisible()
                }
            }

            // Empty state: when the combined list has no items, the placeholder image and the
            // "must add payment method" text appear.
            if(items.isEmpty()) {
                requireView().findViewById<ImageView>(R.id.imageCards).setVisible()
                requireView().findViewById<TextView>(R.id.txtTitle).apply {
                    setVisible()
                    text = getString(R.string.you_must_add_payment_method)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.imageCards).setGone()
                requireView().findViewById<TextView>(R.id.txtTitle).setGone()
            }
        })

        // Loading only toggles the progress bar; the list stays as it is.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBarPaymentSelection).setVisible()
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBarPaymentSelection).setGone()
            }
        })

        // Stores a copy of the list, rebuilds the indirect items and resets the card provider
        // method. The "no payment method" placeholder, with a `spacing_44x` bottom margin, appears
        // only when the list is empty. A non-empty list without a STRIPE or PAYZONE method leaves
        // the placeholder unchanged.
        viewModel.paymentMethodEvent.observe(viewLifecycleOwner, EventObserver { pm ->
            paymentMethods = ArrayList(pm)
            pm.let {
                loadActivatedPaymentMethod(pm)
                cardPaymentMethods.clear()
                val paymentMethod = pm.find { it.code == "STRIPE" || it.code == "PAYZONE" }
                if (paymentMethod != null) {
                    cardPaymentMethods.add(paymentMethod)
                }else if (pm.isEmpty()) {
                    requireView().findViewById<ImageView>(R.id.imageCards).setVisible()
                    requireView().findViewById<TextView>(R.id.txtTitle).apply {
                        setVisible()
                        text = getString(R.string.no_paymen_method)
                        (layoutParams as LinearLayout.LayoutParams).apply {
                            bottomMargin = this@WalletPaymentSelectionBottomSheet.resources.getDimension(R.dimen.spacing_44x).toInt()
                        }
                    }
                }
            }
        })

        // Consume any pending close event so that a stale one does not dismiss this sheet right away
        viewModel.closePaymentSelectionEvent.value?.getContentIfNotHandled()
        viewModel.closePaymentSelectionEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        // Indirect and direct starts both open the verification sheet; only the flag passed
        // differs.
        viewModel.startIndirectPaymentProcessEvent.observe(viewLifecycleOwner, EventObserver {
            showVerificationBottomSheet(launchInDirectPayment = true)
        })

        viewModel.startDirectPaymentProcessEvent.observe(viewLifecycleOwner, EventObserver {
            showVerificationBottomSheet(launchDirectPayment = true)
        })

        // An empty error message is replaced with the generic `error_message`, and the open
        // verification sheet is finished first. The sheet is dismissed if the error is
        // dismissible, and the failure screen receives the message under "message_key" when
        // `goToFailureScreen` is set.
        viewModel.errorHandlerEvent.observe(viewLifecycleOwner, EventObserver {
            val errorMessage = if (it.getMessage(requireContext()) == "") {
                getString(R.string.error_message)
            } else {
                it.getMessage(requireContext())
            }

            bottomSheetVerification?.onFinish()

            if (it.isDismissible) {
                dismiss()
            }

            if (it.goToFailureScreen)
                Intent(requireContext(), FailureResultActivity::class.java).apply {
                    putExtra("message_key", errorMessage)
                    startActivity(this)
                    dismiss()
                }

        })

    }

    /**
     * Each call creates a new verification sheet and replaces the stored reference. Its title is
     * `verification` for indirect payments and `payment_in_progress` otherwise. It is not
     * cancelable, so it stays open until the payment flow closes it.
     */
    private fun showVerificationBottomSheet(
        launchDirectPayment: Boolean = false,
        launchInDirectPayment: Boolean = false
    ) {
        bottomSheetVerification = WalletVerificationBottomSheet()
        bottomSheetVerification?.apply {
            val args = Bundle()
            args.putString(
                "bottomSheetTitle",
                this@WalletPaymentSelectionBottomSheet.getString(if (launchInDirectPayment) R.string.verification else R.string.payment_in_progress)
            )
            arguments = args
            isCancelable = false
            this.launchDirectPayment = launchDirectPayment
            this.launchInDirectPayment = launchInDirectPayment
            show(getPaymentFragmentManager(), tag)
        }
    }

    /**
     * Passes the card label, message and card id through arguments and shows the delete sheet in
     * this sheet's child manager.
     */
    private fun showDeleteCardBottomSheet(cardSecretNumber: String, paymentMethodData: TransactionData) {
        val deleteCardBottomSheet = DeleteCardBottomSheet()
        val args = Bundle()
        args.putString("bottomSheetCardValue", cardSecretNumber)
        args.putString("bottomSheetDeleteMessage", getString(R.string.delete_card_message))
        args.putString("bottomSheetPaymentMethodId", paymentMethodData.id)
        deleteCardBottomSheet.isCancelable = true
        deleteCardBottomSheet.arguments = args
        deleteCardBottomSheet.show(childFragmentManager, deleteCardBottomSheet.tag)
    }


    /**
     * Inflates without attaching to the container; the dialog adds the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_payment_selection,
            container,
            false
        )
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
