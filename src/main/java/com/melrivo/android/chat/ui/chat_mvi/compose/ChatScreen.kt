/*
 * Renders the chat room in Compose from the view model's state flow and turns user actions into
 * view model calls. ChatScreen collects the state once and passes the current value down.
 * ChatStateContent then shows an error, loading, empty-room or message-list view, and
 * RenderSuccessState keeps the message list at its end when the keyboard opens or closes. Typing,
 * input focus and the screen being shown are reported as XMPP chat states through
 * ChatIntent.SendChatState. A tooltip anchored to the measured position of the input is cleared by
 * a tap, by the input's focus callback or after three seconds, and a Back effect finishes the host
 * activity.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.KeyboardVisibilityObserver
import com.melrivo.android.chat.ui.chat_mvi.compose.components.NetworkStateComponent
import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefinedMessagesList
import com.melrivo.android.chat.ui.chat_mvi.compose.components.ToolTip
import com.melrivo.android.chat.ui.chat_mvi.compose.screen.EmptyRoomScreen
import com.melrivo.android.chat.ui.chat_mvi.compose.screen.ErrorScreen
import com.melrivo.android.chat.ui.chat_mvi.compose.screen.LoadingScreen
import com.melrivo.android.chat.ui.chat_mvi.compose.utils.onShown
import com.melrivo.android.chat.ui.chat_mvi.data.ChatEffect
import com.melrivo.android.chat.ui.chat_mvi.data.ChatHeaderUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatIntent
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorType
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.util.extensions.makeCall
import com.melrivo.android.chat.util.formatToChatHeaderDate
import com.melrivo.android.chat.util.sideEffect
import java.util.Date
import kotlinx.coroutines.delay
import org.jivesoftware.smackx.chatstates.ChatState

/**
 * The tap handler reads uiState.value when the tap happens rather than capturing it, so it sees
 * the latest state even though pointerInput(Unit) installs the detector only once.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun ChatScreen(
    viewModel: ChatViewModel,
    chatUser: ChatUser,
) {
    // Starts true and is set from the UserInput focus callback; it decides whether the predefined
    // messages list shows and whether a spacer goes above the typing indicator.
    var preDefinedVisibility by remember {
        mutableStateOf(value = true)
    }
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    // Wired into the Scaffold through nestedScroll, and rememberTopAppBarState keeps the bar state
    // across recompositions.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Offset.Zero until UserInput is first laid out, then updated on every layout pass so the
    // tooltip follows the input's position in its parent.
    var userInputCoordinates by remember { mutableStateOf(Offset.Zero) }

    HandleEffects(viewModel)

    // This is a State holder, so each read of .value inside a lambda returns the value current at
    // that moment, not the one from composition.
    val uiState = viewModel.state.collectAsState()

    Scaffold(
        modifier =
        Modifier
            .semantics {
                // Exposes testTag values as resource ids so UI automation tools can find the
                // tagged nodes.
                testTagsAsResourceId = true
            }.onShown(true) {
                // Reports the XMPP active chat state whenever onShown fires its callback.
                viewModel.sendAction(ChatIntent.SendChatState(ChatState.active))
            }.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ChatHeaderTopBar(
                chatHeaderModel =
                ChatHeaderUiModel(
                    chatUser.getUserHeaderName(),
                    chatUser.associatedUserPhone,
                    getFormattedRoomDate(context, uiState.value.roomCreatedDate, configuration),
                    chatUser.role,
                ),
                onBackPressed = {
                    viewModel.leaveRoom()
                },
                onPhonePressed = { phone ->
                    context.makeCall(phone)
                },
            )
        },
    ) { paddings ->
        Box(
            modifier =
            Modifier
                .padding(paddings),
        ) {
            // The Column fills the padded Box; the floating tooltip is drawn over it by the
            // sibling further down.
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .testTag("ChatScreenColumnContainerId")
                    .pointerInput(Unit) {
                        // Any tap dismisses a visible tooltip
                        detectTapGestures(
                            onTap = {
                                val tappedState = uiState.value
                                if (tappedState is SealedChatState.Success && tappedState.showToolTip) {
                                    // Taps change nothing unless the state is Success with the
                                    // tooltip still showing.
                                    viewModel.setToolTipAsShown()
                                }
                            },
                        )
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // One snapshot per composition, so the banner, content, predefined list and input
                // enabled flag all agree on the same state.
                val currentState = uiState.value
                AnimatedNetworkState(state = currentState)
                ChatStateContent(
                    model = viewModel,
                    state = currentState,
                    user = chatUser,
                )
                if (currentState is SealedChatState.Success) {
                    if (preDefinedVisibility) {
                        // Sending a predefined message toggles its selection first and then sends
                        // the resolved string resource text as a normal message.
                        PreDefinedMessagesList(
                            modifier = Modifier.fillMaxWidth(),
                            preDefineMessages = currentState.preDefinedMessages,
                            onMessageClicked = { preDefMsg ->
                                viewModel.togglePreDefinedMessageSelection(preDefMsg)
                            },
                            onSendMessageClicked = { preDefMsg ->
                                viewModel.togglePreDefinedMessageSelection(preDefMsg)
                                viewModel.sendMessage(context.getString(preDefMsg.msgRes))
                            },
                        )
                    }
                    if (currentState.showTypingIndicator) {
                        // When the predefined list is hidden, this 4dp gap keeps the indicator off
                        // the message area.
                        if (!preDefinedVisibility) Spacer(Modifier.height(height = 4.dp))
                        TypingIndicator(
                            showTypingIndicator = true,
                            chatWith = chatUser.chatWith,
                        )
                    }
                }
                // The input stays on screen in every state and is disabled only for Error, so it
                // can still be used while Loading.
                UserInput(
                    modifier =
                    Modifier.onGloballyPositioned { coordinates ->
                        userInputCoordinates = coordinates.positionInParent()
                    },
                    onMessageSent = {
                        viewModel.sendMessage(it)
                    },
                    enabled = currentState !is SealedChatState.Error,
                    onFocusChanged = { closed ->
                        preDefinedVisibility = !closed
                        if (closed) {
                            // A true value also marks the tooltip as shown, in addition to hiding
                            // the predefined list.
                            viewModel.setToolTipAsShown()
                        }
                    },
                    onTypingChanged = {
                        viewModel.sendAction(
                            ChatIntent.SendChatState(
                                if (it) {
                                    // true from the typing callback maps to composing, and false
                                    // maps to paused.
                                    ChatState.composing
                                } else {
                                    ChatState.paused
                                },
                            ),
                        )
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Placed after the Column inside the Box, so the tooltip is drawn on top of the column
            // content.
            when (val curState = uiState.value) {
                is SealedChatState.Success -> {
                    // Keyed on Unit, the timer starts when the Success branch enters composition
                    // and does not restart for later Success values; it checks showToolTip of the
                    // curState captured then. Example: Loading to Success with showToolTip true
                    // marks the tooltip shown after 3000 ms.
                    LaunchedEffect(Unit) {
                        delay(3000L)
                        if (curState.showToolTip) {
                            viewModel.setToolTipAsShown()
                        }
                    }
                    ToolTip(
                        text = stringResource(id = R.string.the_chat_is_online_and_completely_free),
                        show = curState.showToolTip,
                        parentCoordinates = userInputCoordinates,
                    )
                }

                else -> Unit
            }
        }
    }
}

/**
 * As a ColumnScope extension, weight(1f) gives this block all the height left between the network
 * banner and the input. Retrying from the error screen reconnects with the same user, and any
 * other state subtype renders an empty area.
 */
