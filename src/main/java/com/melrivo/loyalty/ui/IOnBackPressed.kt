/*
 * Lets a fragment claim a back press; true means it handled it.
 */
package com.melrivo.loyalty.ui

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
