/*
 * Shows the user's account sheet, with name, rating and initial from the stored profile, a profile
 * button handled by a listener, and fidelity and wallet cards launched with the last saved
 * location. Availability flags go from the newInstance arguments into the binding in onCreateView,
 * which onViewCreated then relies on. The DashboardViewModel is shared with the host activity: it
 * receives the profile phone and drives the promotion check through its phone LiveData.
 */
package com.melrivo.dashboard.fragment

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.databinding.FragmentAccountBinding
import com.melrivo.dashboard.ui.activties.DashboardActivity
import com.melrivo.dashboard.ui.activties.DashboardViewModel
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.location.data.LocationDataHandler
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.wallet.MelrivoWallet
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountBottomSheet : BaseBottomSheetDialogFragment(), MelrivoDashboard.KoinAccess {

    /**
     * Variable which responsible about the [FragmentAccountBinding] binding.
     */
    private lateinit var binding: FragmentAccountBinding

    /**
     * Listener which responsible on click the btn access to profile details.
     */
    var clickAccessProfile: OnClickAccessProfile? = null

    /**
     * Viewmodel shared with the host activity.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    companion object {
        const val USER_DATA_PROFILE = "userDataProfile"
        const val WALLET_AVAILABILITY = "wallet"
        const val FIDELITY_AVAILABILITY = "fidelity"

        /**
         * [newInstance] Custom constructor responsible to support creating [AccountBottomSheet] with params.
         *
         * @param isWalletAvailable [Boolean?].
         * @param isFidelityActive [Boolean?].
         *
         */
        @JvmStatic
        fun newInstance(
            isWalletAvailable: Boolean?, isFidelityActive: Boolean?
        ): AccountBottomSheet {
            val args = Bundle()
            // A null availability is stored as false, so the arguments always hold both keys.
            args.putBoolean(WALLET_AVAILABILITY, isWalletAvailable ?: false)
            args.putBoolean(FIDELITY_AVAILABILITY, isFidelityActive ?: false)
            return AccountBottomSheet().apply {
                arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountDataHandler =
            AccountDataHandler(requireContext())

        // runBlocking waits on the calling thread for the stored profile. When the profile is
        // null, this whole block is skipped, so the texts stay unset and the three taps get no
        // listeners.
        runBlocking { accountDataHandler.getUserProfile() }?.apply {
            binding.txtUsername.text = this.fullName
            binding.txtRating.text = this.rating.toString()
            // A null or empty first name gives an empty initial; "ana" becomes "A", and
            // Locale.ROOT keeps the case mapping independent of the device language.
            binding.txtFirstLetterUser.text =
                this.firstName?.firstOrNull()?.toString()?.uppercase(Locale.ROOT).orEmpty()
            binding.btnAccessProfile.setOnClickListener {
                clickAccessProfile?.onClickAccessProfile()
            }

            binding.cardFidelity.setOnClickListener {
                val location = LocationDataHandler(requireContext()).getLastUserLocation()
                // Without a saved location, the fidelity module still launches, at latitude and
                // longitude 0.0.
                val latLng = Location("").apply {
                    latitude = location?.lat ?: 0.0
                    longitude = location?.lng ?: 0.0
                }
                MelrivoFidelity.instance.launch(requireActivity(), latLng)
            }

            binding.cardWallet.setOnClickListener {
                val lastUserLocation = LocationDataHandler(requireContext()).getLastUserLocation()
                // The wallet starts only when a location is saved; otherwise the tap does nothing.
                // The coordinates are passed as their string forms.
                if (lastUserLocation != null) {
                    MelrivoWallet.getInstance().startWallet(
                        requireContext(),
                        lastUserLocation.lat.toString(),
                        lastUserLocation.lng.toString()
                    )
                }
            }
        }
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // duplicated when the view is recreated.
        viewModel.phoneNumLiveData.observe(viewLifecycleOwner) { phone ->
            MelrivoFidelity.instance.checkProfilePromotion(
                phone, requireContext(), lifecycleScope
            )
        }

        // Reads the profile a second time; the view model receives null when no profile is stored.
        viewModel.onOpenAccountBottomSheet(
            runBlocking { accountDataHandler.getUserProfile() }?.phone
        )
        setupTransitionLayout()
    }

    private fun setupTransitionLayout() {
        val layoutTransition = LayoutTransition().apply {
            // Only the fidelity card container animates its layout changes; its parents are not
            // animated along with it.
            setAnimateParentHierarchy(false)
        }
        binding.clCardFidelity.layoutTransition = layoutTransition
    }

    /**
     * [onDestroyView] responsible to perform cleanup and release resources associated with the view.
     */
    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun getPeekHeight() = 0


    /**
     * [onCreateView] responsible to set up the user interface for the Fragment being displayed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // The lifecycle owner lets the layout's expressions follow LiveData from the shared view
        // model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isWalletActive = arguments?.getBoolean(WALLET_AVAILABILITY, false)
        binding.isFidelityActive = arguments?.getBoolean(FIDELITY_AVAILABILITY, false)

        (activity as? DashboardActivity)?.isAccountBottomSheetVisible = true
        // Before returning, the host DashboardActivity is marked as showing the sheet; onDismiss
        // resets the flag.
        return binding.root
    }


    /**
     * Clears the host's visibility flag before the base dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (activity as? DashboardActivity)?.isAccountBottomSheetVisible = false
        super.onDismiss(dialog)
    }

    override fun shouldExpand() = true


    /**
     * Interface to handle the action of the account view on click.
     */
    interface OnClickAccessProfile {
        /**
         * Called when the access-profile button is tapped, and that button has a listener only
         * when a profile was loaded.
         */
        fun onClickAccessProfile()
    }
}
