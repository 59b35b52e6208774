/*
 * Shows the user's saved addresses in a list, sends them to MapActivity to add or edit one, and
 * deletes them with an undo window. onResume asks the view model to load. The addresses observer
 * refills the `addresses` list, adds home and work placeholder entries if they are missing, sorts
 * the list and refreshes the adapter. Tapping an entry without a code opens the map. Tapping any
 * other entry opens a sheet offering update or delete. Delete changes the local list at once,
 * shows a snackbar with a cancel action, and calls the view model 3500 ms later only if cancel was
 * not pressed.
 */
package com.melrivo.account.address.ui.express

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.melrivo.account.address.ui.MapActivity
import com.melrivo.account.address.R
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.MelrivoAddress.MelrivoKoinComponent
import com.melrivo.account.address.databinding.AccountExpressAddressActionsBottomsheetBinding
import com.melrivo.account.address.databinding.AccountExpressAddressListBinding
import com.melrivo.account.address.model.Address
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.LocationAddress
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.ui.adapter.express.ExpressAddressAdapter
import com.melrivo.account.address.viewmodel.express.AddressManagementViewModel
import com.melrivo.account.core.util.EventObserver
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressListActivity : AppCompatActivity(), MelrivoKoinComponent, ExpressAddressAdapter.ExpressAddressClickListener {

    private lateinit var binding: AccountExpressAddressListBinding
    private lateinit var addressAdapter: ExpressAddressAdapter

    /**
     * Backing list handed to the adapter in setupRecycler. Every change made here is followed by a
     * notify call on the adapter so the list on screen matches it.
     */
    private val addresses = ArrayList<Address>()

    private val viewModel: AddressManagementViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountExpressAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.addNewAddressLAY.setOnClickListener {
            openMap()
        }

        observeViewModel()
        setupRecycler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, not only when the user leaves
        // the screen.
        MelrivoAddress.requireInstance().release()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means the list is refreshed after returning from MapActivity.
        viewModel.loadAddresses()
    }

    override fun onAddressItemClick(position: Int) {
        // Entries with a null or empty code, such as the home and work placeholders, have nothing
        // stored to update or delete, so they go straight to the map to be filled in.
        if (addresses[position].code.isNullOrEmpty()) {
            openMap(addresses[position])
        } else
            showActionsSheet(position)
    }

    private fun showActionsSheet(position: Int) {
        // Setup bottom sheet dialog
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val binding =
            AccountExpressAddressActionsBottomsheetBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        // Expanded and fitted to content so all three buttons show without dragging.
        dialog.behavior.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.deleteAddressButton.setOnClickListener {
            dialog.dismiss()
            deleteAddress(position)
        }

        binding.updateAddressButton.setOnClickListener {
            dialog.dismiss()
            openMap(addresses[position])
        }

        binding.bottomSheetCloseButton.setOnClickListener {
            dialog.dismiss()
        }

        // Show the bottom sheet dialog
        dialog.show()
    }

    private fun deleteAddress(position: Int) {
        // Captured by both the cancel action and the delayed task; cancel sets it to false so the
        // delayed task skips the server delete.
        var finalDelete = true
        val addressTmp = addresses[position]

        // Home and work entries are never removed from the list; deleting one only blanks its
        // formatted address.
        val isDefault = (addressTmp.type == "home" || addressTmp.type == "work")

        var formattedAddressTmp: String = ""

        if (!isDefault) {
            addresses.removeAt(position)
            addressAdapter.notifyItemRemoved(position)
        } else {
            // The old text is kept so cancel can restore it.
            formattedAddressTmp = addresses[position].formattedAddress
            addresses[position].formattedAddress = ""
            addressAdapter.notifyItemChanged(position)
        }

        val snackbar = Snackbar.make(
            binding.layoutForSnackBar,
            getString(R.string.delete_address_snackbar_message),
            Snackbar.LENGTH_LONG,
        ).setTextColor(ResourcesCompat.getColor(resources, R.color.just_white, theme))
            .setAction(getString(R.string.snackbar_cancel)) {
                finalDelete = false
                if (!isDefault) {
                    // Puts the entry back at its old index, and sortAddresses then also calls
                    // notifyDataSetChanged.
                    addresses.add(position, addressTmp)
                    sortAddresses()
                    addressAdapter.notifyItemInserted(position)
                } else {
                    addresses[position].formattedAddress = formattedAddressTmp
                    addressAdapter.notifyItemChanged(position)
                }
            }
            .setActionTextColor(ResourcesCompat.getColor(resources, R.color.warning_500_p, theme))

        snackbar.view.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.account_address_bg_snackbar,
            theme,
        )

        snackbar.show()

        // Cancel must be pressed within 3500 ms. After that the delete has already been sent and
        // cancel only changes the local list.
        Handler().postDelayed(
            {
                if (finalDelete) {
                    viewModel.deleteAddress(address = addressTmp)
                }
            },
            3500
        )
    }

    private fun openMap(address: Address? = null) {
        val intent = Intent(this, MapActivity::class.java)

        val saveAddressRequest = SaveAddressRequest()

        if (address != null) {
            // Coordinates are read as longitude first, then latitude. For example, [29.0, 41.0]
            // gives lat 41.0 and lng 29.0. Fewer than two values, as in the placeholders' empty
            // list, gives no location.
            val location = if (address.location.coordinates.size > 1) {
                Location(
                    lat = address.location.coordinates[1].toDouble(),
                    lng = address.location.coordinates[0].toDouble(),
                )
            } else {
                null
            }

            saveAddressRequest.apply {
                code = address.code
                title = address.title
                this.location = location
                formattedAddress = address.formattedAddress
                isPredefinedAddress = address.type == "home" || address.type == "work"
                buildingNumber = address.buildingNumber
                floorNumber = address.floorNumber
                doorNumber = address.doorNumber
                type = address.type
            }
        }

        // With no address passed, an empty SaveAddressRequest is sent, so MapActivity gets default
        // field values for a new address.
        intent.putExtra(
            "place.details",
            saveAddressRequest,
        )
        startActivity(intent)
    }

    private fun setupRecycler() {
        // Setup RV adapter
        addressAdapter =
            ExpressAddressAdapter(
                context = this,
                addressList = addresses,
                addressItemListClick = this,
            )

        // Initialize RV
        binding.addressList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addressAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) {
            // Loading state is not shown on this screen
        }

        viewModel.error.observe(this, EventObserver {
            Toast.makeText(baseContext, it.resolveMessage(baseContext), Toast.LENGTH_LONG).show()
        })

        viewModel.addresses.observe(this, EventObserver {
            addresses.clear()
            addresses.addAll(it.data ?: listOf())
            // The empty placeholder shows only when the data is non-null and empty. Null data also
            // clears the list but hides the placeholder.
            if (it.data != null && it.data.isEmpty()) {
                binding.emptyListPlaceholder.setVisible()
            } else {
                binding.emptyListPlaceholder.setGone()
            }

            // Runs after the placeholder check, so home and work entries are added even when the
            // loaded list is empty.
            ensureDefaultAddresses()
        })

        viewModel.deleteResult.observe(this, EventObserver {
            if (it.type == "home" || it.type == "work") {
                // A deleted home or work entry is swapped for a blank entry with the same title
                // and type. This keeps both default slots in the list.
                addresses[addresses.indexOf(it)] = Address(
                    LocationAddress(emptyList(), "empty"),
                    title = it.title,
                    type = it.type,
                )
            }
        })
    }

    private fun ensureDefaultAddresses() {
        // Home is ensured first, so the list has at least one element before work is inserted at
        // index 1.
        if (addresses.none { it.type == "home" }) {
            addresses.add(0, Address(LocationAddress(listOf(), "empty"), title = "Home", type = "home"))
        }

        if (addresses.none { it.type == "work" }) {
            addresses.add(1, Address(LocationAddress(listOf(), "empty"), title = "Work", type = "work"))
        }

        sortAddresses()
    }

    private fun sortAddresses() {
        addresses.sortWith(AddressOrderComparator)
        // Redraws the whole list because sorting can move any item.
        addressAdapter.notifyDataSetChanged()
    }

    /**
     * Home and work sort before "other", and every other pair compares as equal. Because sortWith
     * keeps the order of equal items, [other A, work, other B, home] becomes [work, home, other A,
     * other B].
     */
    private object AddressOrderComparator : Comparator<Address> {
        override fun compare(a1: Address, a2: Address): Int = when {
            (a1.type == "home" || a1.type == "work") && a2.type == "other" -> -1
            a1.type == "other" && (a2.type == "home" || a2.type == "work") -> 1
            else -> 0
        }
    }
}
