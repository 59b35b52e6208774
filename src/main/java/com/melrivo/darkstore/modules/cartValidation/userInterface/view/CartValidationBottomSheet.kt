/*
 * Shows a bottom sheet that lists the cart's validation results and lets the user change
 * quantities, remove items, look for alternatives or update the basket. onViewCreated styles the
 * sheet, wires the header and update button, asks the view model to load the validation, then
 * starts two collectors. One collector fills the product list from uiState, and the other drives
 * the update button and closes the sheet from dialogState. The sheet's view model and the view
 * model's dependencies come from CartValidationModule, which is cleared when the fragment is
 * destroyed.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.ResourceIds
import com.melrivo.darkstore.databinding.CartValidationSheetBinding
import com.melrivo.darkstore.di.containers.modules.cartValidation.presentation.CartValidationModule
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.CartValidationViewModel
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.CartValidationState
import com.melrivo.darkstore.modules.cartValidation.userInterface.recyclerViewAdapter.CartValidationAdapter
import com.melrivo.darkstore.modules.categoryProducts.userInterface.view.CategoriesDetailsFragment
import kotlinx.coroutines.launch

class CartValidationBottomSheet : BottomSheetDialogFragment() {

    private var _binding: CartValidationSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: CartValidationViewModel by viewModels {
        CartValidationModule.getViewModelFactory()
    }
    /**
     * Assigned only in setupRecycler, which runs on a success state, so it must not be touched
     * before the first SuccessState arrives.
     */
    private lateinit var cartValidationAdapter: CartValidationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CartValidationSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, so the module outlives view recreation and is
        // cleared only when the fragment itself ends.
        CartValidationModule.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone while the fragment instance may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's root is hosted inside the sheet container, so the parent is the view
        // BottomSheetBehavior is attached to.
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Clearing the tint and background of the container lets the inflated layout's own shape
        // and background be the only visible surface.
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        setupHeader()
        setupUpdateButton()

        // The load is requested before the collectors start; they receive states emitted from the
        // STARTED point on.
        viewModel.loadCartValidation()
        observeCartValidationState()
        observeUpdateCartValidationState()
    }

    private fun setupHeader() {
        binding.header.apply {
            setTitle(getString(DarkStoreStrings.darkStore_cart_validation_title))
            setDescription(getString(DarkStoreStrings.darkStore_cart_validation_description))
            setCloseButtonClicked { dismiss() }
        }
    }

    private fun setupUpdateButton() {
        binding.updateButton.apply{
            setTitle(getString(DarkStoreStrings.darkStore_update_basket))
            setButtonClicked {
                viewModel.handleUpdateButtonClicked()
            }
        }
    }

    private fun setupRecycler() {
        binding.productsList.apply {
            cartValidationAdapter = CartValidationAdapter(
                onAddButtonClick = { viewModel.handlePlusButtonClicked(it) },
                onMinusButtonClick = { viewModel.handleMinusButtonClicked(it) },
                onRemoveButtonClick = { viewModel.handleRemoveButtonClicked(it) },
                onFindAlternativeButtonClick = { productsDetails ->
                    viewModel.saveSubCategory(productsDetails) {
                        navigateToProducts()
                    }
                    dismiss()
                }
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = cartValidationAdapter
        }
    }

    private fun navigateToProducts() {
        // Looks up the activity's main nav host, since the sheet is not itself a destination in
        // that graph.
        val navController = Navigation.findNavController(requireActivity(), ResourceIds.nav_host_main_fragment)
        try {
            // getBackStackEntry throws when the subcategories destination is not on the back
            // stack, which sends control to the catch branch. Example: subcategories on the stack
            // and CategoriesDetailsFragment active means pop once, then navigate.
            navController.getBackStackEntry(ResourceIds.subcategoriesFragment)
            if (CategoriesDetailsFragment.isActive()) {
                navController.popBackStack()
            }
            navController.navigate(ResourceIds.action_global_productsFragment)
        } catch (e: Exception) {
            // Sub and product fragment is not available
            navController.navigate(ResourceIds.action_global_productsFragment)
        }
    }

    private fun observeCartValidationState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each success state builds a new adapter and layout manager before the items are
                // passed in.
                viewModel.uiState.collect { state ->
                    if (state is CartValidationState.SuccessState) {
                        setupRecycler()
                        cartValidationAdapter.updateItems(state.data)
                    }
                }
            }
        }
    }

    private fun observeUpdateCartValidationState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The button's loading indicator follows this second stream, separate from the
                // list's uiState.
                viewModel.dialogState.collect { state ->
                    when (state) {
                        is CartValidationState.ErrorState -> {
                            binding.updateButton.setLoading(true)
                        }
                        is CartValidationState.UpdatedState -> {
                            // A finished update stops the loading indicator and closes the sheet.
                            binding.updateButton.setLoading(false)
                            dismiss()
                        }
                        else -> {
                            // Any other state turns the loading indicator off.
                            binding.updateButton.setLoading(false)
                        }
                    }
                }
            }
        }
    }
}
