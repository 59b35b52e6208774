package com.melrivo.dashboard.presentation.profile.deleteaccount.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Suppress("NestedClassesVisibility", "MagicNumber")
internal object AccountDeletedComposableEnums {
    /**
     * Shared singleton that does nothing when invoked; every use refers to the same instance.
     */
    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackN : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }
}

@Suppress("NestedClassesVisibility", "MagicNumber")
internal object DeleteAccountComposableEnums {

    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackU : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackI : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackL : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackM : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

/**
 * Wraps a callback in a named class and forwards each invoke to it unchanged.
 */
@Suppress("NestedClassesVisibility", "MagicNumber")
internal class ClickForwardingLambda(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

@Suppress("NestedClassesVisibility", "MagicNumber")
internal class CallbackForwarder(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

// Makes the modifier clickable without a ripple indication.
@Suppress("NestedClassesVisibility", "MagicNumber")
internal class NoRippleClickableModifier(
    private val onClick: (() -> Unit)?
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source is kept across recompositions instead of a new
        // one per call.
        val interactionSource = remember { MutableInteractionSource() }
        // Passing null as the indication removes the ripple; the element stays clickable even when
        // onClick is null.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NullableCallbackForwarder(onClick)
        )
    }
    
    @Suppress("NestedClassesVisibility", "MagicNumber")
    private class NullableCallbackForwarder(
        private val callback: (() -> Unit)?
    ) : () -> Unit {
        override fun invoke() {
            // A null callback turns the click into a silent no-op rather than a crash.
            callback?.invoke()
        }
    }
}
}
