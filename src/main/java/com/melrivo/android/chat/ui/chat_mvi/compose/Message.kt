/*
 * Renders a chat conversation in Jetpack Compose. Messages hosts a LazyColumn with one MessageView
 * per ChatMessageUiModel and keeps the list pinned to the bottom. Each MessageView stacks an
 * optional timestamp header over a row holding an avatar or blank slot, the message body and a
 * trailing spacer. The body combines the coloured bubble with an optional delivery status line.
 * Read reports flow upward: MessageView reports a shown message through onReadMessage, and
 * Messages passes only the last row's report to the view model, while retry taps travel from
 * RenderMessageStatus through onRetryClick to the caller.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.base.CreateCharAvatar
import com.melrivo.android.chat.ui.base.theme.gray500
import com.melrivo.android.chat.ui.base.theme.GrayE5
import com.melrivo.android.chat.ui.base.theme.subTitleGray
import com.melrivo.android.chat.ui.base.theme.textMsgBlack
import com.melrivo.android.chat.ui.base.theme.textMsgWhite
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.MelrivoTheme
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.compose.previewSampleModel.ChatUserMessageProvider
import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.util.TimeInMilliSec
import com.melrivo.android.chat.util.Util
import com.melrivo.android.chat.util.ChatBubbleShape
import kotlinx.coroutines.delay

/**
 * Avatar diameter in dp; it is also subtracted from the trailing spacer width in MessageView, so
 * changing it shifts the layout of incoming messages.
 */
const val AVATAR_SIZE = 40
/**
 * Fraction of width kept empty beside a bubble: on the start side of own messages in
 * BlankSpaceAvatar and on the end side of others' messages in MessageView.
 */
const val SPACE_PERCENTAGE = 0.3f
/**
 * Interval between refreshes of the relative message timestamp in AsyncMessageDateTime.
 */
const val ONE_MINUTES_IN_MILLIS: Long = 60000

const val THREE_MINUTES: Int = 180000

/**
 * Shows a centred timestamp header whose wording comes from Util.getProperMessageTimeFormat. Each
 * flip of effectLauncher changes the effect key, which cancels and restarts the effect, so the
 * one-minute wait repeats for as long as the header stays composed. The flag is held with
 * rememberSaveable, so it survives configuration changes; its value only serves as a key and
 * carries no meaning of its own.
 */
@Composable
fun AsyncMessageDateTime(timeInMillis: Long) {
    val context = LocalContext.current
    var effectLauncher by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(effectLauncher) {
        delay(ONE_MINUTES_IN_MILLIS)
        // Flip the key every minute so the displayed time is recomputed
        effectLauncher = !effectLauncher
    }
        Row(
            modifier = Modifier
                .testTag("MessageDateTimeContainerId")
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The text is evaluated again on every recomposition, so the minute tick above is what
            // moves it forward.
            Text(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme.sizing.xxs)
                    .testTag("MessageDateTimeTextId"),
                text = with(Util) { context.getProperMessageTimeFormat(TimeInMilliSec(timeInMillis)) },
                style = subTitleGray.copy(color = MaterialTheme.colorScheme.onSurface)
            )
        }

}

/**
 * Wraps the bubble in a column aligned to the end for own messages and to the start for others.
 */
@Composable
fun AuthorAndTextMessage(
    msg: ChatUserMessage,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .testTag("MessageViewAuthorAndTextMessageId"),
        horizontalAlignment = if (msg.isMine) Alignment.End else Alignment.Start
    ) {
        ChatItemBubble(msg)
    }
}

/**
 * Fills the avatar slot when no avatar is drawn. For others' messages, the 52 dp equals the
 * avatar's 8 dp start padding plus its 40 dp size plus its 4 dp end padding, so bubbles line up
 * with rows that do show an avatar. For own messages it instead takes SPACE_PERCENTAGE of the
 * row's width, pushing the bubble away from the start edge.
 */
@Composable
private fun BlankSpaceAvatar(isUserMe: Boolean) {
    // Empty space for messages not from the current user
    Spacer(
        modifier = if (!isUserMe) {
            Modifier
                .width(52.dp)
                .testTag(tag = "MessageViewAvatarPlacerHolderId")
        } else {
            Modifier.fillMaxWidth(fraction = SPACE_PERCENTAGE)
        }
    )
}

