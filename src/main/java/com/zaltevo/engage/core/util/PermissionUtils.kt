/*
 * Boolean checks for runtime permissions. Each named helper delegates to hasPermission with one
 * manifest permission, except canDrawOverlays, which asks Settings because overlay access is a
 * special access granted through system settings rather than a runtime permission.
 */
package com.zaltevo.engage.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

object PermissionUtils {

    @JvmStatic
    fun hasReadCallLogPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.READ_CALL_LOG)
    }

    @JvmStatic
    fun hasReadContactsPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.READ_CONTACTS)
    }

    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    @JvmStatic
    fun hasWriteContactsPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.WRITE_CONTACTS)
    }

    @JvmStatic
    fun hasReadPhoneStatePermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * True only for PERMISSION_GRANTED; a denial or any other result yields false.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
