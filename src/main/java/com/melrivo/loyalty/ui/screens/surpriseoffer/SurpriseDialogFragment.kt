/*
 * Shows a bottom sheet with the details of a surprise offer, built from a fetch result handed in
 * before the sheet opens, or an error panel when that fetch failed. The factory sets the result,
 * location list and offer id, and onViewCreated sends the result to populate or onError. populate
 * fills the title, instruction, redeem button and challenge list. A redeem tap runs redeemSurprise
 * in lifecycleScope, which calls OffersRepo.redeemOffer, then shows a toast and dismisses on
 * success or shows the error panel on failure.
 */
package com.melrivo.loyalty.ui.screens.surpriseoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.SheetSurpriseDetailsBinding
import com.melrivo.loyalty.models.request.OfferArg
import com.melrivo.loyalty.models.response.Challenge
import com.melrivo.loyalty.repos.OffersRepo
import com.melrivo.loyalty.repos.validators.VSurpriseOfferDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.getMessage
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.onError
import com.melrivo.loyalty.utils.success
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.invisible
import com.melrivo.loyalty.utils.ext.visible
import kotlinx.coroutines.launch

class SurpriseDialogFragment : BottomSheetDialogFragment() {
    private var _binding: SheetSurpriseDetailsBinding? = null
    /**
     * Throws if read while _binding is still null, so it is only valid once onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(result: CallResult<VSurpriseOfferDetails, Exception>, location: List<String>, offerId: String): SurpriseDialogFragment {
            val fragment = SurpriseDialogFragment()
            // Only this factory sets these fields; they are not stored in the arguments Bundle, so
            // an instance the framework recreates reaches onViewCreated with them unset and
            // dismisses itself.
            fragment.detailResult = result
            fragment.location = location
            fragment.offerId = offerId
            return fragment
        }
    }

    /**
     * Reading any of these lateinit fields before the factory sets them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailResult: CallResult<VSurpriseOfferDetails, Exception>
    lateinit var location: List<String>
    lateinit var offerId: String
    private lateinit var adapter: ChallengesListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = SheetSurpriseDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only detailResult is checked, because the factory sets all three fields together.
        if (!::detailResult.isInitialized) {
            dismiss()
            return
        }
        // The close button is wired on both the details and the error path.
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        detailResult.success { details ->
            populate(details)
        }
        detailResult.onError {
            // Throwable.getLocalizedMessage returns getMessage unless it is overridden, so both
            // lines can show the same text.
            onError(it.localizedMessage, it.message)
        }
    }

    private fun onError(title: String?, desc: String?) {
        binding.error.llError.visible()
        binding.error.btnErrorAction.invisible()
        // A null message becomes empty text rather than the string "null".
        binding.error.tvErrorMessageSecondary.text = desc ?: ""
        binding.error.tvErrorMessagePrimary.text = title ?: ""
    }

    private fun populate(details: VSurpriseOfferDetails) {
        try {
            // A missing name gives an empty title.
            binding.tvTitle.text = details.getName()?.accordingToLocale(requireContext()) ?: ""
            binding.tvInstruction.text = details.getInstruction(requireContext())
            val text = details.getActionText(requireContext())
            binding.btnRedeem.text = text.text
            binding.btnRedeem.isEnabled = text.isEnabled
            when (text.isEnabled) {
                // A disabled button is dimmed to 40% opacity, while an enabled one keeps the alpha
                // it already has.
                false -> binding.btnRedeem.alpha = 0.4F
                true -> Unit
            }
            // No challenges give an empty list, so the adapter shows the empty view.
            this.adapter = ChallengesListAdapter(data = details.getChallenges().toMutableList())

            // With a null parent, the layout params of the empty view's XML root are not applied.
            val empty = LayoutInflater.from(requireContext()).inflate(R.layout.content_empty_no_transactions, null)
            empty.findViewById<TextView>(R.id.tv_title).text = "No Challenges"
            this.adapter.setEmptyView(empty)

            binding.rvChallengeList.layoutManager = LinearLayoutManager(activity)
            binding.rvChallengeList.adapter = this.adapter

            binding.btnRedeem.setOnClickListener {
                // Disabling the button before launching keeps repeated taps from starting a second
                // redemption while one is in flight.
                binding.btnRedeem.isEnabled = false
                lifecycleScope.launch {
                    redeemSurprise(details, location)
                    // Uses _binding with safe calls, so a null binding skips the re-enable instead
                    // of throwing.
                    _binding?.btnRedeem?.isEnabled = true
                }
            }
        } catch (e: Exception) {
            // Any exception is only reported, so the sheet keeps whatever views were filled before
            // the failure.
            Analytics.crash(e, TAG, "populate")
        }

    }

    /**
     * offerId comes from the field, while location comes from the parameter, which populate passes
     * from the field.
     */
    suspend fun redeemSurprise(details: VSurpriseOfferDetails, location: List<String>) {
        binding.progressBar2.visible()
        val result = OffersRepo.redeemOffer(OfferArg(offerId, location))
        result.onError {
            onError(it.localizedMessage, it.message)
        }
        result.success {
            // requireContext throws if the fragment is no longer attached when the result arrives.
            Toast.makeText(requireContext(), it.getMessage(requireContext()), Toast.LENGTH_LONG).show()
            dismiss()
        }
        binding.progressBar2.gone()
    }
}