/**
 * Chooses bubble colours from the theme. Own messages start from primary with onPrimary text, and
 * any message that is not mine is switched to surface with onSurface text before drawing. Both
 * sides use ChatBubbleShape for the outline.
 */
@Composable
fun ChatItemBubble(message: ChatUserMessage) {
    var backgroundColor = MaterialTheme.colorScheme.primary
    var textStyle = textMsgWhite.copy(
        color = MaterialTheme.colorScheme.onPrimary,
    )
    if(message.isMine.not()){
        backgroundColor = MaterialTheme.colorScheme.surface
        textStyle = textMsgBlack.copy(
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
    Column(
        modifier = Modifier
            .testTag("ChatItemBubbleColumnId"),
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .testTag("ChatItemBubbleSurfaceId"),
            shape = ChatBubbleShape,
            color = backgroundColor
        ) {
            ClickableMessage(message = message, textStyle = textStyle)
        }
    }
}
/**
 * Preview that draws the same sample message twice, once as mine and once as another user's,
 * followed by sending statuses at both edges.
 */
@Composable
@Preview()
fun ChatItemBubblePrev(
    @PreviewParameter(ChatUserMessageProvider::class
    )chatUserMessage: ChatUserMessage,
) {
    MelrivoChatTheme() {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            ChatItemBubble(chatUserMessage)
            ChatItemBubble(chatUserMessage.copy(isMine = false))
            MessageStatus(status = "sending...", arrangement = Arrangement.End)
            MessageStatus(status = "sending...", arrangement = Arrangement.Start)
        }
    }
}

/**
 * Draws the message content as plain annotated text with no spans, padded 16 dp horizontally and 8
 * dp vertically inside the bubble. The default style is the white-text one, which ChatItemBubble
 * replaces for incoming messages.
 */
@Composable
fun ClickableMessage(
    message: ChatUserMessage,
    textStyle: TextStyle = textMsgWhite
) {
    ClickableText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("ClickableMessageId"),
        text = AnnotatedString(message.content),
        style = textStyle,
        onClick = {}
        )
}
/**
 * Preview of the text alone in the dark text style.
 */
@Composable
@Preview()
fun ClickableMessagePrev(
    @PreviewParameter(ChatUserMessageProvider::class
    )chatUserMessage: ChatUserMessage,
) {
    MelrivoChatTheme() {
        ClickableMessage(chatUserMessage, textMsgBlack)
    }
}

/**
 * Own messages gather at the end of the row and others' at the start.
 */
private fun getMessageViewArrangement(isUserMe: Boolean) =  if (isUserMe) Arrangement.End else Arrangement.Start

/**
 * Column between the avatar slot and the trailing spacer. weight(1f) gives it whatever width the
 * row has left after those siblings are measured, so the bubble wraps within that space.
 * messagePadding is 0 dp beside an avatar and 8 dp otherwise. The bottom spacer is 8 dp after an
 * author's first message and 4 dp elsewhere.
 */
@Composable
private fun RowScope.MessageBody(
    msg: ChatUserMessage,
    messagePadding: Dp,
    isFirstMessageByAuthor: Boolean,
    shouldDisplayStatus: Boolean,
    onRetryClick: (ChatUserMessage) -> Unit
) {
    Column(
        modifier = Modifier
            .testTag("MessageViewColumnContainerId")
            .padding(end = messagePadding)
            .weight(1f),
        horizontalAlignment = if (msg.isMine) Alignment.End else Alignment.Start
    ) {
        // Text
        AuthorAndTextMessage(
            msg = msg,
        )
        // Draws nothing unless shouldDisplayStatus is true.
        RenderMessageStatus(
            msg = msg,
            shouldDisplayStatus = shouldDisplayStatus,
            onRetryClicked = onRetryClick
        )
        Spacer(modifier = Modifier.height(if (isFirstMessageByAuthor) 8.dp else 4.dp))
    }
}

/**
 * Row of status text followed by its icon, placed on the side the caller chooses through
 * arrangement. The gray500 colour and ic_chat_status icon are defaults that RenderMessageStatus
 * overrides for each state.
 */
