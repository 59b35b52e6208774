/*
 * Lets the user enter a new address, either by searching for it or by picking it on a map. Typed
 * text is debounced with a Timer before AddAddressesViewModel is asked for place predictions, and
 * the results fill a list that PredictionsAdapter shows. Tapping a prediction requests its
 * details, and when they arrive the coordinates and formatted address go to MapsActivity. The view
 * model's loading state swaps the text field's end icon between a spinner and a clear button. A
 * successful result from MapsActivity closes this screen.
 */
package com.melrivo.account.ui.activities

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
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.address.model.Prediction
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.ui.adapters.PredictionsAdapter
import com.melrivo.account.utils.ErrorTag
import com.melrivo.account.utils.EventObserver
import com.melrivo.account.viewmodel.AddAddressesViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the adapter's listener, so taps on list rows come back to onPredictionClick.
 */
internal class AddAdresssActivity : AppCompatActivity(), PredictionsAdapter.OnPredictionListener,
    MelrivoAccount.CustomKoinComponent {
    private val viewModel: AddAddressesViewModel by viewModel()
    private lateinit var predictionAdapter: PredictionsAdapter
    /**
     * Holds the pending debounce timer; each edit cancels it and makes a new one, so only an edit
     * followed by 600 ms of quiet can start a search.
     */
    private var timer: java.util.Timer? = null
    /**
     * The prediction whose details were last requested, kept so its loading flag can be cleared
     * when the details or an error arrive.
     */
    private var selectedPrediction: Prediction? = null
    /**
     * The adapter keeps this same list, so each change made here must be followed by
     * notifyDataSetChanged before the rows show it.
     */
    private val predictions = ArrayList<Prediction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_add_adresss)
        findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.new_address)
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.setImageResource(R.drawable.navigation_icn_back)
        findViewById<View>(R.id.layoutIconLeft).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.search_position_map_btn).setOnClickListener {
            Intent(this, MapsActivity::class.java).apply {
                startActivityForResult(this, MapsActivity.REQUEST_CODE)
            }
        }
        // The input box background turns white while the field has focus and goes back to dark_100
        // when focus leaves.
        findViewById<TextInputEditText>(R.id.editTextAdress).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<TextInputLayout>(R.id.textInputLayout).setBoxBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.just_white
                        )
                    )


                } else {
                    findViewById<TextInputLayout>(R.id.textInputLayout).setBoxBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.dark_100
                        )
                    )

                }
            }

        // predictionAdapter is lateinit and is set only in initRecyclerView. The watcher and
        // observers set up before it use it only inside callbacks, and LiveData delivers those
        // only once the activity has started.
        initTextWatcher()
        initViewModelObservers()
        initRecyclerView()

    }

    private fun initTextWatcher() {

        findViewById<TextInputEditText>(R.id.editTextAdress).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example: typing "Rome" and then pausing 600 ms calls searchPlace("Rome"); stopping
            // at "Rom" starts no search.
            override fun afterTextChanged(s: Editable?) {

                val query = s.toString()
                timer?.cancel()
                timer = java.util.Timer()
                // Blank text brings back the my-position row and empties and hides the list right
                // away, without waiting for the timer.
                if (query.trim().isEmpty()) {
                    findViewById<View>(R.id.myPosition).visible()
                    findViewById<RecyclerView>(R.id.recyclerViewPredictions).gone()
                    predictions.clear()
                    predictionAdapter.notifyDataSetChanged()
                } else {
                    findViewById<View>(R.id.myPosition).gone()
                }
                // Search only once typing has paused
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // This runs on the Timer's own thread, not the main thread. The length
                        // check counts the raw text, spaces included, so any four characters that
                        // are not all blank are enough.
                        if (query.isNotBlank() && query.length > 3) {
                            viewModel.searchPlace(query)
                        }
                    }
                }, 600)
            }
        })
    }

    private fun initRecyclerView() {

        // The adapter gets the shared list and this activity as its click listener.
        predictionAdapter = PredictionsAdapter(predictions, this)
        findViewById<RecyclerView>(R.id.recyclerViewPredictions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = predictionAdapter
        }
    }


    /**
     * Marks the tapped row as loading, remembers it and asks the view model for its place details.
     * The reply arrives through placeDetailsEvent or errorHandlerEvent.
     */
    override fun onPredictionClick(position: Int) {
        predictions[position].isLoading = true
        predictionAdapter.notifyDataSetChanged()
        selectedPrediction = predictions[position]
        viewModel.predictionPlaceDetails(selectedPrediction!!.placeId)
    }


    private fun initViewModelObservers() {
        // Each predictions event replaces the whole list contents and makes the list visible
        // again.
        val predictionsObserver = EventObserver<Predictions> {
            findViewById<RecyclerView>(R.id.recyclerViewPredictions).visible()
            predictions.clear()
            predictions.addAll(it.predictions)
            predictionAdapter.notifyDataSetChanged()
        }

        // While loading is true, the end icon becomes an animated progress spinner; otherwise it
        // goes back to a clear-text button.
        viewModel.loading.observe(this) {

            if (it) {
                findViewById<TextInputLayout>(R.id.textInputLayout).enableLoadingEditText(
                    this
                )
            } else {
                findViewById<TextInputLayout>(R.id.textInputLayout).setClearTextIcon(
                    this
                )
            }
        }



        // Clears the selected row's spinner, then opens MapsActivity with a SaveAddressRequest
        // under PLACE_DETAIL_KEY that holds the place's coordinates and formatted address.
        viewModel.placeDetailsEvent.observe(this, EventObserver {
            val place = it.result.geometry.location
            selectedPrediction?.isLoading = false
            predictionAdapter.notifyDataSetChanged()
            Intent(this, MapsActivity::class.java).apply {
                putExtra(
                    MapsActivity.PLACE_DETAIL_KEY, SaveAddressRequest(
                        location = place,
                        formattedAddress = it.result.formattedAddress
                    )
                )
                startActivityForResult(this, MapsActivity.REQUEST_CODE)
            }
        })

        viewModel.predictionsEvent.observe(this, predictionsObserver)


        // Any error clears the spinner on the selected row. GEOCODE_LOCATION_NOT_FOUND shows
        // nothing, and every other tag opens a dialog with the error's message, built from the
        // application context.
        viewModel.errorHandlerEvent.observe(this, EventObserver {
            selectedPrediction?.isLoading = false
            predictionAdapter.notifyDataSetChanged()
            if (it.errorTag != ErrorTag.GEOCODE_LOCATION_NOT_FOUND) {
                MaterialAlertDialogBuilder(this)
                    .setTitle(resources.getString(R.string.error))
                    .setMessage(it.getMessage(this.applicationContext))
                    .setPositiveButton(resources.getString(android.R.string.ok)) { _, _ -> }
                    .show()
            }


        })
    }


    /**
     * Cancels any pending debounce so that a scheduled search cannot reach the view model after
     * the screen is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both MapsActivity launches use request code 9999, so a
        // confirmed address from either path closes this screen too.
        if (requestCode == MapsActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }


    /**
     * Puts the platform's small indeterminate progress drawable in the end icon, colored
     * go_primary_900_p, and starts its animation when the drawable is Animatable.
     */
    private fun TextInputLayout.enableLoadingEditText(
        context: Context
    ) {
        val drawable = context.getProgressBarDrawable()
        drawable.setTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.go_primary_900_p
            )
        )
        // The SRC_ATOP filter in the same color paints every opaque pixel of the drawable in that
        // color.
        drawable.setColorFilter(context.getDrawableFilter())
        this.endIconMode = TextInputLayout.END_ICON_CUSTOM
        this.endIconDrawable = drawable
        if (drawable is Animatable) {
            drawable.start()
        }
    }


    /**
     * Resolves the theme's progressBarStyleSmall without following references, so typedValue.data
     * holds the style's resource id, and then reads that style's indeterminateDrawable. A missing
     * drawable throws instead of returning null.
     */
    private fun Context.getProgressBarDrawable(): Drawable {
        val attrs = intArrayOf(android.R.attr.indeterminateDrawable)
        val typedValue = TypedValue()
        theme.resolveAttribute(
            android.R.attr.progressBarStyleSmall,
            typedValue, false
        )
        val a = obtainStyledAttributes(
            typedValue.data,
            attrs
        )
        // apply recycles the TypedArray after the drawable has been read but before the drawable
        // is returned.
        return a.getDrawableOrThrow(0).apply {
            a.recycle()
        }
    }

    private fun Context.getDrawableFilter(): PorterDuffColorFilter {
        return PorterDuffColorFilter(
            ContextCompat.getColor(this, R.color.go_primary_900_p),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Restores the clear-text end icon with ic_cancel_black, tinted dark_500 both on the drawable
     * itself and through the layout's end icon tint list.
     */
    private fun TextInputLayout.setClearTextIcon(
        context: Context
    ) {
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.ic_cancel_black
        )
        drawable?.setTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.dark_500
            )
        )
        this.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        this.endIconDrawable = drawable
        this.setEndIconTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.dark_500
            )
        )

    }
}
