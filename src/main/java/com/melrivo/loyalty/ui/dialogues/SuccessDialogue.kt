/*
 * Bottom sheet that inflates the success layout and holds its binding only between onCreateView
 * and onDestroyView, so no view is kept after teardown. newInstance passes the SuccessViewData
 * straight to the constructor rather than through fragment arguments.
 */
package com.melrivo.loyalty.ui.dialogues

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.loyalty.databinding.SheetSuccessBinding
import com.melrivo.loyalty.ui.models.SuccessViewData

class SuccessDialogue(val data:SuccessViewData) : BottomSheetDialogFragment() {

    private var _binding: SheetSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SheetSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    companion object {
        fun newInstance(data:SuccessViewData): SuccessDialogue {
            return SuccessDialogue(data)
        }
    }

}