@Composable
private fun ColumnScope.ChatStateContent(
    model: ChatViewModel,
    state: SealedChatState,
    user: ChatUser,
) {
    Column(
        modifier =
        Modifier
            .weight(1f)
            .background(MaterialTheme.colorScheme.background)
            .testTag("ChatScreenSurfaceId"),
        horizontalAlignment = Alignment.Start,
    ) {
        when (state) {
            is SealedChatState.Error -> {
                ErrorScreen(state.errorModel) {
                    model.connectToChat(user)
                }
            }

            is SealedChatState.Loading -> {
                LoadingScreen(Modifier.weight(1f))
            }

            is SealedChatState.Success -> {
                RenderSuccessState(state, model, user)
            }

            else -> {
                Unit
            }
        }
    }
}

/**
 * Collects one-off effects from the view model. Only Back is acted on, and if no activity is found
 * the safe call does nothing.
 */
@Composable
private fun HandleEffects(model: ChatViewModel) {
    val context = LocalContext.current
    val activity = context.findActivity()
    model.sideEffect {
        when (it) {
            ChatEffect.Back -> {
                activity?.finish()
            }

            else -> Unit
        }
    }
}

/**
 * Binds the retry action of a failed message to resendMessage and passes everything else straight
 * through to Messages.
 */
