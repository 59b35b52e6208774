/*
 * Reports true whenever GetTipsStateUseCase returns any non-null tips state.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

class HasTipConfigUseCase(
    private val getTipConfigDataUseCase: GetTipsStateUseCase,
) {
    fun hasTipConfig(): Boolean = getTipConfigDataUseCase.getTipsState() != null
}
