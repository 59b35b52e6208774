package com.melrivo.android.chat.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeUpdater {
    /**
     * Applies the measure policy and composition locals to the current node and
     * returns the composite key hash setter for the caller to apply.
     */
    public static Function2 updateComposeNode(ComposeUiNode.Companion companion, Composer set, MeasurePolicy measurePolicy, Composer composer, CompositionLocalMap compositionLocalMap) {
        // The measure policy is set through `set` and the composition locals through `composer`.
        // Callers pass the current node's composer for both.
        Updater.set_impl_2(set, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        // The setter is returned without being applied, so node setup is incomplete until the
        // caller applies it with the key hash.
        return companion.getSetCompositeKeyHash();
    }
}
