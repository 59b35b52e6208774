/*
 * Drives the checkout screen of a cart. It turns the repository's cart summary into shop,
 * delivery-address and delivery-option state, holds the recipient's name and phone, places the
 * order and reacts to the payment outcome. Most cart-dependent values read one eagerly shared copy
 * of the cart, cartState, and a change of shop reloads the delivery options and resets the chosen
 * option and note. checkoutStepState holds a pair of ReceiverState values that makeOrder,
 * onPaymentCompleted and resetCheckoutStep move through a fixed sequence, and paymentState only
 * finishes checkout after makeOrder has put ErrorState second for a card payment. Several enable
 * flags are copied from flows on the ExpressCart instance from init, and phone input is parsed and
 * formatted with libphonenumber.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.findActivity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.melrivo.express_cart.ExpressCart
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.domain.models.DeliveryModeModel
import com.melrivo.express_cart.domain.models.OrderModel
import com.melrivo.express_cart.domain.models.PhoneNumber
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.repo.CartRepository
import com.melrivo.express_cart.ui.checkout.model.ReceiverState
import com.melrivo.express_cart.ui.checkout.model.RecipientInfoEditState
import com.melrivo.express_cart.ui.checkout.model.RecipientInfoState
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.models.CountryItem
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.AddressInteractor
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentState
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentMethodState
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentEventType
import com.melrivo.express_common.repo.RecentPhoneNumberRepo
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_common.utils.mapOfNonNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Payment cancellation, address saving, cart relocation and out-of-range reset run in
 * externalScope rather than viewModelScope, whose coroutines are cancelled when the view model is
 * cleared.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CartCheckoutViewModel(
    private val locale: ExpressLocale,
    private val repo: CartRepository,
    private val recentPhoneRepo: RecentPhoneNumberRepo,
    val locationProvider: LocationProvider,
    private val account: AppRepository,
    private val payment: PaymentInteractor,
    private val externalScope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    private val address: AddressInteractor,
    val expressServiceRepository: ExpressServiceRepository
) : ViewModel() {

    /**
     * Handle of the running order placement; makeOrder returns at once while it is active, so
     * repeated calls never start a second placement.
     */
    private var makeOrderJob: Job? = null

    /**
     * Gate for isMakingOrder: makeOrder only raises isMakingOrder while this is true. It starts
     * true and nothing in this class changes it.
     */
    val isProcessing = MutableStateFlow(true)
    /**
     * True while a placeOrder call is in flight; makeOrder sets it before an attempt and clears it
     * right after, and isMakingOrderState exposes it read-only.
     */
    val isMakingOrder = MutableStateFlow(false)
    private val changeAddressEnabledFlow = MutableStateFlow(false)
    val isChangeAddressEnabled: MutableStateFlow<Boolean> = changeAddressEnabledFlow
    private val recipientInfoEnabledFlow = MutableStateFlow(false)
    val isRecipientInfoEnabled: MutableStateFlow<Boolean> = recipientInfoEnabledFlow
    val isMakingOrderState: StateFlow<Boolean> = isMakingOrder.asStateFlow()
    /**
     * Follows the ExpressCart saving flow and markDuplicationChecked, and makeOrder resets it to
     * false at the start of each attempt.
     */
    private val duplicationCheckFlow = MutableStateFlow(false)
    val duplicationCheckState: StateFlow<Boolean> = duplicationCheckFlow.asStateFlow()

    /**
     * Shared copy of the cart summary, null until the repository emits; cart, deliveryOptions,
     * makeOrder and the analytics helpers read this instead of subscribing again.
     */
    private val cartState: StateFlow<CartModel?> = repo.observeCartSummary()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * Holds either the shop's coordinates as an ACTUAL address, set whenever the cart changes, or
     * the address confirmed in embedAddressDetails; null while there is no cart.
     */
    val addressLiveData = MutableLiveData<Address2?>(null)
    private val addressLiveDataReadOnly: LiveData<Address2?> = addressLiveData

    /**
     * Delivery address used when placing the order. It starts as an empty SEARCH address and is
     * replaced by the cart's address, selectDeliveryOption, embedAddressDetails or
     * updateSelectedAddress.
     */
    val addressFlow = MutableStateFlow(
        Address2(type = Address2.AddressType.SEARCH)
    )
    val addressState: StateFlow<Address2> = addressFlow.asStateFlow()

    val isOrderForSomeoneElseEnabled: StateFlow<Boolean> =
        expressServiceRepository.observeOrderForSomeoneEnabled()

    // Mirrors the cart and keeps the shop location and the delivery address in sync with it
    val cart: LiveData<CartModel?> = cartState
        .transformLatest { cartModel ->
            emit(cartModel)
            // For example, a cart whose shop sits at lat 52.1 and lng 4.3 posts an ACTUAL address
            // with exactly those coordinates.
            addressLiveData.postValue(
                if (cartModel != null) {
                    Address2(
                        type = Address2.AddressType.ACTUAL,
                        lat = cartModel.shop.latitude,
                        lng = cartModel.shop.longitude
                    )
                } else {
                    null
                }
            )
            // Falls back to the location provider's current address when the cart has none or
            // there is no cart.
            addressFlow.emit(cartModel?.address ?: locationProvider.uiState.value)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Last address picked through selectAddress; it is emitted before the cart location is
     * updated, so it changes even when the location is then rejected as out of range.
     */
    val selectedAddressFlow = MutableStateFlow(
        Address2(type = Address2.AddressType.SEARCH)
    )
    val selectedAddressState: StateFlow<Address2> = selectedAddressFlow.asStateFlow()

    /**
     * Written only by checkIfUserIsFarAway; each check first resets it to false, so a check that
     * fails or has no cart leaves it false.
     */
    private val farAwayFlow = MutableStateFlow(
        false
    )
    val isFarAway: StateFlow<Boolean> = farAwayFlow.asStateFlow()

    /**
     * Raised by selectAddress when the cart location update does not succeed, and cleared on
     * success or by resetOutOfRange.
     */
    val outOfRangeFlow = MutableStateFlow(
        false
    )
    val outOfRange: StateFlow<Boolean> = outOfRangeFlow.asStateFlow()

    /**
     * Starts true and then follows the ExpressCart empty flow once init starts collecting it.
     */
    val recommendationTrackingFlow = MutableStateFlow(
        true
    )
    val isRecommendationTrackingEnabled: MutableStateFlow<Boolean> = recommendationTrackingFlow

    /**
     * Buffered, so sendEventStatus can send before anyone collects; each value is received by only
     * one collector of observeSendStatus.
     */
    val sendStatus = Channel<Boolean>(Channel.BUFFERED)

    /**
     * Chosen delivery mode: deliveryOptions rewrites it whenever the shop changes and
     * selectDeliveryOption sets it; makeOrder reads it when placing the order.
     */
    val selectedDeliveryOption = MutableLiveData<DeliveryModeModel?>(null)
    val selectedDeliveryOptionLiveData: LiveData<DeliveryModeModel?> = selectedDeliveryOption

    /**
     * Order note; makeOrder sends a blank note as ---.
     */
    val orderNoteState = MutableLiveData("")
    val orderNoteLiveData: LiveData<String> = orderNoteState

    // Loads the delivery options of the current shop and preselects the default one
    val deliveryOptions: LiveData<Resource.Success<List<DeliveryModeModel>>> = cartState
        .map { it?.shop?.id }
        .distinctUntilChanged()
        .transformLatest<String?, Resource.Success<List<DeliveryModeModel>>> { shopId ->
            if (shopId == null) {
                // No cart: the choice and note are cleared and an empty list is published.
                selectedDeliveryOption.postValue(null)
                orderNoteState.postValue("")
                emit(Resource.Success(emptyList()))
                return@transformLatest
            }
            val result = repo.getStoreCategories(shopId)
            // A failed load is also published as an empty Success, so observers only ever see
            // Success values.
            if (result !is Resource.Success) {
                selectedDeliveryOption.postValue(null)
                orderNoteState.postValue("")
                emit(Resource.Success(emptyList()))
                return@transformLatest
            }
            // Prefers the option marked default, otherwise the first one; options [A, B(default)]
            // pick B, [A, B] pick A, and an empty list picks none.
            val option = result.data.firstOrNull { it.isDefault } ?: result.data.firstOrNull()
            if (option != null) {
                // Stores the preselected mode for this shop; nothing is stored when the list is
                // empty.
                repo.setDeliveryMode(shopId, option.id)
            }
            selectedDeliveryOption.postValue(option)
            // The note is cleared on every shop change, so a note written for one shop is not
            // carried to another.
            orderNoteState.postValue("")
            emit(result)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            Resource.Success(emptyList())
        )
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Confirmed recipient, written by applyRecipientInfo, toggleRecipientInfo and
     * prefillRecipientName; makeOrder sends its name and full phone.
     */
    val recipientInfoFlow = MutableStateFlow(
        RecipientInfoState()
    )
    /**
     * On every recipient change the payment merchant name is cleared in order-for-someone-else
     * mode, otherwise set to country code plus number, e.g. +1 and 5550100 give +15550100; an
     * empty number leaves it as it was.
     */
    val recipientInfo: StateFlow<RecipientInfoState> = recipientInfoFlow
        .onEach { info ->
            if (isOrderForSomeoneElseEnabled.value) {
                payment.setMerchantName("")
            } else if (info.phone.phoneNumber.isNotEmpty()) {
                payment.setMerchantName(info.phone.countryCode + info.phone.phoneNumber)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            RecipientInfoState()
        )

    /**
     * Draft recipient being edited; applyRecipientInfo takes its country code when confirming.
     */
    val recipientStateFlow = MutableStateFlow(
        RecipientInfoEditState()
    )
    val recipientStateFlowValue: StateFlow<RecipientInfoEditState> = recipientStateFlow

    val recentPhones: LiveData<List<String>> = recentPhoneRepo.observeRecentPhoneNumbers()

    /**
     * Two step markers driving the checkout UI; resetCheckoutStep returns both to EmptyState, and
     * paymentState checks whether the second is ErrorState.
     */
    val checkoutStepState = MutableStateFlow<Pair<ReceiverState, ReceiverState>>(
        Pair(ReceiverState.EmptyState, ReceiverState.EmptyState)
    )

    /**
     * paymentState reads this LiveData's value, which asLiveData only keeps current while the
     * LiveData has an active observer.
     */
    val checkoutStepLiveData: LiveData<Pair<ReceiverState, ReceiverState>> =
        checkoutStepState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Last successfully placed order; the payment and cancel calls use its id and do nothing while
     * it holds no value.
     */
    val paymentInfoState = MutableLiveData<OrderModel>()

    val paymentInfoLiveData: LiveData<OrderModel> = paymentInfoState

    val paymentMethodState: StateFlow<PaymentMethodState?> = payment.observeMethodState()

    // Finishes the checkout once the payment of a placed order goes through
    val paymentState: LiveData<PaymentState?> = payment.observeEventState()
        .transformLatest<PaymentState?, PaymentState?> { state ->
            emit(state)
            // Only acts once makeOrder has marked a placed card payment by putting ErrorState
            // second.
            if (checkoutStepLiveData.value?.second is ReceiverState.ErrorState) {
                when (state?.status) {
                    PaymentEventType.COMPLETED, PaymentEventType.IN_RESERVATION -> {
                        // Card payments wait one second before finishing; transformLatest cancels
                        // that wait if a newer payment state arrives first.
                        if (state.method?.isCardPayment == true) {
                            delay(1000L)
                        }
                        // Both COMPLETED and IN_RESERVATION count as a finished payment; every
                        // other status is ignored.
                        onPaymentCompleted()
                    }

                    else -> {
                    }
                }
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts five collectors in viewModelScope that copy ExpressCart flags and the
     * order-for-someone-else switch for the view model's lifetime.
     */
    init {
        observeOnIsRecommendationEventTrackingOnCheckoutEnabled()
        observeOnIsChangeAddressFromCheckoutEnabled()
        observeOnIsRecipientInfoEnable()
        observeOnISOrderForSomeoneElse()
        observeOnIsCheckoutDuplicationCheckEnabled()
    }

    /**
     * Ends the payment session and puts both step markers back to EmptyState before a new attempt.
     */
    fun resetCheckoutStep() {
        payment.finishPayment()
        checkoutStepState.value = Pair(
            ReceiverState.EmptyState,
            ReceiverState.EmptyState
        )
    }

    /**
     * Records the chosen mode and note, attaches the given details to the current delivery address
     * and saves it with the new-address flag false; unlike deliveryOptions it does not call
     * setDeliveryMode.
     */
    fun selectDeliveryOption(
        option: DeliveryModeModel,
        details: AddressDetails,
        note: String
    ) {
        selectedDeliveryOption.postValue(option)
        orderNoteState.postValue(note)
        val updatedAddress = addressFlow.value.copy(
            details = details
        )
        addressFlow.value = updatedAddress
        viewModelScope.launch {
            repo.saveAddress(updatedAddress, false)
        }
    }

    fun clearLocalCart() {
        viewModelScope.launch {
            repo.clearCart()
        }
    }

    /**
     * The placed order is read inside the coroutine; with no order nothing is cancelled.
     */
    fun cancelPayment() {
        externalScope.launch {
            paymentInfoState.value?.let { order ->
                payment.cancelPayment(
                    order.id,
                    "Payment canceled"
                )
            }
        }
    }

    /**
     * Sends the checkout events: receipt totals only when the receipt loaded, then whether a
     * payment method is present. The order-for-someone-else events go out only while that mode is
     * on.
     */
    suspend fun callCheckOutEvents(
        cartModelCart: CartModel,
        receipt: Resource<Receipt>,
        paymentName: String
    ) {
        val userId = account.getUserProfile().userId
        if (receipt is Resource.Success) {
            trackEvent(AnalyticsEvent.SCREEN_CHECKOUT_VIEW) {
                mapOf<String, Any>(
                    "Melrivo_UserId" to userId,
                    "Melrivo_StoreId" to cartModelCart.shop.id,
                    "Melrivo_Price" to receipt.data.total
                )
            }

            trackAnalyticEventForSomeoneElse(
                AnalyticsEvent.OFSE_SCREEN_CHECKOUT,
                hashMapOf<String, Any>(
                    "Melrivo_Currency" to receipt.data.currency.code.orEmpty(),
                    "Melrivo_Price" to receipt.data.total
                )
            )
        }

        // An empty payment name counts as no payment method chosen.
        if (paymentName.isEmpty()) {
            trackAnalyticEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_CHECKOUT_PAYMENT_METHOD_MISSED)
        } else {
            trackAnalyticEventForSomeoneElse(
                AnalyticsEvent.OFSE_SCREEN_CHECKOUT_PAYMENT_METHOD_EXISTS,
                hashMapOf<String, Any>(
                    "paymentName" to paymentName
                )
            )
        }
        // Sent whatever the payment name, after the missed or exists event.
        trackAnalyticEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_CHECKOUT_PAYMENT_METHOD_SELECTED)
    }

    /**
     * Places the order with up to five placeOrder attempts, posts the placed order and moves
     * checkoutStepState to the outcome.
     */
    fun makeOrder() {
        if (makeOrderJob?.isActive == true) return
        // Without a cart there is no shop, so nothing is placed and the step markers stay as they
        // were.
        val shop = cartState.value?.shop ?: return
        // The recipient is read before launching, so edits made during placement do not reach this
        // order.
        val recipient = recipientInfoFlow.value

        makeOrderJob = viewModelScope.launch {
            // A missing payment method state counts as cash.
            val isOnlinePayment = paymentMethodState.value?.isCardPayment ?: false
            val deliveryOption = selectedDeliveryOption.value

            val note = orderNoteState.value?.takeIf { it.isNotBlank() } ?: "---"

            val paymentName = if (isOnlinePayment) "EPAYMENT" else "CASH"

            // Address details are read once before the loop, while the saved-address id below is
            // read again on each attempt.
            val addressDetails = addressState.value.details ?: AddressDetails()

            checkoutStepState.emit(
                Pair(ReceiverState.EmptyState, ReceiverState.ContentState)
            )

            var retryCount = 0
            var finalOrderResult: Resource<OrderModel>? = null

            // Up to 5 attempts before giving up
            while (retryCount < 5) {
                // isMakingOrder is only raised while isProcessing is true.
                if (isProcessing.value) isMakingOrder.value = true
                if (duplicationCheckFlow.value) duplicationCheckFlow.value = false

                val currentAddress = addressState.value
                val savedAddressId =
                    if (currentAddress.type == Address2.AddressType.SAVED && !currentAddress.id.isNullOrEmpty()) {
                        currentAddress.id
                    } else {
                        null
                    }

                finalOrderResult = repo.placeOrder(
                    deliveryOption?.id,
                    deliveryOption?.let { locale.getLocalizedString(it.name) },
                    note,
                    paymentName,
                    paymentMethodState.value?.displayName.orEmpty(),
                    paymentMethodState.value?.logoUrl.orEmpty(),
                    recipient.name,
                    recipient.phone.countryCode + recipient.phone.phoneNumber,
                    shop.nextDayDelivery,
                    addressDetails,
                    savedAddressId.orEmpty()
                )

                isMakingOrder.value = false

                if (finalOrderResult is Resource.Success) {
                    break
                }

                // Each failed attempt reports ContentState then SubmittingState and retries at
                // once, with no wait between attempts.
                checkoutStepState.emit(
                    Pair(ReceiverState.ContentState, ReceiverState.SubmittingState)
                )
                retryCount++
            }

            if (finalOrderResult is Resource.Success) {
                paymentInfoState.postValue(finalOrderResult.data!!)
            }

            // retryCount reaches 5 only when all five attempts failed; a success on the third
            // attempt leaves it at 2.
            if (retryCount == 5) {
                // The closed-restaurant event is sent when the last failure message matches
                // ignoring case; the error steps follow either way.
                if ((finalOrderResult is Resource.Failure) &&
                    ("Restaurant out time".equals(finalOrderResult.message, true))
                ) {
                    trackAnalyticEvent(
                        analytics,
                        AnalyticsEvent.SCREEN_RESTAURANT_CLOSED_NO_ORDER
                    )
                }
                checkoutStepState.emit(
                    Pair(ReceiverState.SubmittingState, ReceiverState.LoadingState)
                )
            } else {
                // A first-try success gives ContentState first and a later one SubmittingState;
                // the second is ErrorState for card payments, which paymentState waits on, and
                // SuccessState2 for cash.
                checkoutStepState.emit(
                    Pair(
                        if (retryCount == 0) ReceiverState.ContentState else ReceiverState.SubmittingState,
                        if (isOnlinePayment) ReceiverState.ErrorState else ReceiverState.SuccessState2
                    )
                )
            }
        }
    }

    /**
     * Starts payment for the placed order; does nothing without a fragment manager or an order.
     */
    fun showOrderPaymentDetails(fragmentManager: FragmentManager?) {
        fragmentManager?.let { fm ->
            paymentInfoState.value?.let { order ->
                payment.startPayment(fm, order.id)
            }
        }
    }

    /**
     * Opens a payment session for the placed order's id, under the same conditions as
     * showOrderPaymentDetails.
     */
    fun showOrderDetails(fragmentManager: FragmentManager?) {
        fragmentManager?.let { fm ->
            paymentInfoState.value?.let { order ->
                payment.startPaymentSession(fm, order.id)
            }
        }
    }

    /**
     * Returns the current shop's currency, or a default CurrencyModel when there is no cart.
     */
    fun getAddressDetails(): CurrencyModel {
        return cartState.value?.shop?.currency ?: CurrencyModel()
    }

    /**
     * Defaults to the location provider's current address and saves it with the new-address flag
     * false.
     */
    fun updateAddress(address: Address2 = locationProvider.uiState.value) {
        viewModelScope.launch {
            updateSelectedAddress(false, address)
        }
    }

    fun clearRecentsPhone() {
        viewModelScope.launch {
            recentPhoneRepo.clearRecent()
        }
    }

    fun clearRecentPhone(phone: String) {
        viewModelScope.launch {
            recentPhoneRepo.removeRecent(phone)
        }
    }

    /**
     * Resets the far-away flag, then asks the repository whether the cart can be delivered to the
     * last known location; without a cart or a location the flag stays false.
     */
    fun checkIfUserIsFarAway(context: Context) {
        println("checkIfUserIsFarAway")
        viewModelScope.launch {
            farAwayFlow.emit(false)
            val activity = context.findActivity()
            val cartId = cartState.value?.cartId ?: return@launch

            // A context whose activity is not a ComponentActivity passes null.
            val currentLocation = locationProvider.getLastLocation(activity as? androidx.activity.ComponentActivity)
            if (currentLocation !is Resource.Success) return@launch

            val distanceResult = repo.checkDeliveryAvailability(cartId, currentLocation.data)
            if (distanceResult is Resource.Success) {
                farAwayFlow.emit(distanceResult.data)
            }
        }
    }

    /**
     * Mirrors the ExpressCart updating flow into the change-address flag; each call starts another
     * collector, and init already calls it once.
     */
    fun observeOnIsChangeAddressFromCheckoutEnabled() {
        viewModelScope.launch {
            ExpressCart.requireInstance().updating
                .collectLatest { enabled ->
                    changeAddressEnabledFlow.value = enabled
                }
        }
    }

    /**
     * Mirrors the ExpressCart saving flow into the duplication-check flag, which
     * markDuplicationChecked and makeOrder also write.
     */
    fun observeOnIsCheckoutDuplicationCheckEnabled() {
        viewModelScope.launch {
            ExpressCart.requireInstance().saving
                .collect { enabled ->
                    duplicationCheckFlow.value = enabled
                }
        }
    }

    /**
     * Clears the merchant name whenever the mode turns on; turning it off changes nothing here,
     * and recipientInfo sets a name again on the next recipient change.
     */
    fun observeOnISOrderForSomeoneElse() {
        viewModelScope.launch {
            isOrderForSomeoneElseEnabled.collectLatest { enabled ->
                if (enabled) {
                    payment.setMerchantName("")
                }
            }
        }
    }

    /**
     * Mirrors the ExpressCart loading flow into the recipient-info flag.
     */
    fun observeOnIsRecipientInfoEnable() {
        viewModelScope.launch {
            ExpressCart.requireInstance().loading
                .collect { enabled ->
                    recipientInfoEnabledFlow.value = enabled
                }
        }
    }

    /**
     * Mirrors the ExpressCart empty flow into the recommendation tracking flag.
     */
    fun observeOnIsRecommendationEventTrackingOnCheckoutEnabled() {
        viewModelScope.launch {
            ExpressCart.requireInstance().empty
                .collectLatest { enabled ->
                    recommendationTrackingFlow.value = enabled
                }
        }
    }

    /**
     * Opens a payment session with no order id, so a method can be chosen before any order exists.
     */
    fun showPaymentMethodSheet(fragmentManager: FragmentManager?) {
        fragmentManager?.let { fm ->
            payment.startPaymentSession(fm, null)
        }
    }

    fun markDuplicationChecked(checked: Boolean) {
        duplicationCheckFlow.value = checked
    }

    /**
     * receiveAsFlow hands each value to only one collector, however many collect.
     */
    fun observeSendStatus(): Flow<Boolean> {
        return sendStatus.receiveAsFlow()
    }

    fun sendEventStatus(status: Boolean) {
        viewModelScope.launch {
            sendStatus.send(status)
        }
    }

    /**
     * Final step after payment: ErrorState first and SuccessState2 second.
     */
    fun onPaymentCompleted() {
        checkoutStepState.value = Pair(
            ReceiverState.ErrorState,
            ReceiverState.SuccessState2
        )
    }

    fun resetOutOfRange() {
        externalScope.launch {
            outOfRangeFlow.emit(false)
        }
    }

    /**
     * Opens the address picker with the current details; on confirm it replaces only the details
     * of addressFlow, posts the result to addressLiveData and then calls onConfirm. The address is
     * not saved to the repository here.
     */
    @Composable
    fun embedAddressDetails(addressModel: Address2, onConfirm: () -> Unit) {
        address.showAddressPicker(addressModel.details) { addressDetails ->
            val updatedAddress = addressFlow.value.copy(details = addressDetails)
            addressFlow.value = updatedAddress

            viewModelScope.launch {
                addressLiveData.postValue(updatedAddress)
            }

            onConfirm()
        }
    }

    /**
     * Records the selected address, then moves the cart to its coordinates; only on success is it
     * stored as the delivery address and saved, otherwise outOfRange is raised.
     */
    fun selectAddress(newAddressFlag: Boolean) {
        externalScope.launch {
            // No selected address ends the call before any event or state change.
            val selectedAddress = address.getSelectedAddress() ?: return@launch
            trackAnalyticEvent(
                analytics,
                AnalyticsEvent.SCREEN_CHECKOUT_ADDRESS_MODIFY
            )
            selectedAddressFlow.emit(selectedAddress)

            // Reads a fresh cart value rather than cartState; with no cart it stops here after
            // selectedAddressFlow has already changed.
            val cartModel = repo.observeCartSummary().first() ?: return@launch
            val shopId = cartModel.shop.id

            when (repo.updateCartLocation(selectedAddress.lat, selectedAddress.lng, cartModel.cartId)) {
                is Resource.Success -> {
                    updateSelectedAddress(newAddressFlag, selectedAddress)
                    outOfRangeFlow.emit(false)
                }

                else -> outOfRangeFlow.emit(true)
            }
        }
    }

    fun toggleRecipientInfo() {
        recipientInfoFlow.update { it.copy(showEmptyHint = !it.showEmptyHint) }
    }

    /**
     * Copies the confirmed recipient into the edit draft together with the editing flag.
     */
    fun initRecipientEditState(isEditing: Boolean) {
        recipientStateFlow.value = RecipientInfoEditState(
            recipientInfoFlow.value.name,
            recipientInfoFlow.value.phone,
            isEditing
        )
    }

    /**
     * Replaces only the draft's dial code and country code, keeping the typed number.
     */
    fun selectRecipientCountry(country: CountryItem) {
        recipientStateFlow.update {
            it.copy(phone = it.phone.copy(countryCode = country.dialCode, iso3 = country.code))
        }
    }

    /**
     * Parses with an empty default region, so the input must start with + and a country code; e.g.
     * +33612345678 gives +33, 612345678 and FR. Input that fails to parse leaves the draft
     * unchanged.
     */
    fun setRecipientPhoneNumber(phone: String) {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val number = phoneNumberUtil.parse(phone, "")
            val countryCode = number.countryCode
            val nationalNumber = number.nationalNumber
            val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(countryCode)
            recipientStateFlow.update {
                it.copy(phone = PhoneNumber("+$countryCode", nationalNumber.toString(), regionCode))
            }
        } catch (ignored: NumberParseException) {
        }
    }

    fun updateRecipientName(name: String) {
        recipientStateFlow.update { it.copy(name = name) }
    }

    /**
     * Only fills an empty confirmed name, so it never overwrites a name already set.
     */
    fun prefillRecipientName(name: String) {
        if (recipientInfoFlow.value.name.isEmpty()) {
            recipientInfoFlow.update { it.copy(name = name) }
        }
    }

    /**
     * Sets the delivery address inside externalScope and then saves it with the given new-address
     * flag.
     */
    fun updateSelectedAddress(newAddressFlag: Boolean, newAddress: Address2) {
        externalScope.launch {
            addressFlow.value = newAddress
            repo.saveAddress(newAddress, newAddressFlag)
        }
    }

    /**
     * Sends the event only in order-for-someone-else mode, passing the user id as a lambda to the
     * shared helper.
     */
    fun trackAnalyticEventForSomeoneElse(
        event: AnalyticsEvent,
        params: HashMap<String, Any> = HashMap()
    ) {
        if (isOrderForSomeoneElseEnabled.value) {
            com.melrivo.express_common.ui.common.trackAnalyticEventForSomeoneElse(
                viewModelScope,
                { account.getUserProfile().userId },
                event,
                analytics,
                params
            )
        }
    }

    /**
     * The params lambda is invoked at once, before the event is tracked.
     */
    fun trackEvent(
        event: AnalyticsEvent,
        provider: AnalyticsProvider2 = AnalyticsProvider2.ALL,
        params: (() -> Map<String, Any>)? = null
    ) {
        trackAnalyticEvent(analytics, event, provider, params?.invoke())
    }

    /**
     * Rebuilds the number from country code and national number only and formats it
     * internationally, e.g. +33612345678 becomes +33 6 12 34 56 78; any failure returns the input
     * unchanged.
     */
    fun formatPhoneNumber(phone: String): String {
        var formattedPhone = phone
        try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val number = phoneNumberUtil.parse(phone, "")
            val internationalNumber = Phonenumber.PhoneNumber()
            internationalNumber.setCountryCode(number.countryCode)
            internationalNumber.setNationalNumber(number.nationalNumber)
            formattedPhone = phoneNumberUtil.format(
                internationalNumber,
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )!!
        } catch (ignored: Exception) {
        }
        return formattedPhone
    }

    /**
     * Validates code and number joined, e.g. +33 and 612345678; any parse failure counts as
     * invalid.
     */
    private fun isValidPhoneNumber(countryCode: String, phoneNumber: String): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneNumberUtil.isValidNumber(
                phoneNumberUtil.parse(countryCode + phoneNumber, "")
            )
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Returns an empty string when the input does not parse.
     */
    fun getNationalNumber(phone: String): String {
        var nationalnumber = ""
        try {
            nationalnumber = PhoneNumberUtil.getInstance()
                .parse(phone, "")
                .nationalNumber
                .toString()
        } catch (ignored: NumberParseException) {
        }
        return nationalnumber
    }

    /**
     * The name check passes when disabled; otherwise it needs at least two characters after
     * trimming, so " a " fails and "Al" passes.
     */
    private fun isRecipientNameValid(
        isRecipientNameEnable: Boolean,
        name: String
    ): Boolean {
        return (!isRecipientNameEnable) || (name.trim().length >= 2)
    }

    fun isRecipientInfoValid(
        isRecipientNameEnable: Boolean,
        name: String,
        countryCode: String,
        phoneNumber: String
    ): Boolean {
        return isRecipientNameValid(isRecipientNameEnable, name) &&
            isValidPhoneNumber(countryCode, phoneNumber)
    }

    /**
     * Builds the phone from the draft's country code and the given number, adds it to recent
     * phones before the repository call, and only updates the confirmed recipient when
     * getRecipientNames succeeds.
     */
    fun applyRecipientInfo(recipientName: String, recipientPhoneNumber: String) {
        viewModelScope.launch {
            val phoneNumberWithCountryCode = recipientStateFlow.value.phone.copy(
                phoneNumber = recipientPhoneNumber
            )

            recentPhoneRepo.addRecent(
                phoneNumberWithCountryCode.countryCode + phoneNumberWithCountryCode.phoneNumber
            )

            val res = repo.getRecipientNames(
                recipientName,
                phoneNumberWithCountryCode.countryCode + phoneNumberWithCountryCode.phoneNumber
            )
            if (res is Resource.Success) {
                recipientInfoFlow.update {
                    it.copy(
                        name = recipientName.trim(),
                        phone = phoneNumberWithCountryCode,
                        formattedPhoneNumber = formatPhoneNumber(
                            phoneNumberWithCountryCode.countryCode + phoneNumberWithCountryCode.phoneNumber
                        ),
                        showEmptyHint = false
                    )
                }
            }
        }
    }

    /**
     * Ids of cart products flagged as cart recommendations; a null flag counts as not recommended.
     */
    suspend fun getCartRecommendedProducts(): List<String> {
        return repo.getCartProducts()
            .filter { it.isCartRecommendedProduct == true }
            .map { it.productId }
    }

    // Sends the recommended product ids in comma separated batches of at most 100 characters
    suspend fun batchGroceryRecommendationEvent(
        date: String = Date().formatDate("dd.MM.yy HH:mm:ss"),
        orderID: String
    ) {
        val groceryHomeRecommendedProducts = getGroceryRecommendedProducts()
        val cartRecommendedProducts = getCartRecommendedProducts()

        // With both lists non-empty the batches are built first and paired by index; otherwise
        // each non-empty list is sent alone with none on the other side.
        if (cartRecommendedProducts.isNotEmpty() && groceryHomeRecommendedProducts.isNotEmpty()) {
            val groceryBatches = ArrayList<String>()
            val cartBatches = ArrayList<String>()

            var groceryBatch = ""
            // With 40-character ids the first two fit (82 characters), the third would make 123,
            // so the first two become one batch and the third starts the next.
            groceryHomeRecommendedProducts.forEachIndexed { index, productId ->
                val candidate = groceryBatch + productId + ","
                if (candidate.length <= 100) {
                    // The last id closes its batch here, keeping the trailing comma.
                    if (index == groceryHomeRecommendedProducts.lastIndex) {
                        groceryBatches.add(candidate)
                    }
                    groceryBatch = candidate
                } else {
                    // If the very first id is longer than 99 characters, an empty batch is added
                    // before it.
                    groceryBatches.add(groceryBatch)
                    if (index == groceryHomeRecommendedProducts.lastIndex) {
                        // A last id that does not fit is sent alone, without a trailing comma.
                        groceryBatches.add(productId)
                    } else {
                        groceryBatch = productId + ","
                    }
                }
            }

            var cartBatch = ""
            cartRecommendedProducts.forEachIndexed { index, productId ->
                val candidate = cartBatch + productId + ","
                if (candidate.length <= 100) {
                    if (index == cartRecommendedProducts.lastIndex) {
                        cartBatches.add(candidate)
                    }
                    cartBatch = candidate
                } else {
                    cartBatches.add(cartBatch)
                    if (index == cartRecommendedProducts.lastIndex) {
                        cartBatches.add(productId)
                    } else {
                        cartBatch = productId + ","
                    }
                }
            }

            // The shorter side is padded with none; 3 grocery batches and 1 cart batch send 3
            // events, the last two with cart ids none.
            val lastBatchIndex = maxOf(groceryBatches.lastIndex, cartBatches.lastIndex)
            for (i in 0..lastBatchIndex) {
                val groceryIds = if (i < groceryBatches.size) groceryBatches[i] else "none"
                val cartIds = if (i < cartBatches.size) cartBatches[i] else "none"
                trackGroceryRecommendationEvent(date, orderID, groceryIds, cartIds)
            }
        } else {
            // Same batching as above, but each batch is tracked as soon as it closes.
            if (groceryHomeRecommendedProducts.isNotEmpty()) {
                var groceryBatch = ""
                groceryHomeRecommendedProducts.forEachIndexed { index, productId ->
                    val candidate = groceryBatch + productId + ","
                    if (candidate.length <= 100) {
                        if (index == groceryHomeRecommendedProducts.lastIndex) {
                            trackGroceryRecommendationEvent(date, orderID, candidate, "none")
                        }
                        groceryBatch = candidate
                    } else {
                        trackGroceryRecommendationEvent(date, orderID, groceryBatch, "none")
                        if (index == groceryHomeRecommendedProducts.lastIndex) {
                            trackGroceryRecommendationEvent(date, orderID, productId, "none")
                        } else {
                            groceryBatch = productId + ","
                        }
                    }
                }
            }

            if (cartRecommendedProducts.isNotEmpty()) {
                var cartBatch = ""
                cartRecommendedProducts.forEachIndexed { index, productId ->
                    val candidate = cartBatch + productId + ","
                    if (candidate.length <= 100) {
                        if (index == cartRecommendedProducts.lastIndex) {
                            trackGroceryRecommendationEvent(date, orderID, "none", candidate)
                        }
                        cartBatch = candidate
                    } else {
                        trackGroceryRecommendationEvent(date, orderID, "none", cartBatch)
                        if (index == cartRecommendedProducts.lastIndex) {
                            trackGroceryRecommendationEvent(date, orderID, "none", productId)
                        } else {
                            cartBatch = productId + ","
                        }
                    }
                }
            }
        }
    }

    /**
     * Ids of cart products flagged as grocery home recommendations; a null flag counts as not
     * recommended.
     */
    suspend fun getGroceryRecommendedProducts(): List<String> {
        return repo.getCartProducts()
            .filter { it.isGroceryRecommendedProduct == true }
            .map { it.productId }
    }

    private suspend fun trackGroceryRecommendationEvent(
        date: String,
        orderID: String,
        groceryHomeRecommendedIds: String,
        groceryCartRecommendedIds: String
    ) {
        val shop = cartState.value?.shop
        // Sends nothing without a shop or for a warehouse shop.
        if (shop == null || shop.isWarehouse) return

        val userId = account.getUserProfile().userId

        trackAnalyticEvent(
            analytics,
            AnalyticsEvent.GSE_AC_AIrecommendedorder,
            map = mapOfNonNull(
                "Melrivo_UserId" to userId,
                "Melrivo_StoreId" to shop.id,
                "Melrivo_Country" to shop.country,
                "Melrivo_City" to shop.city,
                "Melrivo_Event_Date" to date,
                "Melrivo_OrderId" to orderID,
                "Melrivo_HSR_Product_ID" to groceryHomeRecommendedIds,
                "Melrivo_CR_Product_ID" to groceryCartRecommendedIds
            )
        )
    }

    /**
     * No display name gives an empty string; in order-for-someone-else mode a STRIPE method gives
     * an empty string; a CASH method returns the entered cash text; any other returns its display
     * name, e.g. Visa with code CARD returns Visa.
     */
    fun resolveCashValue(
        cash: String,
        isInOrderForSomeoneElseMode: Boolean,
        payWith: PaymentMethodState?
    ): String {
        val name = payWith?.displayName
        val type = payWith?.paymentMethodCode

        return when {
            name.isNullOrBlank() -> ""
            isInOrderForSomeoneElseMode && name == "STRIPE" && type == "STRIPE" -> ""
            type == "CASH" -> cash
            else -> name
        }
    }

    companion object
}
