/*
 * Contract for a suspending step that reports completion by calling the supplied callback.
 */
package com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic.interactor

interface StoreSoonOpeningInteractor{
    suspend fun setRequestReceived(notifyRequestReceived: () -> Unit)
}
