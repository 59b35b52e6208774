// Stand-in for smack-android 4.4's AndroidSmackInitializer (smack-android 4.4 is not served).
// Smack's platform set-up (Base64, SASL, XML parser) comes from the served smack-java8 here; this
// only starts Smack's own initialization the way the app does before the first connection.
package org.jivesoftware.smack.android

import android.content.Context
import org.jivesoftware.smack.SmackConfiguration

class AndroidSmackInitializer {
    companion object {
        @JvmStatic
        fun initialize(context: Context) {
            SmackConfiguration.getVersion()
        }
    }
}
