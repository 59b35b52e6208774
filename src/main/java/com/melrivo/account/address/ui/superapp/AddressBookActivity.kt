/*
 * Screen that lists the user's saved addresses, which it gets from AddressBookViewModel. onCreate
 * inflates the layout, wires the back and add buttons, sets up the list and starts collecting the
 * view model's addresses flow. onResume asks for a fresh fetch, so the list reloads each time the
 * screen comes back to the foreground. Each result toggles the progress bar and either fills the
 * adapter or opens an error bottom sheet whose confirmation retries the fetch. Tapping a row or
 * the add button starts MelrivoAddress's address flow, marked as called from the address book.
 */
package com.melrivo.account.address.ui.superapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.MelrivoAddress.MelrivoKoinComponent
import com.melrivo.account.address.databinding.SuperAddressBookBinding
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.ui.adapter.superapp.SuperAppAddressAdapter
import com.melrivo.account.address.ui.adapter.superapp.SuperAppAddressAdapter.SuperAppAddressClickListener
import com.melrivo.account.address.ui.superapp.bottomsheet.ErrorSheetBottomSheet
import com.melrivo.account.address.ui.superapp.bottomsheet.ErrorSheetBottomSheet.ErrorSheetListener
import com.melrivo.account.address.util.FlagStore
import com.melrivo.account.address.viewmodel.superapp.AddressBookViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddressBookActivity :
    AppCompatActivity(), MelrivoKoinComponent, ErrorSheetListener,
    SuperAppAddressClickListener {
    private lateinit var binding: SuperAddressBookBinding

    /**
     * Koin supplies this view model, so it survives configuration changes.
     */
    private val viewModel by viewModel<AddressBookViewModel>()

    /**
     * Created on first use; this activity is passed in as the click listener that receives
     * onAddressSelected.
     */
    private val adapter by lazy { SuperAppAddressAdapter(this) }

    private fun setupRecyclerView() {
        binding.addressList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@AddressBookActivity.adapter
        }
    }

    private fun observeAddressList() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, and
            // collectLatest cancels handling of an older result when a newer one arrives.
            viewModel.addresses.flowWithLifecycle(lifecycle).collectLatest { result ->
                when (result) {
                    is Result.Idle -> {
                        binding.includedLoadingBar.progressBar.isVisible = true
                    }

                    is Result.Success -> {
                        binding.includedLoadingBar.progressBar.isVisible = false
                        adapter.differ.submitList(result.data)
                        binding.addressList.adapter = adapter
                    }

                    is Result.Error -> {
                        binding.includedLoadingBar.progressBar.isVisible = false
                        showErrorSheet(result)
                    }

                    // A null value only hides the progress bar and leaves the current list as it
                    // is.
                    null -> {
                        binding.includedLoadingBar.progressBar.isVisible = false
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.addNewAddressLayout.setOnClickListener { onAddClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onAddClicked(view: View) {
        MelrivoAddress.requireInstance().startAddressFlow(applicationContext, isCallFromAddressBook = true)
    }

    private fun showErrorSheet(result: Result.Error) {
        // The error is turned into user-facing text with this activity as the context.
        ErrorSheetBottomSheet.newInstance(errorMsg = result.error.toUserMessage(this))
            .show(supportFragmentManager, ErrorSheetBottomSheet.TAG)
    }

    override fun onAddressSelected(userAddress: UserAddress) {
        MelrivoAddress.requireInstance().startAddressFlow(this, userAddress, isCallFromAddressBook = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuperAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListeners()
        setupRecyclerView()
        observeAddressList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the two shared FlagStore values when the screen is destroyed, so a later session
        // starts with them unset.
        FlagStore.locationPermissionGranted = null
        FlagStore.dialogShown = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.getUserAddresses()
    }

    /**
     * ErrorSheetListener callback: confirming the error sheet retries the fetch.
     */
    override fun onConfirmed() {
        viewModel.getUserAddresses()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AddressBookActivity::class.java).apply {
                // NEW_TASK lets callers start this screen from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
