/*
 * Base class for bottom sheet dialog fragments that applies a common theme. When the dialog is
 * shown, it can expand the sheet and set its peek height, and on Android 8.1 and later it draws
 * the navigation bar colour under the window. Subclasses answer shouldExpand and getPeekHeight.
 * The show listener set in onCreateDialog stores the sheet's behavior, so that field is set only
 * after the dialog is shown. attachShowListener installs a listener that keeps the sheet expanded
 * instead, and because a dialog holds one show listener, it replaces the one from onCreateDialog.
 */
package com.melrivo.uicommon.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.uicommon.R as UiCommonR

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    abstract fun shouldExpand(): Boolean
    abstract fun getPeekHeight(): Int
    /**
     * Reading this before the dialog is shown throws UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Emptied in onDestroyView so cached views are not kept after the fragment's view is gone.
     */
    private val viewsById: MutableMap<Int, View> = mutableMapOf()
    override fun getTheme(): Int = UiCommonR.style.BottomSheetDialogTheme

    /**
     * Overrides should call super so the map is still cleared.
     */
    open fun clearViews() {
        viewsById.clear()
    }

    companion object {
        // Expands the sheet on show and keeps it expanded when the user starts dragging
        private fun expandOnShow(di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            // The !! depends on the Material dialog layout containing design_bottom_sheet; if it
            // is missing, the listener throws.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).run {
                state = BottomSheetBehavior.STATE_EXPANDED
                val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING)
                            state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                }
                addBottomSheetCallback(bottomSheetCallback)
            }
        }

        private fun BaseBottomSheetDialogFragment.setupBottomSheet(di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            this.behavior = BottomSheetBehavior.from(bottomSheet)
            if (shouldExpand()) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // A zero or negative value keeps the behavior's default peek height. getPeekHeight is
            // called twice, so it should return the same value each time.
            if (getPeekHeight() > 0){
                behavior.peekHeight = getPeekHeight()
            }
        }
    }

    // Paints the area below the sheet with the navigation bar color
    private fun Dialog.setupWindowBackground() {
        window?.run {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val background = GradientDrawable()
            val navbarColor = GradientDrawable()
            navbarColor.shape = GradientDrawable.RECTANGLE
            // requireActivity throws if the fragment is not attached, which holds while
            // onCreateDialog runs.
            navbarColor.setColor(requireActivity().window.navigationBarColor)
            val backgroundWithNavbarColor = LayerDrawable(arrayOf<Drawable>(background, navbarColor))
            // Layer 1 is inset from the top by the display height, for example 2000 px, so only
            // the window area below that line shows the colour. Layer 0 has no colour set and
            // draws nothing visible.
            backgroundWithNavbarColor.setLayerInsetTop(1, dm.heightPixels)
            setBackgroundDrawable(backgroundWithNavbarColor)
        }
    }

    fun attachShowListener(dialog: BottomSheetDialog) {
        dialog.setOnShowListener { di ->
            expandOnShow(di)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Older versions keep the theme's default window background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                setupWindowBackground()
            setOnShowListener { di ->
                setupBottomSheet(di)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view cache after the superclass has torn down the view.
        clearViews()
    }
}
