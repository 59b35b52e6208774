/*
 * Shows the account profile screen: a header with name, phone, rating and avatar or initial, a
 * loyalty-points view, the app version and a list of section rows taken from
 * MelrivoAccount.instance.items. onViewCreated wires the listeners, builds the list, subscribes to
 * the view model and requests the cached profile. Profiles arrive through updateResult events into
 * constructProfile, and loyalty state arrives through the viewState flow. The paused flag makes
 * onResume request the profile again only after a real pause, because the first load comes from
 * onViewCreated. The back button does not navigate; it only posts a fragment result on the
 * activity's fragment manager for the host to handle.
 */
package com.melrivo.account.profile.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.melrivo.account.AccountDrawables
import com.melrivo.account.StringResources
import com.melrivo.account.core.util.EventObserver
import com.melrivo.account.databinding.ProfileBinding
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.ui.adapters.SectionAdapter
import com.melrivo.account.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment :
    Fragment(),
    MelrivoAccount.MelrivoKoinComponent {
    companion object {}

    /**
     * Assigned in setupSectionList; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sectionAdapter: SectionAdapter

    fun interface OnProfileFragmentViewCreatedListener {
        fun onProfileFragmentViewCreated(view: View)
    }

    /**
     * Non-null only when the host context implements the interface; otherwise the view-created
     * callback is skipped.
     */
    private var listener: OnProfileFragmentViewCreatedListener? = null

    var paused = false

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: ProfileBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: ProfileViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.listener = context as? OnProfileFragmentViewCreatedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater and without the container; the fragment
        // attaches the returned root itself.
        _binding = ProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        if (!paused) {
            paused = true
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after creation paused is still false, so no second request follows
        // the one made in onViewCreated.
        if (paused) {
            paused = false
            refreshProfile()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The host is notified before any of the setup below runs.
        listener?.onProfileFragmentViewCreated(v)

        setupListeners()
        setupSectionList()
        observeViewModel()
        refreshProfile()
        applyTheme()
    }

    private fun setupSectionList() {
        sectionAdapter = SectionAdapter()
        val sections = MelrivoAccount.instance.items

        // When items is null, no list is submitted and the RecyclerView stays empty. Otherwise the
        // rows of every section are appended in order into one flat list.
        sections?.let {
            val listSectionItems = mutableListOf<SectionItem>()
            for (section in it) {
                listSectionItems.addAll(section.rows)
            }
            sectionAdapter.submitList(listSectionItems)
        }

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter
        }
    }

    private fun setupListeners() {
        showAppVersion()

        binding.buttonBack.setOnClickListener {
            onBackButtonClick(it)
        }
    }

    private fun onBackButtonClick(view: View) {
        val supportFm = requireActivity().supportFragmentManager
        // The same string serves as the request key and the bundle key, and the value is the
        // string "true", not a Boolean. A result listener on the activity's supportFragmentManager
        // must use this key.
        val bundle = bundleOf("com.melrivo.account.profile.ui.back_button" to "true")
        supportFm.setFragmentResult("com.melrivo.account.profile.ui.back_button", bundle)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so events stop reaching constructProfile once the view is
        // destroyed.
        viewModel.updateResult.observe(
            viewLifecycleOwner,
            EventObserver { constructProfile(it) },
        )

        // The collection is cancelled when the view lifecycle is destroyed, so binding is not read
        // after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { postLoyaltyPointState ->
                binding.loyaltyPoints.setLoyaltyPointsState(postLoyaltyPointState)
            }
        }
    }

    private fun constructProfile(userProfile: UserProfile?) {

        userProfile?.let {
            binding.textName.setText(userProfile.firstName)
            binding.textPhone.setText(formatPhone(userProfile.phone))
            // When the profile has no rating, the text falls back to "5.0".
            binding.textRating.setText(
                if (userProfile.rating != null) {
                    userProfile.rating.toString()
                } else {
                    "5.0"
                },
            )
        }
        // Runs even for a null profile. The initial is set before the image load starts so that
        // onError reads the current initial.
        showNameInitial(userProfile?.fullName)
        loadProfileImage(null)
    }

    private fun showAppVersion() {
        binding.tvAppVersion.setText(
            getString(
                StringResources.melrivo_version_str,
                MelrivoAccount.instance.superAppVersion,
            ),
        )
    }

    private fun loadProfileImage(imageUrl: String?) {
        binding.apply {
            // mutate gives this drawable its own state, so the tint below does not affect other
            // users of the same resource.
            var placeHolderIcon = ContextCompat.getDrawable(
                requireContext(),
                AccountDrawables.ic_person_silhouette,
            )?.mutate()!!

            placeHolderIcon = DrawableCompat.wrap(placeHolderIcon)

            val theme = MelrivoAccount.instance.theme
            theme.setDrawableTint(placeHolderIcon, theme.profileImagePlaceholder)
            // The image is shown first. onError swaps it for the initial only when an initial
            // exists.
            imageProfile.isVisible = true
            textNameInitial.isInvisible = true

            imageProfile.load(imageUrl) {
                crossfade(true)
                transformations(
                    CircleCropTransformation(),
                )
                placeholder(placeHolderIcon)
                error(placeHolderIcon)
                fallback(placeHolderIcon)

                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}

                    override fun onCancel(request: ImageRequest) {}

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        val nameInitial = binding.textNameInitial.text

                        // A blank initial (for example, from a null name) keeps the placeholder
                        // image visible.
                        if (nameInitial.isNotBlank()) {
                            binding.imageProfile.isInvisible = true
                            binding.textNameInitial.isVisible = true
                        }
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
                })
            }
        }
    }

    private fun showNameInitial(name: String?) {
        binding.textNameInitial.setText(
            if (name == null) "" else "${name.first()}",
        )
    }

    private fun applyTheme() {
        binding.apply {
            MelrivoAccount.instance.theme.apply {
                setBackground(root, backgroundPrimary)

                setBackgroundColorFilter(buttonBack, backgroundPrimary)
                setImageTint(arrowBack, backArrow)
                setBackground(profileView, profileBackground)
                setTextColorRes(textNameInitial, profileInitial)
                setTextColorRes(textName, userName)
                setImageTint(imageStar, ratingStar)
                setTextColorRes(textRating, rating)
                setTextColorRes(textPhone, phone)
                setBackground(recyclerview, backgroundPrimary)
            }
        }
    }

    private fun formatPhone(phone: String?): String {
        var parsed = ""
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // An empty region means only numbers with a leading "+" country code can be parsed. A
            // null or unparseable number ends in the catch, and the method returns "".
            val swissNumberProto: Phonenumber.PhoneNumber = phoneUtil.parse(phone, "")
            parsed = phoneUtil.formatInOriginalFormat(swissNumberProto, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return parsed
    }

    private fun refreshProfile() {
        // The result comes back through updateResult, which observeViewModel routes to
        // constructProfile.
        viewModel.getCachedUserProfile()
    }
}
