/*
 * Holds every argument of one transfer-screen call, so the same call can be replayed later as a
 * two-argument function taking a Composer and an Integer. invoke forwards the stored values
 * unchanged, followed by the two call-time arguments, to P2pTransferScreenKt.showTransferScreen
 * and returns its result.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Recomposes the transfer screen with the captured arguments.
 */
public final class P2pScreenContent implements Function2 {
    /**
     * Fields are final and set once, so every replay renders with the values captured at
     * construction. Different values need a new instance.
     */
    public final UserDetails user;
    public final String title;
    public final String subtitle;
    public final l onBack;
    public final String actionLabel;
    public final l onAction;
    public final String description;
    public final String hint;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final AnnotatedString annotatedText;
    public final boolean showDialog;
    public final a onConfirm;
    public final a onCancel;
    public final a onRetry;
    public final a onDismiss;
    /**
     * flags and modifiers are not read here. They are only forwarded in the same positions.
     */
    public final int flags;
    public final int modifiers;

    public P2pScreenContent(UserDetails user, String title, String subtitle, l onBack, String actionLabel, l onAction,
            String description, String hint, boolean isLoading, boolean isEnabled, AnnotatedString annotatedText,
            boolean showDialog, a onConfirm, a onCancel, a onRetry, a onDismiss, int flags, int modifiers) {
        this.user = user;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.description = description;
        this.hint = hint;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.annotatedText = annotatedText;
        this.showDialog = showDialog;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the caller passes a Composer first and an Integer second. Any other
        // types throw ClassCastException before showTransferScreen runs.
        return P2pTransferScreenKt.showTransferScreen(this.user, this.title, this.subtitle, this.onBack, this.actionLabel, this.onAction, this.description, this.hint, this.isLoading, this.isEnabled, this.annotatedText, this.showDialog, this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, this.flags, this.modifiers, (Composer) obj, (Integer) obj2);
    }
}
