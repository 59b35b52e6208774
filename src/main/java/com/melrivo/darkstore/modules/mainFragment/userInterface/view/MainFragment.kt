/*
 * Runs the store's main screen: a nav host, a cart summary bar and an error view, all driven by
 * MainViewModel. onCreate may back out at once when AppConfig is disabled, or jump to product
 * details from an "item" intent extra. onViewCreated starts the cart data flow and wires the
 * observers. Store info and products state both feed renderCart, which slides the cart bar in or
 * out. Validation state switches between content and error layouts. One-shot cart states open
 * bottom sheets and are then cleared in the view model. onDestroy clears the shared provider and
 * repository container.
 */
package com.melrivo.darkstore.modules.mainFragment.userInterface.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.melrivo.darkstore.AppConfig
import com.melrivo.darkstore.R
import com.melrivo.darkstore.customeView.ErrorView
import com.melrivo.darkstore.databinding.DarkStoreMainFragmentBinding
import com.melrivo.darkstore.di.containers.RepositoryContainer
import com.melrivo.darkstore.di.containers.modules.mainActivity.presentation.MainViewModelProvider
import com.melrivo.darkstore.modules.cartValidation.userInterface.view.CartValidationBottomSheet
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.MainViewModel
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model.CartResult
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model.CartState
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.view.StoreClosedBottomSheet
import com.melrivo.darkstore.utils.EnumPicker
import com.melrivo.darkstore.utils.InterpolatorPicker
import com.melrivo.darkstore.utils.ViewState
import com.melrivo.darkstore.utils.applyTopSafeArea
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import com.melrivo.darkstore.utils.setDebouncedClickListener
import kotlinx.coroutines.launch

class MainFragment : Fragment() {
    private var _binding : DarkStoreMainFragmentBinding? = null
    /**
     * Throws IllegalStateException outside the onCreateView to onDestroyView window, because
     * _binding is null there.
     */
    val binding: DarkStoreMainFragmentBinding get() = checkNotNull(_binding)
    private lateinit var networkIssues : ErrorView
    /**
     * The factory comes from MainViewModelProvider, which onDestroy clears.
     */
    private val viewModel: MainViewModel by viewModels { MainViewModelProvider.getMainViewModelFactory() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the AppConfig check, so the subscription is made even when the fragment
        // immediately backs out.
        viewModel.subscribeToGoBackEvent()
        requireContext().theme.applyStyle(R.style.DarkStoreLightTheme, true)
        // When disabled, a back press is dispatched and the return skips the pickers and any item
        // navigation.
        if (!AppConfig.isEnabled()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        EnumPicker.pickRandomValue()
        InterpolatorPicker.pickRandomInterpolator()
        // An "item" extra on the launching intent opens product details directly. This is checked
        // only on the first onCreate of this fragment, not when it is recreated from saved state.
        val item = if (savedInstanceState == null) requireActivity().intent.getStringExtra("item") else null
        item?.let {
            findNavController().navigate(
                resId = R.id.productDetailsFragment,
                args = bundleOf("item" to item)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = DarkStoreMainFragmentBinding.inflate(inflater, container, false)
        // Must come after inflate, since setupNetworkIssues reads binding.networkErrorView.
        setupNetworkIssues()
        binding.root.applyTopSafeArea()
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing here rather than in onDestroyView keeps the containers across view recreation,
        // such as a back-stack return, and resets them only when the fragment itself is destroyed.
        MainViewModelProvider.clear()
        RepositoryContainer.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled, so the error view drops its view references while the
        // views still exist.
        networkIssues.clearBinding()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cartInfo.setDebouncedClickListener(::handleCartClicked)
        viewModel.startCartDataFlow()
        // renderCart needs both storeInfo and productsState, so either source redraws the cart;
        // whichever arrives second produces the first real render.
        viewModel.storeInfo.observe(viewLifecycleOwner) {
            renderCart()
        }
        observeCartState()
        observeCartValidationState()
        observeScreenEvents()
    }

    private fun handleCartClicked() {
        viewModel.handleCartClicked()
    }

    private fun setupNetworkIssues(){
        networkIssues = ErrorView()
        networkIssues.bind(binding.networkErrorView)
        // Retry reuses the cart click path, so retrying and tapping the cart trigger the same view
        // model call.
        networkIssues.setRetryListener(::handleCartClicked)
    }

    private fun observeCartState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on the next start, so the
            // current state is rendered again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.productsState.collect { renderCart() }
            }
        }
    }

