/*
 * Returns the fully qualified MelrivoExpressViewModel class name as a fixed string.
 */
package com.melrivo.express.ui;

public final class MelrivoExpressViewModelName {
    public static String getViewModelName() {
        return "com.melrivo.express.ui.MelrivoExpressViewModel";
    }
}
