/*
 * Decides whether the BFSE tutorial should appear by combining two feature flags, the shown state
 * from IsBFSETutorialShownUseCase and the entry point held by MainViewStateHolder. Only when all
 * of these line up does it return true.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.isEnabled
import com.melrivo.vtcservice.ui.RideHailingEntryPoint

class ShouldShowBFSETutorialUseCase(
    private val isBFSETutorialShownUseCase: IsBFSETutorialShownUseCase,
    private val mainViewStateHolder: MainViewStateHolder
) {
    suspend operator fun invoke(): Boolean {
        // Both flags are checked first, so if either is off the repository is never queried and
        // the answer is false.
        if (FeatureFlag.BOOK_FOR_SOMEONE_ELSE.isEnabled() && FeatureFlag.BFSE_TUTORIAL.isEnabled()) {
            val isShown: Boolean = isBFSETutorialShownUseCase()
            // Example: not shown but entered through a flow other than NormalFlow falls through to
            // false.
            if (!isShown && mainViewStateHolder.entryPoint == RideHailingEntryPoint.NormalFlow) {
                return true
            }
        }
        return false
    }
}
