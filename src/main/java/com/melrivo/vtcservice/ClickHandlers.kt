/*
 * Holds six replaceable callbacks for launch, cancel, confirm, close, retry and text-change
 * events, which callers assign and invoke directly. Each one starts as a do-nothing singleton.
 * resetHandlers swaps all six for a second set of do-nothing singletons, so invoking any handler
 * after a reset has no effect.
 */
package com.melrivo.vtcservice

import android.content.Context

class ClickHandlers {
    /**
     * Non-null defaults let callers invoke any handler without a null check, even before one is
     * assigned.
     */
    var onLaunch: (Context) -> Unit = DefaultLaunch
    var onCancel: () -> Unit = DefaultCancel
    var onConfirm: () -> Unit = DefaultConfirm
    var onClose: () -> Unit = DefaultClose
    var onRetry: () -> Unit = DefaultRetry
    var onTextChange: (String) -> Unit = DefaultTextChange

    /**
     * Reassigning every handler releases this object's references to previously assigned lambdas.
     * The order of the assignments does not matter.
     */
    fun resetHandlers() {
        onCancel = NoOpCancel
        onLaunch = NoOpLaunch
        onTextChange = NoOpTextChange
        onConfirm = NoOpConfirm
        onClose = NoOpClose
        onRetry = NoOpRetry
    }

    // Predefined default handlers, all doing nothing until replaced
    private object DefaultLaunch : (Context) -> Unit {
        override fun invoke(it: Context) {}
    }

    private object DefaultCancel : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultConfirm : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultClose : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultRetry : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultTextChange : (String) -> Unit {
        override fun invoke(text: String) {}
    }

    /**
     * These behave exactly like the Default objects, but they are distinct instances, so an
     * identity check can tell a reset handler from an untouched default.
     */
    private object NoOpLaunch : (Context) -> Unit {
        override fun invoke(it: Context) {}
    }
    private object NoOpCancel : () -> Unit {
        override fun invoke() {}
    }
    private object NoOpConfirm : () -> Unit {
        override fun invoke() {}
    }
    private object NoOpClose : () -> Unit {
        override fun invoke() {}
    }
    private object NoOpRetry : () -> Unit {
        override fun invoke() {}
    }
    private object NoOpTextChange : (String) -> Unit {
        override fun invoke(text: String) {}
    }

}
