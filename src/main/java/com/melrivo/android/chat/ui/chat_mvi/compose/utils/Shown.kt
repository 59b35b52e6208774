/*
 * Calls a callback when a composable lies entirely inside its view's visible window area while the
 * lifecycle is at least resumed. Layout callbacks update a visibility flag and a lifecycle
 * observer feeds the resume state into Compose state. An effect reacts to both and fires the
 * callback on each change into the visible state, tracked by a per-key flag mirrored in seenMap.
 * The map entry outlives recomposition and configuration changes, so the same key does not report
 * twice.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.SparseBooleanArray
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// Composition keys that have already been reported as shown.
private val seenMap = SparseBooleanArray()

@Composable
private fun SeenDisposableEffect(isResumed: Boolean, isVisible: Boolean?, hash: Int, triggerOnce: Boolean, seen: MutableState<Boolean>, onShown: () -> Unit) {
    // The effect restarts when resume state, visibility or callback change; null visibility (no
    // layout yet) matches neither branch, so nothing happens before the first position report.
    DisposableEffect(isResumed, isVisible, seen, onShown) {
        if (isResumed && isVisible == true) {
            if (!seen.value) {
                seen.value = true
                seenMap.put(hash, true)
                onShown()
            }
        } else if (!isResumed || isVisible == false) {
            // With triggerOnce the flag stays set, so onShown fires at most once per key;
            // otherwise pausing or hiding re-arms it.
            if (!triggerOnce) {
                seen.value = false
                seenMap.delete(hash)
            }
        }
        onDispose {}
    }
}

@Composable
private fun collectState(lifecycle: Lifecycle): Lifecycle.State {
    // Seeded with the current state so the first composition has a value before any event arrives.
    val state = remember {
        mutableStateOf(lifecycle.currentState)
    }
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, _ ->
            state.value = lifecycle.currentState
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    return state.value
}

/**
 * Unwraps nested wrappers recursively; returns null when the chain ends without an Activity.
 */
internal fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
internal fun LayoutCoordinates.isCompletelyVisible(view: View): Boolean {
    if (!isAttached) {
        return false
    }

    val visibleRect = Rect()
    // False when the view has no visible area at all, for example when fully clipped.
    if (!view.getGlobalVisibleRect(visibleRect)) {
        return false
    }

    val bounds = boundsInWindow()

    // All four edges must lie inside; bounds top 90 against visible top 100 fails, so partly
    // clipped items count as hidden.
    return bounds.top >= visibleRect.top &&
            bounds.left >= visibleRect.left &&
            bounds.right <= visibleRect.right &&
            bounds.bottom <= visibleRect.bottom
}

fun Modifier.onShown(triggerOnce: Boolean = false, onShown: () -> Unit): Modifier {
    return this.onShown(0, triggerOnce, onShown)
}

fun Modifier.onShown(extraKeys: Int, triggerOnce: Boolean, onShown: () -> Unit): Modifier {
    return this.composed {
        val view = LocalView.current
        val isResumed = collectState(LocalLifecycleOwner.current.lifecycle).isAtLeast(Lifecycle.State.RESUMED)

        val isVisible = remember { mutableStateOf<Boolean?>(null) }
        // extraKeys separates several modifiers at one composition position, e.g. key hash 500
        // with extraKeys 2 gives 502.
        val hash = currentCompositeKeyHash + extraKeys
        // Restored from seenMap, so a recreated composition with the same key does not fire again.
        val seen = remember(key1 = hash) { mutableStateOf(seenMap.get(hash)) }

        SeenDisposableEffect(isResumed, isVisible.value, hash, triggerOnce, seen, onShown)
        DisposableEffect(key1 = hash) {
            onDispose {
                view.context.findActivity()?.let {
                    // The entry is kept across a configuration change such as rotation; only a
                    // real disposal forgets the key.
                    if (!it.isChangingConfigurations) {
                        seenMap.delete(hash)
                    }
                }
            }
        }
        // Runs after every layout pass that moves the node, including scrolling.
        this.onGloballyPositioned { coordinates ->
            isVisible.value = coordinates.isCompletelyVisible(view)
        }
    }
}
