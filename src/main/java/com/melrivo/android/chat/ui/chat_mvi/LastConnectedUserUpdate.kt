/*
 * Stores the given user ID as the last connected user through userRepo.
 */
package com.melrivo.android.chat.ui.chat_mvi

internal class LastConnectedUserUpdate(
    private val viewModel: ChatViewModel,
    private val userId: String
) {
    suspend fun invoke() {
        viewModel.userRepo.setLastConnectedUser(userId)
    }
}
