/*
 * Shows the Sc tooltip only when the safety toolbox flag is on, trip sharing or emergency call is
 * also on, and the preference is not yet set; otherwise returns false.
 */
package com.melrivo.vtcservice.domain.usecases.safetyCenter

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.isFeatureEnabled

class ShouldShowScTooltipUseCase(
    private val isScTooltipShownUseCase: IsPreferenceSetUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val isSafetyToolboxEnabled = isFeatureEnabled(FeatureFlag.SAFETY_TOOLBOX)

        if (isSafetyToolboxEnabled &&
            (isFeatureEnabled(FeatureFlag.TRIP_SHARING) || isFeatureEnabled(FeatureFlag.EMERGENCY_CALL))
        ) {
            return !isScTooltipShownUseCase.isPreferenceSet()
        }
        return false
    }
}
