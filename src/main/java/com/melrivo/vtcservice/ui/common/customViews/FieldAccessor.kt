/*
 * Gives property-delegate access to a declared field of BottomSheetBehavior by name: the field is
 * located once by reflection, then read or written on whichever behavior instance owns the
 * delegated property.
 */
package com.melrivo.vtcservice.ui.common.customViews

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.reflect.Field
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** Property delegate that reads and writes a declared field of BottomSheetBehavior by reflection. */
class FieldAccessor<T>(name: String) {
    val field = findField(BottomSheetBehavior::class, name)

    private fun findField(klass: KClass<*>, name: String): Field? {
        return try {
            klass.java.getDeclaredField(name)
                .apply { this.isAccessible = true }
        } catch (e: NoSuchFieldException) {
            // A missing field is swallowed here, so every later read yields null and every write
            // does nothing.
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <V : View> getValue(
        behavior: BottomSheetBehavior<V>,
        property: KProperty<*>
    ): T = field?.get(behavior) as T

    operator fun <V : View> setValue(
        behavior: BottomSheetBehavior<V>,
        property: KProperty<*>,
        value: T
    ) {
        field?.apply { set(behavior, value) }
    }
}
