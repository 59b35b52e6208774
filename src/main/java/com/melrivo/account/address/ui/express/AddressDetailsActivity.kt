/*
 * Lets the user complete and confirm the details of an address, either a new one or one already
 * stored. A SaveAddressRequest arrives in the "place.details" extra and decides the form's shape:
 * custom addresses show a required name field, while predefined ones hide it. A request with a
 * non-null code is treated as stored, so its building, floor and door are put into the form and
 * confirming updates it; without a code, confirming saves a new address. Success events from the
 * view model return RESULT_OK with a toast and close the screen, while error events only show a
 * toast.
 */
package com.melrivo.account.address.ui.express

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.databinding.AccountExpressAddressDetailsBinding
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.viewmodel.express.SaveAddressViewModel
import com.melrivo.account.core.util.EventObserver
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressDetailsActivity : AppCompatActivity(), MelrivoAddress.MelrivoKoinComponent{
    private val viewModel: SaveAddressViewModel by viewModel()
    lateinit var binding: AccountExpressAddressDetailsBinding
    /**
     * Replaced by the intent extra when one is present; this same object is changed by
     * fillRequestFromForm and then sent to the view model, so fields the form does not show pass
     * through unchanged.
     */
    private var addressRequest = SaveAddressRequest()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountExpressAddressDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTextWatchers()
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.confirmButton.setOnClickListener(this::onSaveClick)

        // On success, RESULT_OK tells the calling screen that the address list changed before this
        // one closes.
        viewModel.saveSuccess.observe(this, EventObserver {
            setResult(RESULT_OK)
            Toast.makeText(
                this,
                getString(StringResources.address_added_successfully),
                Toast.LENGTH_LONG
            )
                .show()
            finish()
        })

        viewModel.updateSuccess.observe(this, EventObserver {
            setResult(RESULT_OK)
            Toast.makeText(
                this,
                getString(StringResources.address_updated_successfully),
                Toast.LENGTH_LONG
            )
                .show()
            finish()
        })

        // Errors leave the screen open with the user's input intact, so confirming again retries
        // the request.
        viewModel.error.observe(this, EventObserver {
            Toast.makeText(baseContext, it.resolveMessage(baseContext), Toast.LENGTH_LONG).show()
        })

        val request = intent.getParcelableExtra<SaveAddressRequest>("place.details")
        if (request != null) {
            addressRequest = request
            // A custom address needs a name from the user, so the field is shown and filled with
            // any existing title.
            if(addressRequest.isPredefinedAddress == false){
                binding.addressNameGroup.setVisible()
                if(addressRequest.title != null)
                    binding.addressNameLayout.editText?.setText(addressRequest.title)
            }else{
                binding.addressNameGroup.setGone()
            }

            // Only a stored address, one with a code, has its other details copied into the form.
            if(addressRequest.code != null){
                fillFormFromRequest()
            }
        }
    }

    private fun onBackClick(view : View){
        onBackPressed()
    }

    private fun onSaveClick(view: View){
        // A failed check only marks the name field, because that is the only field validateInput
        // inspects.
        if(validateInput()){
            fillRequestFromForm()
            // Uses the same code test as onCreate: a stored address is updated, a new one is
            // saved.
            if(addressRequest.code != null){
                viewModel.updateAddress(addressRequest)
            }
            else{
                viewModel.saveAddress(addressRequest)
            }
        }else{
            binding.addressNameLayout.isErrorEnabled = true
            binding.addressNameLayout.error = getString(StringResources.required_field_error_text)
        }
    }

    private fun validateInput() : Boolean{
        var valid = true

        if(!addressRequest.isPredefinedAddress){
            // Names made only of spaces count as empty: "  " trims to "" and fails.
            valid = binding.addressNameLayout.editText?.text!!.trim().isNotEmpty()
        }

        return valid
    }

    private fun fillRequestFromForm(){
        if(!addressRequest.isPredefinedAddress){
            // The title is stored as typed, without the trimming used during validation.
            addressRequest.title = binding.addressNameLayout.editText?.text.toString()
        }

        // Building text is always copied, so an empty field stores an empty string rather than
        // null.
        addressRequest.buildingNumber = binding.buildingNameLayout.editText?.text.toString()

        // Floor and door are parsed only when the field is non-empty; an empty field keeps the
        // request's earlier value, so clearing a floor of 3 still sends 3.
        if(binding.floorNumberLayout.editText?.text!!.isNotEmpty()){
            addressRequest.floorNumber = binding.floorNumberLayout.editText?.text.toString().toInt()
        }
        if(binding.doorNumberLayout.editText?.text!!.isNotEmpty()){
            addressRequest.doorNumber = binding.doorNumberLayout.editText?.text.toString().toInt()
        }

    }

    private fun setupTextWatchers(){
        binding.addressNameLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the required-field error that onSaveClick set.
                binding.addressNameLayout.isErrorEnabled = false
                binding.addressNameLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.buildingNameLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows a live count against 30; typing "12B" displays 3/30.
                binding.buildingNameLayout.helperText = "${s?.length}/30"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.floorNumberLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Floor uses the same counter against 2; entering "10" displays 2/2.
                binding.floorNumberLayout.helperText = "${s?.length}/2"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.doorNumberLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Door counts against 3; entering "7" displays 1/3.
                binding.doorNumberLayout.helperText = "${s?.length}/3"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    private fun fillFormFromRequest(){
        // Null fields are skipped so those inputs stay empty; numbers become text, so a
        // floorNumber of 4 is shown as "4".
        if(addressRequest.buildingNumber != null)
            binding.buildingNameLayout.editText?.setText(addressRequest.buildingNumber)

        if(addressRequest.floorNumber != null)
            binding.floorNumberLayout.editText?.setText(addressRequest.floorNumber.toString())

        if(addressRequest.doorNumber != null)
            binding.doorNumberLayout.editText?.setText(addressRequest.doorNumber.toString())
    }

}
