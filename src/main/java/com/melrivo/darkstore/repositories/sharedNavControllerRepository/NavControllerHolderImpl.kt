/*
 * Keeps the last NavController given to it; clear pops one entry off that controller's back stack,
 * or does nothing if none was set.
 */
package com.melrivo.darkstore.repositories.sharedNavControllerRepository

import androidx.navigation.NavController

class NavControllerHolderImpl : NavControllerHolder {

    private var navController: NavController? = null

    override fun setNavController(sharedNavController: NavController) {
        this.navController = sharedNavController
    }

    override fun clear() {
        navController?.popBackStack()
    }


}
