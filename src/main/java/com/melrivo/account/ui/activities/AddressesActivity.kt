/*
 * Shows the user's saved addresses in a list and lets them add one or open one on a map. Each time
 * the screen resumes it asks the view model for the addresses. It then reacts to three observed
 * streams: a loading flag that shows or hides the progress bar, error events that show a toast,
 * and address events that refill the list behind the adapter. Tapping a row converts the address
 * into a SaveAddressRequest and passes it to MapsActivity.
 */
package com.melrivo.account.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.Address
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.ui.adapters.AddressAdapter
import com.melrivo.account.utils.EventObserver
import com.melrivo.account.viewmodel.AddressesViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class AddressesActivity : AppCompatActivity(), MelrivoAccount.CustomKoinComponent, AddressAdapter.OnAddressClickListener {
    /**
     * Resolved through Koin on first access, with no locking, since it is only touched from
     * lifecycle callbacks on the main thread.
     */
    private val viewModel: AddressesViewModel by lazy(mode = LazyThreadSafetyMode.NONE) { getViewModel<AddressesViewModel>() }
    private lateinit var addressAdapter: AddressAdapter
    /**
     * This same instance is handed to the adapter as its items, and the address observer edits it
     * in place instead of reassigning it.
     */
    private val addresses: MutableList<Address> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_adresses)
        findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.addresses)
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.setImageResource(R.drawable.navigation_icn_back)
        findViewById<View>(R.id.layoutIconLeft).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnAddAddress).setOnClickListener {
            val intent = Intent(this@AddressesActivity, AddAdresssActivity::class.java)
            startActivity(intent)
        }
        // Observers can be registered before addressAdapter is set, because LiveData only delivers
        // values once the activity is started, after onCreate has returned.
        initViewModelObservers()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after coming back from the add screen
        // or the map.
        viewModel.getUserAddress()
    }

    private fun initRecyclerView() {
        addressAdapter = AddressAdapter(this)
        addressAdapter.items = addresses
        findViewById<RecyclerView>(R.id.recyclerViewAddress).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addressAdapter
        }
    }

    /**
     * Coordinates are swapped into latitude-first order, so [13.4, 52.5] becomes Location(52.5,
     * 13.4). Fewer than two entries would throw an index error.
     */
    override fun onAddressItemClick(address: Address) {
        println("onAddressItemClick(address: Address) {")
        val intent = Intent(this@AddressesActivity, MapsActivity::class.java)
        // Coordinates are stored as [longitude, latitude]
        val location = Location(
            address.location.coordinates[1].toDouble(),
            address.location.coordinates[0].toDouble()
        )
        val request = SaveAddressRequest(
            address.code,
            address.title,
            location,
            address.formatted_address
        )
        intent.putExtra(MapsActivity.PLACE_DETAIL_KEY, request)
        startActivityForResult(intent, MapsActivity.REQUEST_CODE)
    }

    private fun initViewModelObservers() {
        viewModel.loading.observe(this, { loading ->
            if (loading) findViewById<ProgressBar>(R.id.progressBar).visible()
            else findViewById<ProgressBar>(R.id.progressBar).gone()
        })

        viewModel.errorHandlerEvent.observe(this, EventObserver {
            Toast.makeText(baseContext, it.getMessage(baseContext), Toast.LENGTH_LONG).show()
        })

        viewModel.userAddressEvent.observe(this, EventObserver {
            // Clearing before adding replaces the whole list rather than appending, and the full
            // notify makes every row rebind.
            addresses.clear()
            addresses.addAll(it.data)
            addressAdapter.notifyDataSetChanged()
        })
    }
}
