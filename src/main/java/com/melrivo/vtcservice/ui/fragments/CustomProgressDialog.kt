/*
 * Dialog fragment that shows a title and a message passed in its arguments under TITLE and
 * MESSAGE.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melrivo.vtcservice.R

class CustomProgressDialog :DialogFragment(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.progress_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments or a key the text is set to null, which a TextView shows as empty.
        requireView().findViewById<TextView>(R.id.progressDialogTitle).text = arguments?.getString(
            TITLE)
        requireView().findViewById<TextView>(R.id.progressDialogMEssage).text = arguments?.getString(
            MESSAGE)
    }
    companion object {
        /**
         * Callers put the strings into the arguments bundle under these keys before showing the
         * dialog.
         */
        const val TITLE = "bottomSheetTitle"
        const val MESSAGE = "bottomSheetlimitMessage"

    }

}