@Composable
fun MessageStatus(modifier: Modifier = Modifier, status: String, contentColor: Color = gray500, statusDrawable: Int = R.drawable.ic_chat_status, arrangement: Arrangement.Horizontal){
    Row(
        modifier = modifier.testTag("MessageStatusId"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = arrangement
    ) {

            Text(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme.sizing.xxs)
                    .testTag("MessageStatusTextId"),
                text = status,
                style = subTitleGray.copy(color = contentColor)
            )
            Image(
                modifier = Modifier.testTag("MessageStatusImageId"),
                painter = painterResource(id = statusDrawable),
                contentDescription = stringResource(id = R.string.message_status_content_description),
                contentScale = ContentScale.Crop
            )
    }
}

/**
 * Lays out one list row. The timestamp header appears only when shouldDisplayMessageTime is set
 * and the message has a creation time. An extra 8 dp top gap marks the last message by an author.
 * A read is reported at most once per messageId and owner pair, and only for messages that are not
 * mine.
 */
@Composable
fun MessageView(
    chatMessage: ChatMessageUiModel,
    chatUser: ChatUser,
    onRetryClick: (ChatUserMessage) -> Unit,
    onReadMessage: (String) -> Unit
) {

    val msg = chatMessage.msg

    val isUserMe = msg.isMine

    val screenWidth = LocalConfiguration.current.screenWidthDp

    val messageViewArrangement = getMessageViewArrangement(isUserMe)

    // Plain local var, not Compose state: it is reassigned inside the Row lambda before
    // MessageBody reads it in the same pass, so the body gets 0 dp when the avatar is drawn and 8
    // dp otherwise.
    var bodyPadding = 8.dp
    val owner = LocalLifecycleOwner.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("MessageViewContainerId")
            ,
        horizontalAlignment = Alignment.Start
    ) {
        if (chatMessage.shouldDisplayMessageTime) {
            // createdDateInMillis may be null, and in that case no header is drawn even when one
            // was requested.
            msg.createdDateInMillis?.toLong()?.let {
                AsyncMessageDateTime(timeInMillis = it)
            }
        }
        if (chatMessage.isLastMessageByAuthor) {
            Spacer(modifier = Modifier.height(8.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MessageViewRowId"),
            verticalAlignment = Alignment.Top, horizontalArrangement = messageViewArrangement
        ) {
            // Avatar only for another user's first message by an author that has an authorImage.
            // The avatar is built from the first character of chatUser.chatWith rather than from
            // authorImage, so chatWith must be non-empty here.
            if (chatMessage.isFirstMessageByAuthor && (msg.authorImage != null) && !isUserMe) {
                bodyPadding = 0.dp
                CreateCharAvatar(
                    Modifier
                        .testTag("MessageViewAvatarId")
                        .testTag("MessageViewRowId")
                        .padding(start = 8.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                        .size(AVATAR_SIZE.dp),
                    chatUser.chatWith[0]
                )
            } else {
                BlankSpaceAvatar(isUserMe)
            }

            MessageBody(
                msg,
                bodyPadding,
                chatMessage.isFirstMessageByAuthor,
                chatMessage.shouldDisplayStatus,
                onRetryClick = onRetryClick)

            // Example: on a 360 dp wide screen the spacer is 360 × 0.3 − 40 = 68 dp, reserving the
            // gap on the far side of incoming bubbles.
            if (!isUserMe) {
                // Last column empty space for messages
                Spacer(modifier = Modifier.width((screenWidth * SPACE_PERCENTAGE - AVATAR_SIZE).dp))
            }
        }
    }

    // Mark the message as read once it is shown while the screen is resumed
    LaunchedEffect(msg.messageId, owner){
        // The lifecycle state is read once when the effect starts and is not observed afterwards.
        // A message that enters composition while the screen is not resumed is not reported by
        // this effect unless it restarts. The id sent is stanzaElementId, not messageId.
        if(owner.lifecycle.currentState == Lifecycle.State.RESUMED && !isUserMe){
            onReadMessage(msg.stanzaElementId)
        }
    }
}
/**
 * Hosts the message list and links it to the view model. Rows are bottom-aligned, so a short
 * conversation hugs the bottom edge.
 */
@Composable
fun Messages(
    vm: ChatViewModel,
    chatState:  SealedChatState.Success,
    scrollState: LazyListState,
    modifier: Modifier=Modifier,
    onRetryClicked: (ChatUserMessage) -> Unit,
    chatUser: ChatUser
) {

    Box(modifier = modifier
        .testTag("MessagesContainerBoxId")) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("MessagesLazyColumnId"),
            state = scrollState,
            verticalArrangement = Arrangement.Bottom
        ) {
            // Every row calls onReadMessage, but the lambda drops the call unless the row's index
            // equals the current lastIndex, so only the newest row's id reaches
            // vm.sendReadReceipt.
            itemsIndexed(items = chatState.chatMessages) { index, item ->
                MessageView(item, chatUser, onRetryClick = onRetryClicked, onReadMessage = {
                    // Only the last row sends a READ marker.
                    if (index == chatState.chatMessages.lastIndex) vm.sendReadReceipt(it)
                })
            }

        }

        // Keyed on lastIndex, so it reruns when the list length changes but not when messages are
        // replaced at the same count. It targets totalItemsCount, the item count, to land at the
        // end of the list.
        LaunchedEffect(chatState.chatMessages.lastIndex) {
            if (chatState.chatMessages.isNotEmpty()) {
                // When the messages container become visible. This will make sure the LazyColumn is scrolled
                // to the bottom initially in the beginning and after each data re-fresh
                scrollState.scrollToItem(scrollState.layoutInfo.totalItemsCount)
            }
        }
        // Smooth scroll to the bottom when the typing indicator visibility changes
        LaunchedEffect(chatState.showTypingIndicator){
            // Runs on first composition as well as on each change of showTypingIndicator, and also
            // targets the item count.
            scrollState.animateScrollToItem(scrollState.layoutInfo.totalItemsCount)
        }
    }
}



