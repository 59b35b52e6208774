/*
 * Updates the composer's remembered value and then passes appliedValue and block to
 * composer.apply, always in that order.
 */
package com.melrivo.android.chat.ui.base;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RememberedValueUpdater {
    public static void updateRememberedValueAndApply(int rememberedValue, Composer composer, int appliedValue, Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(appliedValue, block);
    }
}
