/*
 * Lets the user type an address, lists matching predictions, and returns the chosen place to the
 * caller. Typed text is emitted into the view model's searchQuery flow. The view model's
 * searchResults, loading, errorState and predictions LiveData then drive what is shown. The
 * activity refills viewModel.predictionList and notifies the adapter that displays it. Tapping a
 * row requests place details, and when they arrive they fill viewModel.request, which is returned
 * with RESULT_OK before the activity finishes.
 */
package com.melrivo.account.address.ui.superapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.use
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.account.address.R
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.databinding.AddressSearchBinding
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.UserLocation
import com.melrivo.account.address.ui.adapter.superapp.SuperAppSearchResultAdapter
import com.melrivo.account.address.util.AddressFlow
import com.melrivo.account.address.util.addSearchTextWatcher
import com.melrivo.account.address.viewmodel.superapp.SearchAddressViewModel
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.model.ErrorCode
import com.melrivo.account.core.util.EventObserver
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SearchAddressActivity : AppCompatActivity(),
    MelrivoAddress.MelrivoKoinComponent,
    SuperAppSearchResultAdapter.SuperAppSearchResultClickListener {
    private val viewModel: SearchAddressViewModel by viewModel()
    lateinit var binding: AddressSearchBinding

    /**
     * Built lazily on first use with viewModel.predictionList; the activity edits that list and
     * then calls notifyDataSetChanged instead of handing the adapter new data.
     */
    private val adapter: SuperAppSearchResultAdapter by lazy {
        SuperAppSearchResultAdapter(
            applicationContext, viewModel.predictionList, this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddressSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The focus listener is installed before readIntentExtras requests focus, so that first
        // focus change also goes through the listener and sets the focused bar colour.
        setupFocusListener()
        setupBackButton()

        readIntentExtras()

        setupSearchField()
        observeViewModel()
        setupRecyclerView()
    }

    /**
     * Both extras are written by Launcher.createIntent under the same keys. viewModel.request is
     * replaced only when a place.details extra is present; otherwise it keeps the view model's own
     * value.
     */
    private fun readIntentExtras() {
        binding.searchTextField.requestFocus()
        // API 33 and later use the typed overload; older versions read the untyped extra and cast
        // with as?, so a missing or wrongly typed value gives null instead of throwing.
        viewModel.location = if (SDK_INT >= TIRAMISU) intent.getSerializableExtra(
            "location.flow", AddressFlow::class.java
        ) else intent.getSerializableExtra(
            "location.flow"
        ) as? AddressFlow

        (if (SDK_INT >= TIRAMISU) intent.getParcelableExtra(
            "place.details", AddNewAddressRequest::class.java
        ) else intent.getParcelableExtra<Parcelable>(
            "place.details"
        ) as? AddNewAddressRequest)?.let { viewModel.request = it }
    }

    // Indeterminate drawable of the platform's small progress bar style.
    private fun Context.getProgressBarDrawable(): Drawable {
        val attrs = intArrayOf(android.R.attr.indeterminateDrawable)
        val typedValue = TypedValue()
        // resolveRefs is false, so typedValue.data holds the style resource id of
        // progressBarStyleSmall; that style is then read for its indeterminateDrawable.
        theme.resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false)
        // use recycles the TypedArray, and getDrawableOrThrow throws if the style defines no
        // indeterminate drawable.
        return obtainStyledAttributes(typedValue.data, attrs).use { typedArray ->
            typedArray.getDrawableOrThrow(0)
        }
    }

    private fun createTintFilter(context: Context): PorterDuffColorFilter {
        val brandColor = ContextCompat.getColor(
            context, R.color.go_500_p
        )
        // SRC_ATOP paints the brand colour only where the drawable already has pixels, keeping its
        // shape and alpha.
        return PorterDuffColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP)
    }


    private fun setupRecyclerView() = with(binding.searchResultsList) {
        layoutManager = LinearLayoutManager(context)
        adapter = this@SearchAddressActivity.adapter
    }

    private fun setupSearchField() = with(binding.searchTextField) {
        // Only the callbacks are set here; when each one fires is decided by addSearchTextWatcher.
        // emit is a suspend call, so each query is launched in lifecycleScope and is cancelled
        // with it when the activity is destroyed.
        addSearchTextWatcher(lifecycleScope,
            onSearch = { searchString ->
                lifecycleScope.launch { viewModel.searchQuery.emit(searchString) }
            },
            onEmpty = {
                with(binding.emptySearchPlaceholder.root) {
                    gone()
                }
            },
            onClear = {
                with(binding.searchResultsList) {
                    gone()
                    // The list is emptied before notifyDataSetChanged so the adapter's item count
                    // matches the hidden, cleared results.
                    viewModel.predictionList.clear()
                    this@SearchAddressActivity.adapter.notifyDataSetChanged()
                }

            })

    }

    private fun observeViewModel() {

        // Any result hides the initial placeholder; an empty prediction list shows the empty-state
        // view instead of an empty list.
        val onSearchResult = EventObserver<Predictions> { prediction ->
            binding.searchPlaceholder.root.gone()
            if (prediction.predictions.isEmpty()) {
                binding.searchResultsList.gone()
                binding.emptySearchPlaceholder.root.visible()
            } else {
                binding.emptySearchPlaceholder.root.gone()
                binding.searchResultsList.visible()

                // clear followed by addAll replaces the old results in place: 5 old rows and 3 new
                // predictions leave exactly 3.
                viewModel.predictionList.clear()
                viewModel.predictionList.addAll(prediction.predictions)
                adapter.notifyDataSetChanged()
            }
        }

        // The search bar's end icon acts as a spinner while loading and as a clear icon otherwise.
        // Inside this lambda, this is the activity, which is passed as the Context.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                showLoadingIndicator(this)
            } else {
                showClearIcon(this)
            }
        }

        // A GEOCODE_LOCATION_NOT_FOUND error is dropped without any message, and every other error
        // key is shown as a short toast.
        val onError = EventObserver<ApiError> { error ->
            if (error.errorKey != ErrorCode.GEOCODE_LOCATION_NOT_FOUND) {
                Toast.makeText(
                    applicationContext, error.resolveMessage(applicationContext), Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Handles place details for the tapped row. It ends that row's loading state, copies the
        // coordinates and formatted address into viewModel.request, and returns the request to the
        // caller.
        val onGeoCode = EventObserver<PlaceDetails> { detail ->
            viewModel.selectedPlace?.isLoading = false
            adapter.notifyDataSetChanged()
            // If no location flow came with the intent, data stays null, the request is not
            // attached, and RESULT_OK is sent with no intent.
            val data = viewModel.location?.let { MapActivity.createIntent(applicationContext, it) }
            viewModel.request.userLocation =
                UserLocation(detail.result.geometry.location.lat, detail.result.geometry.location.lng)
            viewModel.request.formattedAddress = detail.result.formattedAddress
            data?.putExtra("place.details", viewModel.request)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // predictions carries PlaceDetails and feeds onGeoCode, while search predictions arrive
        // through searchResults.
        viewModel.predictions.observe(this, onGeoCode)
        viewModel.searchResults.observe(this, onSearchResult)
        viewModel.errorState.observe(this, onError)
    }


    private fun showLoadingIndicator(context: Context) {
        with(context) {
            // The drawable is not hosted by a ProgressBar, so it is tinted here and started
            // through Animatable by hand; a drawable that is not Animatable stays static.
            val drawable = getProgressBarDrawable()
            drawable.setTintList(
                ContextCompat.getColorStateList(context, R.color.go_500_p)
            )
            drawable.colorFilter = createTintFilter(context)
            binding.searchbarEndIcon.setImageDrawable(drawable)
            (drawable as? Animatable)?.start()
        }
    }

    private fun showClearIcon(context: Context) {
        with(context) {
            // getDrawable may return null, in which case setImageDrawable clears the end icon.
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_close_circle)
            drawable?.setTintList(
                ContextCompat.getColorStateList(context, R.color.greyscale_600)
            )
            binding.searchbarEndIcon.setImageDrawable(drawable)
        }
    }


    private fun setupFocusListener() = with(binding.searchTextField) {
        // The search bar card uses greyscale_0 while the field has focus and greyscale_50 when it
        // loses focus.
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.searchbar.setCardBackgroundColor(
                    ResourcesCompat.getColor(this@SearchAddressActivity.resources, R.color.greyscale_0, theme)
                )
            } else {
                binding.searchbar.setCardBackgroundColor(
                    ResourcesCompat.getColor(this@SearchAddressActivity.resources, R.color.greyscale_50, theme)
                )
            }
        }
    }

    override fun onSearchResultClick(position: Int) {
        // position indexes viewModel.predictionList, the list the adapter shows. The details
        // request is answered through viewModel.predictions, which reaches onGeoCode and closes
        // the activity.
        viewModel.selectedPlace = viewModel.predictionList[position]
        viewModel.selectedPlace?.run {
            viewModel.predictionPlaceDetails(placeId)
        }

    }

    private fun setupBackButton() = with(binding.backButton) {
        setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object Launcher {
        fun createIntent(
            context: Context, saveAddressRequest: AddNewAddressRequest, whichFlow: AddressFlow
        ): Intent {
            // The extra keys here must match the ones readIntentExtras reads, or the activity gets
            // null for that value.
            return Intent(context, SearchAddressActivity::class.java).apply {
                putExtra("place.details", saveAddressRequest)
                putExtra("location.flow", whichFlow)
            }
        }
    }
}