/**
 * Preview of the empty state at 320 dp width. With no messages the LazyColumn draws no rows, and
 * the isNotEmpty check skips the initial scroll.
 */
@Composable
@Preview(
    widthDp = 320,
)
fun MessagesListPre() {
    val scrollState = rememberLazyListState()
    MelrivoChatTheme {
        val vm = viewModel<ChatViewModel>()
        Messages(vm = vm, chatState =  SealedChatState.Success(emptyList(), arrayListOf(), false, false, true, null),
            scrollState = scrollState, onRetryClicked ={} , chatUser = ChatUser(
                userId = "",
                userPassword = "",
                roomId = "",
                roomPassword = "",
                chatWith = "",
                associatedUserPhone = ""
            ))
    }
}
/**
 * The whole status row is clickable, but a tap only retries when the message is in the FAILED
 * state, which also turns the text red. The label and icon come from the state's statusStringRes
 * and iconRes, always placed at the end side.
 */
@Composable
fun RenderMessageStatus(msg: ChatUserMessage, shouldDisplayStatus: Boolean, onRetryClicked: (ChatUserMessage) -> Unit){
    if(shouldDisplayStatus){
        val isFailedStatus: Boolean = msg.messageState == ChatMessage.MessageViewState.FAILED
        MessageStatus(modifier = Modifier.clickable {
            if(isFailedStatus) onRetryClicked(msg)
        }, status = stringResource(id = msg.messageState.statusStringRes), contentColor = if(isFailedStatus) Color.Red else gray500, statusDrawable = msg.messageState.iconRes, arrangement = Arrangement.End)
    }
}

/**
 * Crossfades between an empty slot and a typing row made of an avatar for the given character and
 * a 60 × 32 dp rounded GrayE5 pill with no content. The avatar uses the same padding and size as
 * in MessageView, so it lines up with incoming messages.
 */
@Composable
fun TypingAnimation(isTyping: Boolean, char:Char) {
    Crossfade(targetState = isTyping, modifier = Modifier, label = "") { typing ->
        if(typing) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CreateCharAvatar(
                    Modifier
                        .testTag("TypingAnimationAvatarId")
                        .padding(start = 8.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                        .size(AVATAR_SIZE.dp),
                    char
                )
                Surface(
                    modifier = Modifier
                        .size(width = 60.dp, height = 32.dp)
                        .testTag("TypingAnimationSurfaceId"),
                    shape = RoundedCornerShape(16.dp),
                    color = GrayE5
                ) {
                }
            }
        }
    }

}
