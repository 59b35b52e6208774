package com.melrivo.darkstore.repositories.sharedNavControllerRepository

import androidx.navigation.q

/**
 * Holds a single shared controller; clear acts only on the last one set.
 */
interface NavControllerHolder {
    fun setNavController(sharedNavController: q)
    fun clear()
}
