package com.melrivo.vtcservice.ui.fragments

/**
 * Shows the fragment's main bottom sheet when run.
 */
class ShowMainBottomSheetRunnable(private val fragment: MainFragment) : Runnable {
    override fun run() {
        fragment.mainBottomSheetPersistent.show()
    }
}
