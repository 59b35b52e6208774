/*
 * Adapts a lambda into a LiveData Observer whose equality and hash code both come from the wrapped
 * lambda, so two wrappers around the same lambda compare equal and hash alike.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val handler: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        handler(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = handler
}
