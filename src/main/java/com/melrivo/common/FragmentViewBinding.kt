package com.melrivo.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate for [ViewBinding] instances in Fragment classes.
 *
 * This class mitigates problems around using view bindings when using Fragments.
 * The [binding] is only valid between [Fragment.onCreateView] and [Fragment.onDestroyView] and
 * accessing Fragment's viewLifecycle outside of that time will result in an exception.
 *
 * This delegate creates and stores a single ViewBinding instance and releases the reference
 * stored in the property when the Fragment's view is destroyed.
 *
 * @param T The ViewBinding type
 * @param fragment The [Fragment] instance associated with the view binding.
 * @param viewBindingFactory The factory to create a [T] to bind a view to.
 */
class FragmentViewBinding<T : ViewBinding>(
    val fragment: Fragment,
    private val viewBindingFactory: () -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Gives each new view lifecycle a destroy observer; the null emitted after a view is
            // torn down is ignored.
            private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Called when the view lifecycle is destroyed, we can clear the reference to the binding
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is not bound to a lifecycle, so it must be removed in onDestroy
                // below or the fragment leaks.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

        // A cached binding is returned without re-checking the view lifecycle.
        binding?.let { return it }

        // Fragment.viewLifecycleOwner throws when the fragment has no view.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Every state except DESTROYED is at least INITIALIZED, so only a destroyed view lifecycle
        // is rejected.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        // The factory runs once per view; its result is reused until that view is destroyed.
        return viewBindingFactory().also { this.binding = it }
    }
}
