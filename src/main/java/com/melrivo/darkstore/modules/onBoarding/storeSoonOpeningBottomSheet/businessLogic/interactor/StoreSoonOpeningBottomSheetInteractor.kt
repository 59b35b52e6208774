/*
 * Waits one second on the calling coroutine, then runs the given callback to report that the
 * request was received.
 */
package com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic.interactor

import kotlinx.coroutines.delay

class StoreSoonOpeningInteractorImpl : StoreSoonOpeningInteractor {
    override suspend fun setRequestReceived(notifyRequestReceived: () -> Unit) {
        delay(1000)
        notifyRequestReceived()
    }
}
