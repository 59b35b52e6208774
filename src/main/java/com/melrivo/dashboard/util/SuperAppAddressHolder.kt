/*
 * Holds one process-wide UserAddress, which is null until assigned.
 */
package com.melrivo.dashboard.util

import com.melrivo.account.address.model.superapp.UserAddress

internal object SuperAppAddressHolder {
    var address: UserAddress? = null
}
