/*
 * Keeps a MotionLayout's transition across instance-state save and restore. On save, the parent
 * state is wrapped in a SaveState together with the start and end state ids and the target
 * position. On restore, the parent state is unwrapped first, then the transition is selected again
 * and its progress is set.
 */
package com.melrivo.loyalty.ui.custom_views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

open class SavingMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    override fun onSaveInstanceState(): Parcelable? {
        // The progress slot gets targetPosition, so a restored layout moves to where its
        // transition was heading.
        return SaveState(super.onSaveInstanceState(), startState, endState, targetPosition)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? SaveState)?.let {
            super.onRestoreInstanceState(it.superParcel)
            // The transition must be set before progress, since progress applies to the current
            // transition.
            setTransition(it.startState, it.endState)
            progress = it.progress
        }
    }

    private class SaveState(
        val superParcel: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<SaveState> {
            override fun createFromParcel(parcel: Parcel): SaveState {
                // Reads must follow the exact order used in writeToParcel.
                return SaveState(
                    parcel.readParcelable(SaveState::class.java.classLoader),
                    parcel.readInt(), parcel.readInt(), parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<SaveState?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superParcel, flags)
            parcel.writeInt(startState)
            parcel.writeInt(endState)
            parcel.writeFloat(progress)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