    private fun observeCartValidationState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading shows content, Empty shows the generic error, and Error shows the
                // no-internet view; any other state leaves the layout as it is.
                viewModel.validationState.collect { state ->
                    when (state) {
                        is ViewState.Loading -> showContentState()
                        is ViewState.Empty -> showGenericErrorState()
                        is ViewState.Error -> showNoInternetState()
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun observeScreenEvents() {
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // With no explicit receiver, repeatOnLifecycle resolves to the fragment itself, so
            // events are handled only while the fragment is RESUMED and sheets are not opened
            // while it is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.cartState.collect { state ->
                    if (state == null) return@collect
                    when (state) {
                        CartState.Error -> {
                            // The view model decides whether and when the lambda runs to open the
                            // validation sheet.
                            viewModel.handleCartValidation {
                                openCartValidationBottomSheet()
                            }
                        }
                        // Shown opens the store-closed sheet with a retry that revalidates the
                        // cart; Loading opens it without a retry.
                        CartState.Shown -> {
                            showStoreClosedBottomSheet(true)
                        }
                        CartState.Loading -> {
                            showStoreClosedBottomSheet(false)
                        }
                        else -> Unit
                    }
                    // Every non-null state is cleared after handling, unmatched ones included, so
                    // the same event is not handled again on the next RESUMED.
                    viewModel.clearCartState()
                }
            }
        }
    }
    private fun showContentState() {
        binding.cartInfo.makeVisible()
        binding.navHostMainFragment.makeVisible()
        networkIssues.hide()
    }

    private fun showGenericErrorState() {
        binding.cartInfo.makeGone()
        binding.navHostMainFragment.makeGone()
        networkIssues.showGenericError()
    }

    private fun showNoInternetState() {
        binding.cartInfo.makeGone()
        binding.navHostMainFragment.makeGone()
        networkIssues.showNoInternet()
    }

    private fun animateCartInfo(visible: Boolean) {
        if (visible) {
            val params = binding.cartInfo.layoutParams as ConstraintLayout.LayoutParams
            // Margins are raw pixels, not dp.
            params.bottomMargin = 32
            binding.cartInfo.layoutParams = params
        } else {
            // A negative bottom margin slides the cart bar out of view.
            val params = binding.cartInfo.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = -220
            binding.cartInfo.layoutParams = params
        }

        // A ChangeBounds transition runs for 800 ms with a picked interpolator.
        // beginDelayedTransition must come before requestLayout so that the margin change is
        // captured and animated.
        ChangeBounds().apply {
            setInterpolator(InterpolatorPicker.pickRandomInterpolator())
            setDuration(800L)
        }.also { transition ->
            TransitionManager.beginDelayedTransition(binding.cartInfo, transition)
        }
        binding.cartInfo.requestLayout()
    }

    private fun openCartValidationBottomSheet() {
        CartValidationBottomSheet().show(childFragmentManager, "CartValidationBottomSheet")
    }

    private fun showStoreClosedBottomSheet(retry: Boolean) {
        // Only UninitializedPropertyAccessException is caught and printed; any other exception
        // propagates.
        try {
            StoreClosedBottomSheet {
                if (retry) viewModel.handleCartValidation { openCartValidationBottomSheet() }
            }.show(childFragmentManager, "StoreClosedBottomSheet")
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderCart() {
        // Empty returns early and leaves the bar as it was last drawn.
        if (viewModel.productsState.value == CartResult.Empty) return
        val state = viewModel.productsState.value
        // With no store info yet, nothing is drawn; the storeInfo observer calls back once it
        // arrives.
        val storeInfo = viewModel.storeInfo.value ?: return
        // Idle and Fail slide the bar out; CartData fills in the bar and slides it in; other
        // results are ignored.
        when (state) {
            is CartResult.Idle, is CartResult.Fail -> animateCartInfo(false)
            is CartResult.CartData -> {
                // For example, a totalPrice of 40 against a minimumCart of 50 makes the
                // below-minimum flag true, and a closed store makes the last flag true.
                val totalPrice = state.result.totalPrice
                binding.cartInfo.setCartViewDetails(
                    state.result.totalQuantity,
                    state.result.totalPrice,
                    storeInfo.minimumCart,
                    storeInfo.currency,
                    totalPrice < storeInfo.minimumCart,
                    !storeInfo.isOpen,
                )
                animateCartInfo(true)
            }
            else -> Unit
        }
    }

}
