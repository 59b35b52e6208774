// Stand-in for FingerprintJS's FingerprinterFactory (not served by the registry here).
package com.fingerprintjs.android.fingerprint

import android.content.Context

object FingerprinterFactory {
    fun create(context: Context): Fingerprinter = Fingerprinter(context.applicationContext)
}
