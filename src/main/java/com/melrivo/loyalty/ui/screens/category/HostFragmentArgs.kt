/*
 * Carries the one required argument, categoryId, for the host screen. It writes that argument to a
 * Bundle or a SavedStateHandle under the key "categoryId" and reads it back. Every writer and
 * reader tries Parcelable first and then Serializable, and throws UnsupportedOperationException
 * when CompoundId is neither. The readers throw IllegalArgumentException when the key is absent or
 * maps to null, so a HostFragmentArgs built from saved state always holds a non-null id.
 */
package com.melrivo.loyalty.ui.screens.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melrivo.loyalty.models.response.CompoundId
import java.io.Serializable

data class HostFragmentArgs(
    val categoryId: CompoundId,
    ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test checks the CompoundId class, not the instance, so every call takes the same
        // branch. A type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CompoundId::class.java)) {
            result.putParcelable("categoryId", this.categoryId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompoundId::class.java)) {
            result.putSerializable("categoryId", this.categoryId as Serializable)
        } else {
            throw UnsupportedOperationException(CompoundId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same order of checks as toBundle, so fromSavedStateHandle reads
     * back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CompoundId::class.java)) {
            result.set("categoryId", this.categoryId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompoundId::class.java)) {
            result.set("categoryId", this.categoryId as Serializable)
        } else {
            throw UnsupportedOperationException(CompoundId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel CompoundId, which
            // lives in the app's classes rather than the framework's.
            bundle.setClassLoader(HostFragmentArgs::class.java.classLoader)
            val __categoryId : CompoundId?
            if (bundle.containsKey("categoryId")) {
                if (Parcelable::class.java.isAssignableFrom(CompoundId::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompoundId::class.java)) {
                    // If the key holds a non-null value of another type, this cast throws
                    // ClassCastException rather than one of the argument errors below.
                    __categoryId = bundle.get("categoryId") as CompoundId?
                } else {
                    throw UnsupportedOperationException(CompoundId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected like a missing key, only with
                // a different message.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return HostFragmentArgs(__categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HostFragmentArgs {
            val __categoryId : CompoundId?
            if (savedStateHandle.contains("categoryId")) {
                if (Parcelable::class.java.isAssignableFrom(CompoundId::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompoundId::class.java)) {
                    __categoryId = savedStateHandle.get<CompoundId?>("categoryId")
                } else {
                    throw UnsupportedOperationException(CompoundId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return HostFragmentArgs(__categoryId)
        }
    }
}
