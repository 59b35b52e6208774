/*
 * Displays the saved addresses in a list loaded through AddressListViewModel, with one fetch each
 * time the screen resumes. The activity owns one ArrayList that AddressAdapter also reads.
 * View-model results are copied into that list and the adapter is notified, rather than the list
 * being replaced. Tapping an address opens MapActivity with its details, and the btnStartProfile
 * button opens AddAddressActivity.
 */
package com.melrivo.account.address.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.account.address.AddressIds
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.databinding.AddressListBinding
import com.melrivo.account.address.model.Address
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.ui.adapter.AddressAdapter
import com.melrivo.account.address.viewmodel.AddressListViewModel
import com.melrivo.account.core.util.EventObserver
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressListActivity : AppCompatActivity(), MelrivoAddress.MelrivoKoinComponent,
    AddressAdapter.OnAddressClickListener {
    private lateinit var binding: AddressListBinding

    val viewModel: AddressListViewModel by viewModel()

    private lateinit var addressAdapter: AddressAdapter

    /**
     * Shared by reference with addressAdapter in setupRecyclerView, so it is changed in place and
     * the adapter sees the new contents after a notify call.
     */
    private val addresses = ArrayList<Address>()

    private fun setupRecyclerView() {
        addressAdapter = AddressAdapter(this)
        addressAdapter.addresses = addresses
        with(binding.recyclerViewAddress) {
            layoutManager = LinearLayoutManager(context)
            adapter = addressAdapter
        }
    }

    /**
     * LiveData observers deliver only while the activity is at least started, so they run after
     * onCreate has also called setupRecyclerView and addressAdapter is initialized.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(this) { loading ->
            if (loading)
                binding.progressBar.setVisible()
            else
                binding.progressBar.setGone()
        }

        viewModel.errors.observe(this, EventObserver { error ->
            Toast.makeText(baseContext, error.resolveMessage(baseContext), Toast.LENGTH_LONG).show()
        })

        viewModel.addresses.observe(this, EventObserver {
            addresses.clear()
            // A null data payload empties the list instead of keeping the previous entries.
            addresses.addAll(it.data ?: emptyList())
            addressAdapter.notifyDataSetChanged()
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddressListBinding.inflate(layoutInflater);

        setContentView(binding.root)
        findViewById<TextView>(AddressIds.toolbarTitle)?.let { toolbarTitle ->
            toolbarTitle.text = getString(StringResources.addresses)
        }
        findViewById<ImageView>(AddressIds.toolbar_left_button_icn)?.let { imageView ->
            imageView.setImageResource(DrawableResources.navigation_icn_back)
        }

        findViewById<View>(AddressIds.layoutIconLeft).setOnClickListener { finish() }

        binding.btnStartProfile.setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java))
        }


        observeViewModel()
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        val addressProvider = MelrivoAddress.requireInstance().addressProvider

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so the list refreshes after returning from
        // AddAddressActivity or MapActivity.
        viewModel.fetchAddresses()
    }

    override fun onAddressClick(address: Address) {
        println("onAddressItemClick(address: Address) {")

        val intent = Intent(this, MapActivity::class.java)
        // Coordinates are read as [longitude, latitude]: index 1 becomes lat and index 0 becomes
        // lng, so [13.4, 52.5] gives lat 52.5 and lng 13.4. Each element is cast to Number, so a
        // non-numeric entry throws ClassCastException.
        val location =
            Location(
                lat = (address.location.coordinates[1] as Number).toDouble(),
                lng = (address.location.coordinates[0] as Number).toDouble()
            )
        // MapActivity receives the address as a SaveAddressRequest under the "place.details" key,
        // carrying the converted Location rather than the raw coordinate list.
        intent.putExtra(
            "place.details", SaveAddressRequest(
                code = address.code,
                title = address.title,
                location = location,
                formattedAddress = address.formattedAddress
            )
        )
        startActivityForResult(intent, 9999)


    }

}
