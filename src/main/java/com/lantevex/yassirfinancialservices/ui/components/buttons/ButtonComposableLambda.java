/*
 * Stores every argument of one icon-text button call when it is built, then replays them when
 * invoked with a composer and a changed-flags value. The Function2 contract passes those two as
 * Object. invoke forwards the twelve stored fields, followed by the two call arguments, to
 * IconTextButton.invokeIconTextButton and returns that method's result.
 */
package com.lantevex.yassirfinancialservices.ui.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {

    public ButtonComposableLambda(Modifier modifier, String text, long containerColor, int size, boolean enabled, boolean loading, long contentColor, long borderColor, long disabledContainerColor, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.containerColor = containerColor;
        this.size = size;
        this.enabled = enabled;
        this.loading = loading;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledContainerColor = disabledContainerColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Modifier modifier;
    public final String text;
    public final long containerColor;
    public final int size;
    public final boolean enabled;
    public final boolean loading;
    public final long contentColor;
    public final long borderColor;
    public final long disabledContainerColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {

        // The casts require the first argument to be a Composer and the second an Integer, and any
        // other type throws ClassCastException before the button code runs. changedFlags and
        // defaultFlags are fixed at construction and are separate from the per-call changed value.
        return IconTextButton.invokeIconTextButton(modifier, text, containerColor, size, enabled, loading, contentColor, borderColor, disabledContainerColor, onClick, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
    }
}
