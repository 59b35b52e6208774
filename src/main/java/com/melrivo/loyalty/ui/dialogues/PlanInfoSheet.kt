package com.melrivo.loyalty.ui.dialogues

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.SheetPlanInformationBinding
import com.melrivo.loyalty.models.response.Plan
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.getMultiplierText
import com.melrivo.loyalty.ui.logic_ext.getPercentage
import com.melrivo.loyalty.ui.logic_ext.getSmallIcon
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.parseHTML
import com.melrivo.loyalty.utils.ext.visible

//display bottom sheet of plan information
class PlanInfoSheet: BottomSheetDialogFragment() {

    // Read back from the arguments, which a sheet re-created by the system (rotation, process
    // restore) gets again.
    val plan: Plan by lazy { Gson().fromJson(requireArguments().getString("plan"), Plan::class.java) }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SheetPlanInformationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = SheetPlanInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // close dialog on clicking cross icon
        binding.ibClose.setOnClickListener { dismiss() }

        // load image into view
        Glide.with(this)
            .load(plan.image)
            .centerCrop()
            .placeholder(R.drawable.ic_shield)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivPlanLogo)

        // plan rule points
        binding.tvPoints.text = " " + (plan.rulePoints?.toInt() ?: 0) + " pts"

        // hide plan percentage
        binding.tvPercentage.gone()

        // plan further description
        binding.tvPlanDescription.text = plan.description?.accordingToLocale(requireContext())?.html?.parseHTML()

        // if no progress box hide it
        if (plan.progressBox == null)
            binding.includeProgressbox.gone()
        else {
            // show progress bar of plans infos with all attributes in loyalty
            binding.includeProgressbox.apply {
                // A missing title or localized text falls back to an empty name.
                setPlanName(plan.progressBox?.title?.accordingToLocale(requireContext()) ?: "")
                setMessage(plan.progressBox?.subTitle?.accordingToLocale(requireContext()) ?: "")
                // The !! relies on the null check above, which sent a null progressBox to the
                // hidden branch.
                setMessageIcon(plan.progressBox!!.getSmallIcon())
                val percentage = plan.progressBox!!.getPercentage()
                setProgressBar(percentage, true)
                visible()
            }
        }

        // Set whether or not the progress box is shown.
        binding.tvPointsMultip.text = plan.getMultiplierText(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so drop the view references here.
        _binding = null
    }

    companion object {
        /**
         * The plan goes into the fragment arguments, as JSON.
         */
        fun newInstance(p:Plan): PlanInfoSheet {
            return PlanInfoSheet().apply { arguments = bundleOf("plan" to Gson().toJson(p)) }
        }
    }
}
