/*
 * Lets the user create or edit a saved address. The request arrives as a parcelable extra or comes
 * back from the map screen, is handed to the view model, and the view model's state flows then
 * drive the form. Three lifecycle-bound collectors do the work: one fills the address text, type
 * and fields from each request, one shows the chosen address type in the form, and one reacts to
 * the results the view model publishes. On save the form is checked, written back into the current
 * request and sent as an update when the request has an id, otherwise as a new address. Delete and
 * retry come back through the two bottom-sheet listener callbacks.
 */
package com.melrivo.account.address.ui.superapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.databinding.ManageAddressBinding
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.Building
import com.melrivo.account.address.ui.superapp.bottomsheet.ChooseAddressTypeBottomSheet
import com.melrivo.account.address.ui.superapp.bottomsheet.DeleteAddressConfirmationBottomSheet
import com.melrivo.account.address.ui.superapp.bottomsheet.ErrorSheetBottomSheet
import com.melrivo.account.address.util.AddressFlow
import com.melrivo.account.address.util.addressTypeLabel
import com.melrivo.account.address.util.hideKeyboard
import com.melrivo.account.address.util.parseAddressType
import com.melrivo.account.address.util.splitAddressLines
import com.melrivo.account.address.viewmodel.superapp.ManageAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class ManageAddressActivity : AppCompatActivity(), MelrivoAddress.MelrivoKoinComponent,
    DeleteAddressConfirmationBottomSheet.DeleteConfirmationListener,
    ErrorSheetBottomSheet.ErrorSheetListener {

    /**
     * Public name, used as the fragment tag when the address-type sheet is shown.
     */
    val className = ManageAddressActivity::class.java.name
    private val viewModel: ManageAddressViewModel by viewModel()
    private lateinit var binding: ManageAddressBinding
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Only an OK result that carries data replaces the request; a cancelled or empty return leaves
     * the form as it was.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { readPlaceDetails(it) }
            }
        }

    companion object {
        /**
         * The request goes under the same key that readPlaceDetails reads, and the address-book
         * flag becomes the view model's edit mode. Assigning flags replaces them rather than
         * adding to them, so with includeNewTaskFlag false the intent carries no flags.
         */
        fun createIntent(
            context: Context,
            request: AddNewAddressRequest,
            isCallFromAddressBook: Boolean = false,
            includeNewTaskFlag: Boolean = true
        ): Intent {
            return Intent(context, ManageAddressActivity::class.java).apply {
                putExtra("place.details", request)
                if (includeNewTaskFlag) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra("is_call_from_address_book", isCallFromAddressBook)
            }
        }
    }

    /**
     * Only ever switches the type field to the solid background while the request is invalid;
     * nothing here puts the earlier background back once the request becomes valid.
     */
    private fun updateBackground() {
        if (!viewModel.isRequestValid()) {
            binding.addressTypeItem.background = ResourcesCompat.getDrawable(
                this.resources,
                DrawableResources.bg_edit_text_with_solid,
                null
            )
        }
    }

    private fun readIntentFlags() {
        with(intent) {
            // When the extra is absent it defaults to false, so a successful save takes the
            // finish-with-result path.
            viewModel.editMode = getBooleanExtra("is_call_from_address_book", false)
        }
    }

    /**
     * From Android 13 the class-checked getter is used; older releases use the untyped getter plus
     * a safe cast. A missing or differently typed extra gives null, and the view model keeps
     * whatever request it already holds.
     */
    private fun readPlaceDetails(intent: Intent) {
        val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "place.details",
                AddNewAddressRequest::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("place.details") as? AddNewAddressRequest
        }
        request?.let {
            viewModel.setAddressRequest(it)
        }
    }

    private fun openAddressBook() {
        // With CLEAR_TOP, if an address book screen is already in the task, the activities above
        // it, this one included, are closed and that screen is brought forward.
        val intent = Intent(applicationContext, AddressBookActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    private fun saveAddress(binding: ManageAddressBinding) {
        // validateInput returns true when something is missing, so true means stop here.
        if (validateInput(binding)) return
        val request = buildRequest(binding)
        // saveEnabled reflects whether the request has an id: an existing address is updated under
        // its id, while a request with id "" is saved as new.
        if (viewModel.saveEnabled) {
            viewModel.updateAddress(request.id, request)
        } else {
            viewModel.saveAddress(request)
        }
    }

    /**
     * Called only for an existing address. It shows the delete icon, switches the title and copies
     * the stored building name, door, floor, name and details into the inputs, with nulls becoming
     * empty text.
     */
    private fun fillFields(binding: ManageAddressBinding, it: AddNewAddressRequest) {
        binding.ivDelete.visibility = View.VISIBLE
        binding.title.text = getString(StringResources.saved_addresses)
        binding.layoutBuildingNameTv.editText?.setText(it.building?.name ?: "")
        binding.layoutDoorTv.editText?.setText(it.building?.door ?: "")
        binding.layoutFloorTv.editText?.setText(it.building?.floor ?: "")
        binding.layoutLocationNameTv.editText?.setText(it.name)
        binding.layoutAdditionalDetails.editText?.setText(it.details ?: "")
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped, for example behind the map
            // screen. collectLatest drops any unfinished handling of an older request.
            viewModel.addressRequest.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest {
                val addressLines = it.formattedAddress.splitAddressLines()
                binding.selectedLocationView.addressTitle.text = addressLines.first
                binding.selectedLocationView.addressSubtitle.text = addressLines.second
                // Each emitted request resets the type from its stored string; a string that
                // parses to null falls back to Other.
                viewModel.setAddressType(
                    it.type.parseAddressType() ?: AddressType.Other
                )
                // Recomputed on every emission, so the create-or-update choice in saveAddress
                // follows the latest request.
                viewModel.saveEnabled = it.id.isNotEmpty()
                if (viewModel.saveEnabled) {
                    fillFields(binding, it)
                }
            }
        }
        // initObserver runs once from onCreate, so each field gets a single watcher.
        addTextWatchers()
    }

    /**
     * Returns true on failure. A type must have been chosen, which means addressLabel is not
     * empty, and for Other the location name must not be blank after trimming. If the field has no
     * EditText, the blank check evaluates to false and the input passes. Example: label "other"
     * with "   " typed trims to empty, so a toast is shown and true is returned.
     */
    private fun validateInput(binding: ManageAddressBinding): Boolean {
        val isAddressTypeChecked = viewModel.addressLabel.isNotEmpty()
        if (!isAddressTypeChecked) {
            showToast(getString(StringResources.please_select_type))
            return true
        }
        val isOtherAddressType = viewModel.addressLabel.equals("Other", ignoreCase = true)
        if (isOtherAddressType) {
            val isLocationNameBlank =
                binding.layoutLocationNameTv.editText?.text?.trim()?.isEmpty()
                    ?: false
            if (isLocationNameBlank) {
                showToast(getString(StringResources.location_name_required))
                return true
            }
        }
        return false
    }

    private fun openMap() {
        // Opens the map with the current request; the place picked there comes back through
        // resultLauncher.
        resultLauncher.launch(
            MapActivity.createIntent(
                applicationContext,
                AddressFlow.ADD_NEW_ADDRESS_FLOW,
                viewModel.addressRequest.value,
                false,
                true
            )
        )
    }

    private fun observeAddressType() {
        lifecycleScope.launch {
            // Uses the default STARTED state. None leaves the label and the location-name group
            // untouched, but the background check still runs for every value.
            viewModel.addressType.flowWithLifecycle(lifecycle).collectLatest { addressType ->
                if (addressType != AddressType.None) {
                    applyAddressType(addressType.name)
                }
                updateBackground()
            }
        }
    }

    // Shows the typed length against the field's maximum length
    private fun addTextWatchers() {
        binding.layoutDoorTv.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: typing "12" shows "2/3"; this code only displays the count.
                binding.doorValidation.text = "${s?.length ?: 0}/3"
            }
        })
        binding.layoutFloorTv.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.floorValidation.text = "${s?.length ?: 0}/2"
            }
        })
    }

    private fun observeUiStateApisResponse() {
        lifecycleScope.launch {
            // Idle puts the button into its loading state. On Success in edit mode the address
            // book opens; otherwise the new address goes to the library's click listener and the
            // screen finishes with RESULT_OK. Error and null both restore the save button, and
            // Error also shows a sheet whose confirm retries.
            viewModel.result.flowWithLifecycle(lifecycle)
                .collectLatest { response ->
                    when (response) {
                        is Result.Idle -> binding.btnSave.setLoading(true)
                        is Result.Success -> {
                            if (viewModel.editMode) {
                                openAddressBook()
                            } else {
                                // A response without newAddress still finishes with RESULT_OK,
                                // only without calling the listener.
                                response.data?.newAddress?.let { address ->
                                    MelrivoAddress.requireInstance()
                                        .userAddressClickListener(address)
                                }
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }

                        is Result.Error -> {
                            updateSaveButton()
                            showError(response)
                        }

                        null -> {
                            updateSaveButton()
                        }
                    }
                }
        }
    }

    private fun showTypeSheet() {
        this@ManageAddressActivity.hideKeyboard()
        ChooseAddressTypeBottomSheet.newInstance().show(supportFragmentManager, className)
    }

    private fun showLocationSheet() {
        this@ManageAddressActivity.hideKeyboard()
        // Asks for delete confirmation; a confirm arrives in onDeleteConfirmed.
        val dialog = DeleteAddressConfirmationBottomSheet.newInstance()
        dialog.show(supportFragmentManager, DeleteAddressConfirmationBottomSheet.TAG)
    }

    /**
     * Writes the form into the request object the view model already holds, because apply returns
     * that same instance, not a copy. Building is replaced by a new one on every call. Type is the
     * stored label in lowercase, so "Home" becomes "home".
     */
    private fun buildRequest(binding: ManageAddressBinding): AddNewAddressRequest {
        return viewModel.addressRequest.value.apply {
            this.building = Building(
                door = binding.layoutDoorTv.editText?.text?.toString(),
                floor = binding.layoutFloorTv.editText?.text?.toString(),
                name = binding.layoutBuildingNameTv.editText?.text?.toString()
            )
            name = binding.layoutLocationNameTv.editText?.text?.toString()
            details = binding.layoutAdditionalDetails.editText?.text?.toString()
            type = viewModel.addressLabel.lowercase(Locale.getDefault())
        }
    }

    private fun updateSaveButton() {
        binding.btnSave.setLoading(false)
        // Ends loading and picks the button text: update for an existing address, save for a new
        // one.
        binding.btnSave.setEnabled(if (viewModel.saveEnabled) StringResources.update else StringResources.save)
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.selectedLocationView.contentLayout.setOnClickListener {
            openMap()
        }
        binding.layoutAddressTypeMenuMask.setOnClickListener {
            // Uses the same validity check as updateBackground, so the type sheet opens only while
            // the request is valid.
            if (viewModel.isRequestValid()) {
                showTypeSheet()
            }
        }
        binding.ivDelete.setOnClickListener {
            showLocationSheet()
        }
        binding.btnSave.setOnClickListener {
            saveAddress(binding)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObserver()
        bindClickListeners()
        observeAddressType()
        observeUiStateApisResponse()
        readPlaceDetails(intent)
        // Edit mode is read last; it is only consulted when a successful result arrives.
        readIntentFlags()
    }

    override fun onDeleteConfirmed() {
        viewModel.deleteAddress()
    }

    // Retries the save from the error sheet
    override fun onConfirmed() {
        // Goes through the button's click listener, so validation and the create-or-update choice
        // run again.
        binding.btnSave.performClick()
    }

    private fun applyAddressType(label: String) {
        // The location-name group shows only for Other, compared without case. The label is stored
        // for validateInput and buildRequest.
        binding.locationNameGroup.isVisible = label.equals("Other", ignoreCase = true)
        viewModel.addressLabel = label
        binding.addressTypeItem.setText(label.addressTypeLabel(applicationContext))
    }

    private fun showError(error: Result.Error) {
        this@ManageAddressActivity.hideKeyboard()
        // The error is turned into a user message using this activity as the context.
        ErrorSheetBottomSheet.newInstance(error.error.toUserMessage(this))
            .show(supportFragmentManager, ErrorSheetBottomSheet.TAG)
    }

    private fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
