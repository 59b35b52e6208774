/*
 * Runs content with the updater, composer and changed flags, then opens a replaceable group keyed
 * by groupKey. The caller must close that group afterwards.
 */
package com.melrivo.android.chat.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public final class SkippableContentUpdater {
    public static void invokeWithReplaceableGroup(int changed, Function3 content, SkippableUpdater skippableUpdater, Composer composer, int groupKey) {
        content.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(groupKey);
    }
}
