/*
 * Reads the device's Settings.Secure.ANDROID_ID through the given context's content resolver.
 */
package com.lantevex.melrivo_auth.utils;

import android.content.Context;
import android.provider.Settings;

public class Device {
    public static String getAndroidID(Context ct) {
        return Settings.Secure.getString(ct.getContentResolver(),Settings.Secure.ANDROID_ID);
    }
}
