/*
 * Packs the device's current permission grants into an Int bitmask with one bit per permission
 * group, querying DeviceInfoContract with the Context passed in as params.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.repo.DeviceInfoContract

/**
 * Builds new permission bitmask
 */
class PermissionBitmaskUseCase(
    private val permRepo: DeviceInfoContract,
): BaseUseCase<Any?, Int>() {

    override fun doInBackground(params: Any?): Int {
        // Any params that is not a Context fails this cast with a ClassCastException.
        params as Context
        var bitmask = 0
        // Bit 1 is set only when both read and write contacts are granted, so either one alone
        // leaves it clear.
        val contactPermGranted = permRepo.hasReadContactsPermission(params) && permRepo.hasWriteContactsPermission(params)
        if (contactPermGranted) {
            bitmask = bitmask or 1
        }
        val callLogPermGranted = permRepo.hasReadCallLogPermission(params)
        if (callLogPermGranted) {
            bitmask = bitmask or 2
        }
        val phoneStatePermGranted = permRepo.hasReadPhoneStatePermission(params)
        if (phoneStatePermGranted) {
            bitmask = bitmask or 4
        }
        // Bit 8 depends on canDrawOverlays. For example, every grant except overlays gives 1 or 2
        // or 4 = 7.
        val notificationPermGranted = permRepo.canDrawOverlays(params)
        if (notificationPermGranted) {
            bitmask = bitmask or 8
        }
        return bitmask
    }
}
