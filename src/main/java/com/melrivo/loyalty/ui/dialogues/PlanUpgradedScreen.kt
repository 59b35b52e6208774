/*
 * Full-screen dialog fragment that announces an upgraded plan held in a VPlanUpgrade. onCreate
 * applies the full-screen style and, when no item was passed in, takes one from the activity view
 * model. onViewCreated wires the close button and calls populate, which fills in the name,
 * description and animation and attaches SharePlan to the fragment's lifecycle scope. onStart then
 * stretches the window to fill the parent and sets slide animations. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.melrivo.loyalty.ui.dialogues

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentPlanUpgradeBinding
import com.melrivo.loyalty.repos.validators.VPlanUpgrade
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.ui.elements.SharePlan
import com.melrivo.loyalty.utils.ext.parseHTML

/**
 * Full-screen dialog for an upgraded plan; the item goes into a property, not the fragment
 * arguments. A screen re-created by the system (rotation) takes the upgrade that the activity's
 * view model still holds, the one shown; after a process restore there is none, and it closes.
 */
class PlanUpgradedScreen() : DialogFragment() {

    /**
     * Set either by the secondary constructor or in onCreate; reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var item: VPlanUpgrade

    constructor(item: VPlanUpgrade) : this() { this.item = item }

    /**
     * Used both as the fragment-manager tag in display() and as the tag for crash reports in
     * populate().
     */
    val TAG = "plan_upgraded_screen"

    private var _binding: FragmentPlanUpgradeBinding? = null
    internal val binding get() = _binding!!

    fun display(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.appTheme_FullScreenDialog)
        // This runs only when the no-arg constructor left item unset. If the view model has no
        // value, return dismiss() closes the dialog and leaves item uninitialised.
        if (!::item.isInitialized) item = ViewModelProvider(requireActivity())[MainViewModel::class.java].eventPlan.value ?: return dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlanUpgradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibClose.setOnClickListener { dismiss() }

        // Populate item info
        populate()
    }

    private fun populate() {
        // An exception here is reported to Analytics rather than rethrown, so fields set before
        // the failure stay on screen.
        try {
            binding.tvPlanName.text = item.getName(requireContext())
            binding.tvPlanBelow.text = item.getDescription(requireContext())?.html?.parseHTML() ?: ""
            binding.lavUpgradeAnimation.setAnimationFromJson(item.getAnimationJson()?.toString(), "")
            SharePlan(requireContext(), item, requireView(), lifecycleScope).init()
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "onViewCreated")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // This is done in onStart because the dialog window exists only after onCreateDialog;
            // MATCH_PARENT on both axes makes it cover the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setWindowAnimations(R.style.appTheme_Slide)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(item: VPlanUpgrade): PlanUpgradedScreen {
            return PlanUpgradedScreen(item)
        }
    }
}
