/*
 * Describes a lifecycle-aware map object whose icon, anchor, bearing, flatness and position can be
 * set, along with a parcelable Position value holding a latitude and longitude. Its lifecycle
 * callbacks default to no-ops, so an implementer overrides only the events it needs. Its setters
 * return the Map itself, so calls can be chained. A Position written to a parcel is rebuilt by
 * CREATOR, which reads the two doubles back in the order they were written.
 */
package com.melrivo.mobile_services.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface Map : LifecycleObserver {
    data class Position(
        val lat: Double,
        val lng: Double
    ) : Parcelable {

        /**
         * Writes lat before lng. createFromParcel reads them in that same order, so the two must
         * change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(lat)
            out.writeDouble(lng)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Position) return false
            // Uses compareTo instead of ==, so two NaN values count as equal and 0.0 differs from
            // -0.0, which stays consistent with Double.hashCode.
            if (lat.compareTo(other.lat) != 0) return false
            if (lng.compareTo(other.lng) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            var result = lat.hashCode()
            result = 31 * result + lng.hashCode()
            return result
        }

        override fun toString(): String {
            return "Position(lat=$lat, lng=$lng)"
        }

        /**
         * Named CREATOR so that the companion becomes the static CREATOR field that Android's
         * Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<Position> {
            override fun createFromParcel(parcel: Parcel): Position {
                return Position(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Position?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These default bodies do nothing. They run only once an implementation has been added as an
     * observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {}

    fun setFlat(isFlat: Boolean): Map
    fun setBitmapIcon(bitmap: Bitmap): Map
    fun setDrawableIcon(drawable: Drawable): Map
    fun setAnchor(x: Float, y: Float): Map
    fun setBearing(bearing: Float): Map
    fun setPosition(lat: Double, lng: Double): Map
    /**
     * Nullable, so an implementation can report that no position is known.
     */
    fun getPosition(): Position?
    fun remove(): Map
    /**
     * Width and color default to null when the caller omits them.
     */
    fun showPolyline(polylineId: String, polylineEncoded: String, width: Float? = null, @ColorInt color: Int? = null)
}
