/*
 * Extension that lets a Fragment declare its view binding by delegating to FragmentViewBinding.
 */
package com.melrivo.common

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T: ViewBinding> Fragment.viewBinding(viewBindingFactory: () -> T): FragmentViewBinding<T> {
    return FragmentViewBinding(this, viewBindingFactory)
}
