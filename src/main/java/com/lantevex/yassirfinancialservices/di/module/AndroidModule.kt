/*
 * Plain factory functions turn the application Context into the Android services and app facts
 * that the wallet's graph passes on. Nothing is cached here, so each call returns whatever the
 * platform gives.
 */
package com.lantevex.yassirfinancialservices.di.module

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The Android services and app facts that the wallet's graph hands on. */
object AndroidModule {
    fun createSecurePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("melrivo_wallet_preferences", Context.MODE_PRIVATE)

    /**
     * A null versionName becomes an empty string. getPackageInfo throws if the package cannot be
     * found.
     */
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    fun getPackageName(context: Context): String = context.packageName

    /**
     * The API level as text, so 34 becomes "34".
     */
    fun getSdkVersion(): String = Build.VERSION.SDK_INT.toString()

    fun getConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun getContentResolver(context: Context): ContentResolver = context.contentResolver

    fun getNotificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun getPhoneNumberUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
}
