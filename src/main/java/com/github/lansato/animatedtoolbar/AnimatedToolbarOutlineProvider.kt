/*
 * Supplies a view's outline from the Path it was given, read again on each getOutline call, so
 * changes made to that same Path object show up when the outline is next requested.
 */
package com.github.lansato.animatedtoolbar

import android.graphics.Outline
import android.graphics.Path
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider

class AnimatedToolbarOutlineProvider(private val path: Path) : ViewOutlineProvider() {
    companion object{
        private const val TAG = "ToolbarOutlineProvider"
    }


    override fun getOutline(view: View?, outline: Outline?) {
        // A path that is not convex is only logged, and the outline is left as it was passed in.
        if (path.isConvex) {
            outline?.setConvexPath(path)
        } else {
            Log.e(TAG, "path is not convex")
        }
    }
}
