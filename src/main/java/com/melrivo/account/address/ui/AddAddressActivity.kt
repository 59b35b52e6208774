/*
 * Screen where the user types an address, sees place predictions, and either picks one or uses
 * their current position to continue on the map screen. Typed text passes through a 600 ms Timer
 * debounce into the view model's search, and its searchResult refills the predictions list shown
 * by PredictionAdapter. Tapping a prediction marks it loading and requests place details;
 * addressResult then opens MapActivity with a prefilled SaveAddressRequest. The view model's
 * loading flag swaps the input's end icon between a spinner and a clear button, and a successful
 * return from the map screen closes this activity.
 */
package com.melrivo.account.address.ui

import com.melrivo.account.R

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.account.address.AddressIds
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.databinding.AddAddressBinding
import com.melrivo.account.address.model.Prediction
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.ui.adapter.PredictionAdapter
import com.melrivo.account.address.viewmodel.AddAddressViewModel
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.model.ErrorCode
import com.melrivo.account.core.util.EventObserver
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Timer
import java.util.TimerTask

class AddAddressActivity : AppCompatActivity(), MelrivoAddress.MelrivoKoinComponent,
    PredictionAdapter.OnPredictionListener {

    private lateinit var binding: AddAddressBinding

    private val viewModel by viewModel<AddAddressViewModel>()

    /**
     * Mutated in place, with notifyDataSetChanged after every change; setupRecyclerView builds the
     * adapter over this list.
     */
    private val predictions = ArrayList<Prediction>()
    private lateinit var predictionAdapter: PredictionAdapter

    /**
     * Pending debounce timer; it is replaced on each text change and cancelled in onDestroy.
     */
    private var searchTimer: Timer? = null

    /**
     * Prediction whose details are being fetched; the details observer and the error observer both
     * clear its isLoading flag.
     */
    private var selectedPrediction: Prediction? = null

    private val addressViewModel get() = viewModel as AddAddressViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Toolbar views are found by id rather than through the binding.
        findViewById<TextView>(AddressIds.toolbarTitle)?.apply {
            text = this@AddAddressActivity.getString(StringResources.new_address)
        }
        findViewById<ImageView>(AddressIds.toolbar_left_button_icn)
            ?.setImageResource(DrawableResources.navigation_icn_back)
        findViewById<View>(AddressIds.layoutIconLeft).setOnClickListener {
            finish()
        }

        // 9999: request code for the map screen, which finishes this one on success
        binding.myPosition.currentLocationButton.setOnClickListener {
            startActivityForResult(
                Intent(this@AddAddressActivity, MapActivity::class.java),
                9999
            )
        }

        // Focus switches the box background between two shades: greyscale_0 while editing and
        // greyscale_100 otherwise.
        binding.editTextAdress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.textInputLayout.boxBackgroundColor =
                    ContextCompat.getColor(this, R.color.greyscale_0)
            } else {
                binding.textInputLayout.boxBackgroundColor =
                    ContextCompat.getColor(this, R.color.greyscale_100)
            }
        }

        // The watcher and observers are registered before predictionAdapter exists. This works
        // because text-change callbacks and LiveData deliveries to a lifecycle owner first run
        // after onCreate returns.
        setupSearchInput()
        observeViewModel()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        predictionAdapter = PredictionAdapter(predictions, this)
        with(binding.recyclerViewPredictions) {
            layoutManager = LinearLayoutManager(context)
            adapter = predictionAdapter
        }
    }

    private fun setupSearchInput() {
        binding.editTextAdress.addTextChangedListener(
            object : TextWatcher {
                // Each edit cancels the previous timer and schedules a new one, so only text left
                // unchanged for 600 ms triggers a search.
                override fun afterTextChanged(p0: Editable?) {
                    val text = p0.toString()
                    searchTimer?.cancel()

                    // A new Timer, with its own worker thread, is created for every edit after the
                    // previous one is cancelled.
                    searchTimer = Timer()
                    when {
                        // Blank text brings back the "my position" row and empties the result
                        // list. A timer is still scheduled, and the checks below decide
                        // whether it searches.
                        text.trim().isEmpty() -> {
                            binding.myPosition.root.setVisible()
                            binding.recyclerViewPredictions.setGone()
                            predictions.clear()
                            predictionAdapter.notifyDataSetChanged()
                        }

                        else -> {
                            binding.myPosition.root.setGone()
                        }
                    }

                    searchTimer?.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Uses the text captured when the task was scheduled. It needs
                                // more than 3 characters: "Main" (4) searches and "Mai" (3) does
                                // not.
                                if (text.isNotBlank() && text.length > 3) {
                                    // Runs on the Timer's worker thread, not the main thread.
                                    addressViewModel.fetchAddressFromPosition(
                                        text,
                                    )
                                }
                            }
                        },
                        600
                    )
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }
            },
        )
    }

    private fun observeViewModel() {
        // Place details arrived for the tapped prediction. The observer clears its spinner and
        // opens MapActivity with the coordinates and formatted address packed into a
        // SaveAddressRequest extra.
        val addObserver = EventObserver<PlaceDetails> { response ->
            val location = response.result.geometry.location
            selectedPrediction?.isLoading = false
            predictionAdapter.notifyDataSetChanged()

            val intent = Intent(
                this@AddAddressActivity,
                MapActivity::class.java,
            )
            intent.putExtra(
                "place.details",
                SaveAddressRequest(
                    location = location,
                    formattedAddress = response.result.formattedAddress
                )
            )
            // Uses the same request code as the current-position button, so onActivityResult
            // closes this screen after either path succeeds.
            startActivityForResult(intent, 9999)
        }

        // Replaces the whole list with the new predictions and shows it; an empty response leaves
        // the list visible but empty.
        val searchObserver = EventObserver<Predictions> { response ->
            binding.recyclerViewPredictions.setVisible()
            predictions.clear()
            predictions.addAll(response.predictions)
            predictionAdapter.notifyDataSetChanged()
        }

        // Errors arrive through placeResult. Every error clears the pending prediction's spinner.
        // GEOCODE_LOCATION_NOT_FOUND stays silent, and any other key shows a dialog whose message
        // is resolved from the error.
        val errorObserver = EventObserver<ApiError> { errorResponse ->
            selectedPrediction?.isLoading = false
            predictionAdapter.notifyDataSetChanged()
            if (errorResponse.errorKey != ErrorCode.GEOCODE_LOCATION_NOT_FOUND) {
                MaterialAlertDialogBuilder(this)
                    .setTitle(resources.getString(StringResources.error))
                    .setMessage(errorResponse.resolveMessage(applicationContext))
                    .setPositiveButton(
                        resources.getString(android.R.string.ok)
                    ) { _, _ ->
                    }
                    .show()
            }
        }

        // true shows the animated spinner as the end icon, and false restores the clear-text icon.
        addressViewModel.loading.observe(
            this
        ) {
            if (it) { // if loading,
                applyLoadingIcon(
                    context = this,
                    layout = binding.textInputLayout
                )
            } else {
                applyClearIcon(
                    context = this,
                    layout = binding.textInputLayout
                )
            }
        }
        addressViewModel.addressResult.observe(
            this,
            addObserver
        )
        addressViewModel.searchResult.observe(
            this,
            searchObserver
        )
        addressViewModel.placeResult.observe(
            this,
            errorObserver
        )
    }

    /**
     * Switches the end icon to Material's clear-text mode, which empties the field when tapped,
     * and tints the icon greyscale_500.
     */
    private fun applyClearIcon(context: Context, layout: TextInputLayout) {
        val icon = ContextCompat.getDrawable(context, DrawableResources.ic_cancel_black)
        icon?.setTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.greyscale_500
            )
        )
        layout.apply {
            // The mode is set before the drawable because setting a mode installs that mode's
            // default icon, which would replace a drawable assigned earlier.
            endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            endIconDrawable = icon
            setEndIconTintList(ContextCompat.getColorStateList(
                context,
                R.color.greyscale_500
            ))
        }
    }

    /**
     * Uses the platform's small indeterminate progress drawable as the end icon. It is tinted
     * go_500_p through both a tint list and a SRC_ATOP color filter, and started when it is
     * Animatable.
     */
    private fun applyLoadingIcon(
        context: Context,
        layout: TextInputLayout
    ) {
        val loadingIcon = context.loadProgressDrawable()
        loadingIcon.let {
            it.setTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.go_500_p
                )
            )
            it.colorFilter = createTintFilter(context)
        }
        layout.apply {
            // Custom mode has no click action of its own, so the spinner is display-only.
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = loadingIcon
            (loadingIcon as? Animatable)?.start()
        }
    }

    /**
     * Resolves the theme's progressBarStyleSmall to a style resource id, then reads
     * indeterminateDrawable from that style; getDrawableOrThrow throws if the style defines none.
     */
    private fun Context.loadProgressDrawable(): Drawable {
        val attrs = TypedValue()
        theme.resolveAttribute(android.R.attr.progressBarStyleSmall, attrs, false)

        val ta = obtainStyledAttributes(
            attrs.data,
            intArrayOf(android.R.attr.indeterminateDrawable)
        )

        val drawable = ta.getDrawableOrThrow(0)
        ta.recycle()
        return drawable
    }

    /**
     * SRC_ATOP keeps the drawable's alpha and paints go_500_p over its visible pixels, so the
     * spinner shape keeps its outline.
     */
    private fun createTintFilter(context: Context): PorterDuffColorFilter {
        val color = ContextCompat.getColor(context, R.color.go_500_p)
        return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Only RESULT_OK from request 9999 closes this screen. That request comes from the
     * current-position button or a selected prediction. Cancelling the map screen leaves this
     * screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Cancels a pending search so no queued task calls the view model after the activity is gone.
     */
    override fun onDestroy() {
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    /**
     * Marks the tapped row loading and remembers it so the details or error observer can clear the
     * flag. It then requests place details by the row's placeId.
     */
    override fun onPredictionClick(position: Int) {
        predictions[position].isLoading = true
        predictionAdapter.notifyDataSetChanged()
        selectedPrediction = predictions[position]
        addressViewModel.fetchPlaceDetails(
            selectedPrediction!!.placeId
        )
    }
}
