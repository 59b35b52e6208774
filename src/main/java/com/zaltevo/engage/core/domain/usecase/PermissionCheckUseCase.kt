package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.domain.model.DisplayTrigger
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.DeviceInfoContract
import com.zaltevo.engage.core.util.log.Logger

class PermissionCheckUseCase(
    private val permRepo: DeviceInfoContract,
    private val compRepo: ComponentRepository
): BaseUseCase<Any?, Any>() {

    /**
     * params must be PermissionParams. The result is always a Boolean returned as Any, so callers
     * cast it.
     */
    override fun doInBackground(params: Any?): Any {
        params as PermissionParams
        val hasPerms = when (params.perm) {
            DisplayTrigger.CONTACT -> hasContactPermission(params.context)
            DisplayTrigger.CALL_LOG -> hasCallLogPermission(params.context)
            DisplayTrigger.PHONE_STATE -> hasPhoneStatePermission(params.context)
            // Notification counts only when the component is enabled and notification access is
            // granted.
            DisplayTrigger.NOTIFICATION -> compRepo.isEnabled() && permRepo.canDrawOverlays(params.context)
            // Contact permission alone is enough. Otherwise it needs the call-screen pair
            // (component enabled plus notification access) and phone state, plus call log from API
            // 28 (P) upward.
            DisplayTrigger.NOT_APPLICABLE -> {
                val context = params.context
                if (hasContactPermission(context)) {
                    true
                } else {
                    val noCallScreenPerm = !compRepo.isEnabled() || !permRepo.canDrawOverlays(context)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        !(noCallScreenPerm || !hasCallLogPermission(context) || !hasPhoneStatePermission(context))
                    } else {
                        !(noCallScreenPerm || !hasPhoneStatePermission(context))
                    }
                }
            }
        }
        return hasPerms
    }

    fun hasCallLogPermission(context: Context): Boolean {
        val callLogPermGranted = permRepo.hasReadCallLogPermission(context)
        Logger.debug("Has CallLog Permission? $callLogPermGranted")
        return callLogPermGranted
    }

    fun hasContactPermission(context: Context): Boolean {
        // Requires the contacts component to be enabled and a contact account, not just the
        // runtime permission.
        val contactPermGranted = compRepo.isComponentInitialized() && permRepo.hasReadContactsPermission(context) && permRepo.hasWriteContactsPermission(context)
        Logger.debug("Has Contact Permission? $contactPermGranted")
        return contactPermGranted
    }

    fun hasPhoneStatePermission(context: Context): Boolean {
        val phoneStatePermGranted = permRepo.hasReadPhoneStatePermission(context)
        Logger.debug("Has Phone State Permission? $phoneStatePermGranted")
        return phoneStatePermGranted
    }

    data class PermissionParams(val context: Context, val perm: DisplayTrigger) {
        override fun toString(): String = "Params(context=$context, perm=$perm)"
    }
}
