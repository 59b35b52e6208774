/*
 * Hands the given NavController to the NavControllerHolder so other code sharing that holder can
 * reach it; it keeps no state itself.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.initNavControllerUseCase

import androidx.navigation.NavController
import com.melrivo.darkstore.repositories.sharedNavControllerRepository.NavControllerHolder

class InitNavControllerUseCase(
    private val sharedNavControllerRepository: NavControllerHolder
) {
    fun execute(sharedNavController: NavController) {
        sharedNavControllerRepository.setNavController(sharedNavController)
    }
}
