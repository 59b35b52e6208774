package com.melrivo.android.chat.ui.chat_mvi.data

import androidx.compose.runtime.mutableStateListOf
import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage

/**
 * This code snippet defines four lists of predefined messages for different types of user roles in a chat application.
 * Each list contains instances of the `PreDefineMessage` class, representing a pre-defined message that a user can choose to send in the chat.
 *
 * The purpose of this code is to:
 *
 * 1. Define a fixed set of messages that users can quickly select and send in the chat.
 * 2. Facilitate communication between different roles (driver, rider, client, and courier) by providing them with suggested messages based on their roles.
 * 3. Improve the overall chat experience by providing a low-effort way for users to send common or frequently-used messages.
 */
private val driverPredefineMessages = mutableStateListOf(
    PreDefineMessage(R.string.i_m_on_my_way),
    PreDefineMessage(R.string.what_do_you_see_around_you),
    PreDefineMessage(R.string.what_color_are_you_wearing),
    PreDefineMessage(R.string.I_arrived),
)
/**
 * These lists are created once at top level and shared by every caller of
 * getProperPredefinedMessages.
 */
private val riderPredefineMessages = mutableStateListOf(
    PreDefineMessage(R.string.i_think_i_see_you),
    PreDefineMessage(R.string.where_are_you_now),
    PreDefineMessage(R.string.i_have_some_luggage),
    PreDefineMessage(R.string.do_you_want_to_meet_halfway),
)
private val clientPredefineMessages = mutableStateListOf(
    PreDefineMessage(R.string.i_ll_be_right_there),
    PreDefineMessage(R.string.i_m_looking_for_you),
    PreDefineMessage(R.string.i_m_waiting),
    PreDefineMessage(R.string.where_are_you),
)
/**
 * Same as the driver list except the third entry. Both keep four messages in a fixed order.
 */
private val courierPredefineMessages = mutableStateListOf(
    PreDefineMessage(R.string.i_m_on_my_way),
    PreDefineMessage(R.string.what_do_you_see_around_you),
    PreDefineMessage(R.string.the_gps_is_malfunctioning_could_you_guide_me),
    PreDefineMessage(R.string.I_arrived),
)

/**
 * Returns the list of predefined messages for a specific user role in the chat application.
 *
 * It uses a `when` expression to return the proper list of predefined messages based on the user role passed to the function,
 * so the chat UI can display the appropriate predefined messages to the user based on their role.
 *
 * @param role The role of the user for which the predefined messages are needed.
 * @return List<PreDefineMessage> - The list of predefined messages corresponding to the given user role.
 */
fun getProperPredefinedMessages(role: ChatUser.ChatUserRole): List<PreDefineMessage> {
    // The when has no else branch, so it must cover every ChatUserRole. Adding a role stops
    // compilation until it is mapped here. Each call returns the same shared list instance.
    return when (role) {
        ChatUser.ChatUserRole.DRIVER -> driverPredefineMessages
        ChatUser.ChatUserRole.RIDER -> riderPredefineMessages
        ChatUser.ChatUserRole.EXPRESS_CLIENT -> clientPredefineMessages
        ChatUser.ChatUserRole.EXPRESS_COURIER -> courierPredefineMessages
    }
}
