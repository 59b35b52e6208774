/*
 * Clears HomeRepository's state through its clear method; nothing is read or returned.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.openDarkStoreUseCase

import com.melrivo.darkstore.repositories.homeRepository.HomeRepository

class OpenDarkStoreUseCase(
    private val homeRepository: HomeRepository
) {
    fun execute() {
        homeRepository.clear()
    }
}
