/*
 * Builds the chat screen's top bar from a ChatHeaderUiModel. ChatHeaderTopBar wraps a Material 3
 * TopAppBar in an elevated Surface and fills its title, navigation and action slots with the
 * smaller composables below. Data flows one way, from the model into those slots, and taps leave
 * only through the onBackPressed and onPhonePressed callbacks that the caller supplies. Test tags
 * on each layer let UI tests find the surface, box, bar, avatar, name and date. A preview draws
 * the bar with fixed sample data.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.ui.base.CreateCharAvatar
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.MelrivoTheme
import com.melrivo.android.chat.ui.base.theme.GrayE5
import com.melrivo.android.chat.ui.base.theme.isBlackTheme
import com.melrivo.android.chat.ui.base.theme.LightPrimaryPurple
import com.melrivo.android.chat.ui.base.theme.subTitleGray
import com.melrivo.android.chat.ui.base.theme.textTitleBlack
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.data.ChatHeaderUiModel

/**
 * Renders the bar in the app theme with no-op callbacks, so the preview needs no screen state.
 */
@Preview
@Composable
fun ChatHeaderUiModelPreview() {
    // With receiverPhone set to null, ActionsComponent draws nothing, so this preview shows no
    // call button.
    val model = ChatHeaderUiModel(
        receiverName = "Sample Receiver",
        receiverPhone = null,
        date = "Sept 24, 2022",
        role = ChatUser.ChatUserRole.RIDER
    )
    val modifier = Modifier

    val onBackPressed: () -> Unit = {}

    MelrivoChatTheme {
        ChatHeaderTopBar(
            model,
            modifier,
            onBackPressed,
            onPhonePressed = {}
        )
    }
}

/**
 * TopAppBar is marked experimental in Material 3, so the opt-in is required to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatHeaderTopBar(
    chatHeaderModel: ChatHeaderUiModel,
    modifier: Modifier = Modifier.fillMaxWidth(),
    onBackPressed: () -> Unit,
    onPhonePressed: (String) -> Unit
) {
    // The caller's modifier comes first in the chain, and the width fill and test tag are added
    // after it; the 4 dp shadow separates the bar from the message list.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .testTag("ChatHeaderSurfaceId"),
        shadowElevation = 4.dp
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.testTag("ChatHeaderBoxId")
        ) {
            // Container and title colors come from the current color scheme, so the bar follows
            // whichever theme encloses it.
            TopAppBar(
                title = { ChatInfoComponent(chatHeaderModel) },
                navigationIcon = { BackIconButton(onBackPressed) },
                actions = { ActionsComponent(chatHeaderModel, onPhonePressed = onPhonePressed) },
                modifier = Modifier.testTag("ChatHeaderTopAppBarId"),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface
                )
            )
        }
    }
}

@Composable
fun ActionsComponent(chatHeaderModel: ChatHeaderUiModel, onPhonePressed: (String) -> Unit) {
   // The call button appears only when the phone is non-null and not blank, so both null and "  "
   // hide it. The click passes that same phone string to the callback.
   chatHeaderModel.receiverPhone?.let { phone ->
       if (phone.isNotBlank()) {
        IconButton(onClick = { onPhonePressed(phone) }) {
            HeaderChatCallIcon()
        }
    }
}
}
@Composable
fun BackIconButton(onBackPressed: () -> Unit) {
    // The end padding adds space between the back arrow and the avatar in the title slot.
    IconButton(modifier = Modifier.padding(end = MelrivoTheme.sizing.xs), onClick = onBackPressed) {
        HeaderChatBackIcon()
    }
}

@Composable
fun ChatInfoComponent(chatHeaderModel: ChatHeaderUiModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The avatar letter is the first character of receiverName, so "Sample Receiver" gives
        // 'S'. If role.isBlackTheme() is true, the avatar uses a GrayE5 background with a black
        // letter; otherwise it uses LightPrimaryPurple with a white letter.
        CreateCharAvatar(
            modifier = Modifier
                .size(40.dp)
                .testTag("ChatInfoAvatarId"),
            char = chatHeaderModel.receiverName[0],
            backGroundColor = if (chatHeaderModel.role.isBlackTheme()) GrayE5 else LightPrimaryPurple,
            contentColor = if (chatHeaderModel.role.isBlackTheme()) Color.Black else Color.White
        )
        Column(
            modifier = Modifier
                .padding(MelrivoTheme.sizing.xs)
                .testTag("ChatInfoColumnId"),
            horizontalAlignment = Alignment.Start
        ) {
            // Bold weight and the onSurface color replace the base style's settings, so the name
            // stays readable on the surface color.
            Text(
                text = chatHeaderModel.receiverName,
                style = textTitleBlack.copy(fontWeight = FontWeight.Bold, color = MaterialTheme
                    .colorScheme.onSurface),
                modifier = Modifier.testTag("ChatInfoUserNameId")
            )
            // The date string is shown exactly as given in the model, with no formatting here.
            Text(
                text = chatHeaderModel.date,
                style = subTitleGray.copy(color = MaterialTheme.colorScheme.onSurface),
                modifier = Modifier.testTag("ChatInfoCreationDateId")
            )
        }
    }
}

// Walks the ContextWrapper chain up to the hosting Activity, if there is one.
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