@Composable
internal fun MassagesContent(
    model: ChatViewModel,
    user: ChatUser,
    scrollState: LazyListState,
    success: SealedChatState.Success,
    modifier: Modifier = Modifier,
) {
    Messages(
        vm = model,
        chatState = success,
        scrollState = scrollState,
        onRetryClicked = { msg ->
            model.resendMessage(msg)
        },
        chatUser = user,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun MassagesContentPrev() {
    MelrivoChatTheme {
    }
}

/**
 * The scroll state and keyboard flag are remembered here, so they persist only while the Success
 * content stays in composition.
 */
@Composable
private fun ColumnScope.RenderSuccessState(
    success: SealedChatState.Success,
    model: ChatViewModel,
    user: ChatUser,
) {
    val scrollState = rememberLazyListState()
    var keyboardVisible by remember { mutableStateOf(false) }

    KeyboardVisibilityObserver {
        keyboardVisible = it
    }
    // Runs on first composition and on every keyboard toggle, but not when new messages arrive,
    // since the key is only keyboardVisible. With 20 items it targets index 20, the total item
    // count, so the list moves to its end.
    LaunchedEffect(keyboardVisible) {
        if (success.chatMessages.isNotEmpty()) {
            scrollState.animateScrollToItem(scrollState.layoutInfo.totalItemsCount)
        }
    }

    // An empty message list shows the empty-room view with the same weight, so the input stays at
    // the bottom.
    if (success.chatMessages.isEmpty()) {
        EmptyRoomScreen(
            Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
        )
    } else {
        MassagesContent(
            model = model,
            scrollState = scrollState,
            success = success,
            modifier = Modifier.weight(1f),
            user = user,
        )
    }
}

/**
 * The banner is visible whenever the state reports no connection.
 */
@Composable
private fun AnimatedNetworkState(state: SealedChatState) {
    AnimatedVisibility(
        modifier = Modifier.testTag(tag = "NoNetworkAnimatedVisibilityId"),
        visible = !state.hasConnection,
    ) {
        // It is left blank for a network-type Error, because ChatStateContent already shows
        // ErrorScreen for that same state.
        if (!(state is SealedChatState.Error && state.errorModel.type == ErrorType.NETWORK)) {
            NetworkStateComponent()
        }
    }
}

/**
 * chatWith must be non-empty, because its first character is passed to the animation.
 */
@Composable
private fun ColumnScope.TypingIndicator(
    showTypingIndicator: Boolean,
    chatWith: String,
) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .align(Alignment.Start),
    ) {
        TypingAnimation(isTyping = showTypingIndicator, char = chatWith[0])
    }
}

/**
 * Uses the room creation date if present and formattable, and otherwise formats the current date.
 * The value named locale is configuration.layoutDirection as passed.
 */
private fun getFormattedRoomDate(context: Context, roomCreatedDate: Date?, configuration: Configuration) : String{
    roomCreatedDate?.run {
        formatToChatHeaderDate(
            context,
            locale = configuration.layoutDirection
        )?.let {
            // Returns from getFormattedRoomDate itself, because run and let are inline lambdas.
            return it
        }
    }
    // The !! throws a NullPointerException if the formatter also returns null for the current
    // date.
    return Date().formatToChatHeaderDate(
        context,
        locale = configuration.layoutDirection
    )!!
}
