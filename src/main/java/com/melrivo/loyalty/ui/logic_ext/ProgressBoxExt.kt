/*
 * Derives display values from a ProgressBox: a completion percentage from current and goal, and an
 * icon enum plus its drawable. getSmallIconRes depends on getSmallIcon, so a new icon needs a case
 * in both.
 */
package com.melrivo.loyalty.ui.logic_ext

import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.ProgressBox
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.isNotNull

fun ProgressBox.getPercentage(): Float {
    var percentage = 0F
    if (isNotNull(this.goal)) {
        if (this.goal != 0 && isNotNull(this.current)) {
            try {
                // Example: current 3 and goal 12 give 25F; current above goal exceeds 100. A null
                // or zero goal, or a null current, leaves 0F.
                percentage = ((this.current?.toFloat() ?: 0F) / (this.goal?.toFloat() ?: 1F)) * 100
            } catch (e: Exception) {
                Analytics.crash(e, "ProgressBox", "getPercentage", "current ${this.current} , Goal ${this.goal}")
            }
        }
    }

    return percentage
}

// region icon
fun ProgressBox.getSmallIcon(): SmallIcons {
    return when (this.icon) {
        SmallIcons.lock.name -> SmallIcons.lock
        SmallIcons.sand_clock.name -> SmallIcons.sand_clock
        else -> SmallIcons.none
    }
}

fun ProgressBox.getSmallIconRes(): Int? {
    return when (this.getSmallIcon()) {
        SmallIcons.lock -> R.drawable.ic_lock
        SmallIcons.sand_clock -> R.drawable.ic_time_lock
        SmallIcons.none -> null
    }
}
// endregion
