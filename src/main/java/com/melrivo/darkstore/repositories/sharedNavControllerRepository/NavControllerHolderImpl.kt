package com.melrivo.darkstore.repositories.sharedNavControllerRepository

import androidx.navigation.q

class NavControllerHolderImpl : NavControllerHolder {

    private var navController: q? = null

    override fun setNavController(sharedNavController: q) {
        this.navController = sharedNavController
    }

    /**
     * Does nothing if no controller was set, and the reference is kept after clearing.
     */
    override fun clear() {
        navController?.h0()
    }


}
