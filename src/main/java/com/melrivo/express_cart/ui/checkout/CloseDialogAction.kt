package com.melrivo.express_cart.ui.checkout

// Hides the country dialog and shows the recipient info dialog.
internal object CloseDialogAction : () -> Unit {
    /**
     * Dismissing the country picker always reopens the recipient info dialog.
     */
    override fun invoke() {
        isPhoneCountryDialogVisible = false
        isRecipientInfoDialogOpen = true
    }
}
