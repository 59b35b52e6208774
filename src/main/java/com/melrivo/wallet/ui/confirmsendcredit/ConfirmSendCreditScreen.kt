/*
 * Renders the confirmation step of sending credit: a card with the amount and the recipient, a
 * bottom sheet for changing the recipient's number and country, and a swipe control that submits
 * the transfer. ConfirmSendCreditScreen connects two view models to ConfirmSendCreditContent. It
 * passes the transfer result state down and supplies the transfer and save-contact actions as
 * callbacks. Inside the content, edits made in the sheet go into local remembered state, and
 * buildTransferRequest reads that state when the swipe fires. A flag set through
 * TransferAmountState's callback then blocks both the system back press and the top bar back
 * arrow.
 */
package com.melrivo.wallet.ui.confirmsendcredit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.R
import com.melrivo.wallet.domain.entities.TransferRequest
import com.melrivo.wallet.ui.commoncompose.SwipeButton
import com.melrivo.wallet.ui.sendcredit.SendCreditTopBar
import com.melrivo.wallet.ui.state.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws the confirmation layout from plain parameters and callbacks, holding only UI state of its
 * own, so it runs without any view model.
 */
@Composable
fun ConfirmSendCreditContent(
    onTransferAmount: (transferRequest: TransferRequest) -> Unit,
    transactionRecieverState: UiState<Any>,
    onSaveContact: () -> Unit,
    onBackClick: () -> Unit,
    onNaveHome: () -> Unit,
    amount: String,
    contactNumberInitial: String?,
    contactNumber: String,
    currency: String,
    country: String,
) {
    // Seeded once from the parameter. remember has no key, so a later change to contactNumber from
    // the caller is not picked up, while edits from the sheet are. This value, not the parameter,
    // goes into the transfer request.
    val contactNumberState = remember { mutableStateOf(contactNumber) }
    // Follows the same seeding rule as the number. It holds the country code name returned by the
    // sheet and is passed to buildTransferRequest.
    val countryState = remember { mutableStateOf(country) }
    val scaffoldState = rememberScaffoldState()
    // Runs the suspending show and hide calls of the sheet from click and dismiss callbacks, which
    // are not coroutines themselves.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // confirmValueChange rejects any move to HalfExpanded by returning false, so the sheet only
    // rests fully open or hidden, even though skipHalfExpanded is false. Any accepted move to
    // Hidden, whether from a drag, a scrim tap or hide(), also drops focus from whatever was
    // focused in the sheet.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) {
                    clearFocus(focusManager)
                }
                it != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = false
        )
    // Becomes true only through the callback handed to TransferAmountState below, and nothing here
    // sets it back to false. Once true it disables both the system back press and the top bar back
    // arrow.
    val showBottomSheetConfrim = remember {
        mutableStateOf(false)
    }
    // Back presses are swallowed once the confirmation has been triggered
    BackHandler(enabled = showBottomSheetConfrim.value) {}
    // The sheet always composes EditContactSheetContent; only sheetState decides whether it is on
    // screen.
    ModalBottomSheetLayout(
        sheetContent = {
            EditContactSheetContent(
                contactNumberInitial,
                onDismiss = {
                    onEditContactSheetDismissed(scope, focusManager, sheetState)
                },
                onEditContactNumber = { number, countryCodeName ->
                    contactNumberState.value = number
                    countryState.value = countryCodeName
                    onEditContactSheetDismissed(scope, focusManager, sheetState)
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)
    ) {

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {
                        SendCreditTopBar(
                            onBackClick = {
                                if (!showBottomSheetConfrim.value) {
                                    // Skipped once the transfer has been confirmed, so the arrow
                                    // and the system back press behave the same way.
                                    onBackClick.invoke()
                                }
                            },
                        )
                    },
                    backgroundColor = Color.White,
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.statusBars)
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = innerPadding.calculateTopPadding())
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding()
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = stringResource(id = R.string.check_information_before_send), fontSize = 12.sp)
                Box(
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .border(1.dp, colorResource(id = R.color.greyscale_200), RoundedCornerShape(12.dp))
                ) {
                    Column {
                        // Upper half of the card: the amount section, separated from the recipient
                        // section by the 1dp divider below.
                        Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 14.dp)) {
                            Text(
                                text = stringResource(id = R.string.amount),
                                modifier = Modifier.padding(start = 10.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            Row {
                                // Amount and currency are joined with one space, e.g. amount "25"
                                // and currency "USD" show as "25 USD".
                                Text(
                                    text = "$amount $currency",
                                    modifier = Modifier.padding(start = 10.dp),
                                    color = colorResource(id = R.color.colorPrimary),
                                    fontSize = 34.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // Editing the amount leaves this screen through onBackClick.
                                // indication = null removes the press ripple.
                                Text(
                                    text = stringResource(id = R.string.edit),
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) { onBackClick() }
                                        .align(Alignment.CenterVertically)
                                        .border(1.dp, colorResource(id = R.color.greyscale_600), RoundedCornerShape(15.dp))
                                        .padding(horizontal = 10.dp, vertical = 5.dp),
                                    color = colorResource(id = R.color.greyscale_500),
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // A 1dp high, full width filled Spacer acts as the horizontal divider
                        // inside the bordered card.
                        Spacer(
                            modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth()
                                .background(colorResource(id = R.color.greyscale_200))
                        )
                        Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 14.dp)) {
                            Text(
                                text = stringResource(id = R.string.recipient),
                                modifier = Modifier.padding(start = 10.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            Row(modifier = Modifier.padding(start = 10.dp)) {
                                Column {
                                    // Falls back to a fixed resource string when no initial is
                                    // given. ConfirmSendCreditScreen saves the contact under the
                                    // same fallback name.
                                    Text(
                                        text = contactNumberInitial ?: stringResource(id = R.string.contact_melrivo),
                                        color = colorResource(id = R.color.colorPrimary),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                    Spacer(modifier = Modifier.height(2.dp))
                                    // Reads the remembered state, so after an edit in the sheet
                                    // this shows the newly chosen number, not the original
                                    // parameter.
                                    Text(
                                        text = contactNumberState.value,
                                        color = colorResource(id = R.color.greyscale_700),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                }
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = stringResource(id = R.string.edit),
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // Toggles the sheet: hides it if visible, otherwise
                                            // opens it. A hide started here also passes through
                                            // confirmValueChange and clears focus.
                                            scope.launch {
                                                if (sheetState.isVisible) {
                                                    sheetState.hide()
                                                } else {
                                                    sheetState.show()
                                                }
                                            }
                                        }
                                        .align(Alignment.CenterVertically)
                                        .border(1.dp, colorResource(id = R.color.greyscale_600), RoundedCornerShape(15.dp))
                                        .padding(horizontal = 10.dp, vertical = 5.dp),
                                    color = colorResource(id = R.color.greyscale_500),
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
                // The weighted spacer takes up the leftover height, pushing the swipe control to
                // the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                val coroutineScope = rememberCoroutineScope()
                // Starts false and becomes true only when a swipe fires. It is passed to the swipe
                // control as its visible argument.
                val (isComplete, setIsComplete) = remember { mutableStateOf(false) }
                // The fourth argument is the callback that sets showBottomSheetConfrim. The swipe
                // control is passed in as the trailing content.
                TransferAmountState(
                    transactionRecieverState,
                    onSaveContact,
                    onNaveHome,
                    { showBottomSheetConfrim.value = true }
                ) {
                    SwipeButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.swip_to_confrom_send),
                        visible = isComplete,
                        onSwipe = {
                            coroutineScope.launch {
                                // Set in the same coroutine right before sending. The request
                                // combines the sheet-edited number and country with the original
                                // amount, initial and currency.
                                setIsComplete(true)
                                onTransferAmount(
                                    buildTransferRequest(
                                        contactNumberState.value,
                                        amount,
                                        contactNumberInitial,
                                        currency,
                                        countryState.value
                                    )
                                )
                            }
                        }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Connects the view models to ConfirmSendCreditContent: transfers go to confirmSendCreditViewModel
 * and contact saving goes to saveContactViewModel.
 */
@Composable
fun ConfirmSendCreditScreen(
    confirmSendCreditViewModel: ConfirmSendCreditViewModel,
    saveContactViewModel: SaveContactViewModel,
    onBackClick: () -> Unit,
    onNaveHome: () -> Unit,
    amount: String,
    contactNumberInitial: String?,
    contactNumber: String,
    currency: String,
    country: String,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // onSaveContact lambda, which runs outside composition.
    val contactMelrivo = stringResource(id = R.string.contact_melrivo)
    // The save action passes the contactNumber parameter, the number this screen was opened with,
    // along with the initial, or the fallback name when the initial is null.
    ConfirmSendCreditContent(
        onTransferAmount = { confirmSendCreditViewModel.transferAmount(it) },
        transactionRecieverState = confirmSendCreditViewModel.transferState.value,
        onSaveContact = { saveContactViewModel.saveContact(contactNumberInitial ?: contactMelrivo, contactNumber) },
        onBackClick = onBackClick,
        onNaveHome = onNaveHome,
        amount = amount,
        contactNumberInitial = contactNumberInitial,
        contactNumber = contactNumber,
        currency = currency,
        country = country
    )
}

/**
 * Shared by the sheet's confirmValueChange and the dismiss helper, so both paths drop focus the
 * same way.
 */
private fun clearFocus(focusManager: FocusManager) {
    focusManager.clearFocus()
}

// Clears focus and hides the contact edit sheet
private fun onEditContactSheetDismissed(
    scope: CoroutineScope,
    focusManager: FocusManager,
    sheetState: ModalBottomSheetState
) {
    // Launched in a coroutine because hide() suspends until the sheet has closed. Focus is cleared
    // first, before the sheet starts to close.
    scope.launch {
        clearFocus(focusManager)
        sheetState.hide()
    }
}
