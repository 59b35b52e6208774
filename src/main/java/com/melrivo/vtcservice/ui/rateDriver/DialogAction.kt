package com.melrivo.vtcservice.ui.rateDriver

// what PostRatingTipViewModel asks of the sheet that hosts it
sealed class DialogAction {
    data object Dismiss : DialogAction()
}
