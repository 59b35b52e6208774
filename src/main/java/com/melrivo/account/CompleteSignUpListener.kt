/*
 * Callbacks given to startCompleteProfileStep, kept on MelrivoAccount.completeSignUpListener.
 */
package com.melrivo.account

interface CompleteSignUpListener {
    fun onCompleteSignUpProfile()
    fun onCancelSignUpProfile()
}
