/*
 * Declares a callback that receives a float offset through onOffset.
 */
package com.melrivo.wallet

interface OffsetListener {
    fun onOffset(offset: Float)
}
