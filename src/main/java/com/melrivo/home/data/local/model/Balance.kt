/*
 * Plain value holding a balance amount, its currency and a registered flag.
 */
package com.melrivo.home.data.local.model

data class Balance constructor(val amount: Double, val currency: String, val registered: Boolean)
