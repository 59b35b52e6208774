/*
 * Shows a full-screen dialog with a title and a body passed as CharSequence arguments, so styled
 * text keeps its spans. newInstance stores both in the arguments bundle and display shows the
 * dialog under the fixed tag. onCreateView reads them back each time the view is built, so the
 * texts survive re-creation.
 */
package com.melrivo.loyalty.ui.dialogues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentOfferUserConditionsBinding

/** Full-screen text page (an offer's terms of use, what it buys): a title and a formatted body. */
class InfoDialogue : DialogFragment() {

    /** The fragment manager tag, the one that callers look it up by. */
    val TAG = "info_dialogue"

    fun display(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.appTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOfferUserConditionsBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException on an instance built without newInstance.
        // An absent key only leaves that text empty.
        binding.tvTitle.text = requireArguments().getCharSequence(ARG_TITLE)
        binding.tvBody.text = requireArguments().getCharSequence(ARG_BODY)
        binding.ibClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_BODY = "body"

        fun newInstance(title: CharSequence, body: CharSequence) = InfoDialogue().apply {
            arguments = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_BODY, body)
            }
        }
    }
}
