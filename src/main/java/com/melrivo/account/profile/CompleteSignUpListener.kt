/*
 * Two callbacks that report whether the sign-up profile step completed or was cancelled.
 */
package com.melrivo.account.profile

interface CompleteSignUpListener {

    fun onCompleteSignUpProfile()
    fun onCancelSignUpProfile()
}
