/*
 * Contract for keeping a shared NavController and clearing it afterwards.
 */
package com.melrivo.darkstore.repositories.sharedNavControllerRepository

import androidx.navigation.NavController

interface NavControllerHolder {
    fun setNavController(sharedNavController: NavController)
    fun clear()
}
