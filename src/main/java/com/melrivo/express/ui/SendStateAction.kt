package com.melrivo.express.ui

import com.melrivo.express.ui.MelrivoExpressViewModel.ViewState

/** The login screen's sign-up step: the host shows the sign-up form (the Success state). */
internal class SendStateAction(
    private val model: MelrivoExpressViewModel,
) : () -> Unit {
    override fun invoke() {
        model.postState(ViewState.Success)
    }
}
