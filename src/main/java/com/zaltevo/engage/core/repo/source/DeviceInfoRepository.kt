/*
 * Answers Android permission and overlay checks for the given context by passing each call to
 * PermissionUtils. It holds no state, so every call checks again and reflects permissions granted
 * or revoked since the last call. Callers that need these checks depend on DeviceInfoContract
 * instead of the static helper.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import com.zaltevo.engage.core.domain.repo.DeviceInfoContract
import com.zaltevo.engage.core.util.PermissionUtils

/**
 * This repository wraps and exposes the static PermissionUtils singleton for checking on Android permissions.
 */
internal class DeviceInfoRepository : DeviceInfoContract {

    override fun hasWriteContactsPermission(context: Context): Boolean =
        PermissionUtils.hasWriteContactsPermission(context)

    override fun hasReadCallLogPermission(context: Context): Boolean =
        PermissionUtils.hasReadCallLogPermission(context)

    override fun canDrawOverlays(context: Context): Boolean =
        PermissionUtils.canDrawOverlays(context)

    override fun hasReadContactsPermission(context: Context): Boolean =
        PermissionUtils.hasReadContactsPermission(context)

    override fun hasReadPhoneStatePermission(context: Context): Boolean =
        PermissionUtils.hasReadPhoneStatePermission(context)
}
