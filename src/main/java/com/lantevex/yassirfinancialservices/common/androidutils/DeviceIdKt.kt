package com.lantevex.yassirfinancialservices.common.androidutils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's ANDROID_ID, sent with analytics events and when a wallet PIN is created (Context.getDeviceId, API 34, is the virtual-device number). */
@SuppressLint("HardwareIds")
fun Context.secureDeviceId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
