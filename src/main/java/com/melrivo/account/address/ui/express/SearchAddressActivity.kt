/*
 * Lets the user search for an address. Text typed into the search field is debounced and sent to
 * the view model as a geocode query, and the predictions come back into a list; while the trimmed
 * text is under three characters, recent searches are shown instead. Tapping a prediction or a
 * recent search asks the view model for place details. The details observer then writes the
 * location and formatted address into the SaveAddressRequest, returns it as the activity result
 * and finishes. The view model's LiveData streams decide which of the results list, recent
 * searches and placeholders is visible, and its loading flag swaps the end icon between a spinner
 * and a close icon.
 */
package com.melrivo.account.address.ui.express

import com.melrivo.account.R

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrivo.account.address.ui.MapActivity
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.databinding.SearchBinding
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Prediction
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.RecentSearchKeyword
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.ui.adapter.express.RecentSearchAdapter
import com.melrivo.account.address.ui.adapter.express.SearchResultAdapter
import com.melrivo.account.address.viewmodel.express.SearchAddressViewModel
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.model.ErrorCode
import com.melrivo.account.core.util.EventObserver
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

internal class SearchAddressActivity : AppCompatActivity(), MelrivoAddress.MelrivoKoinComponent,
    SearchResultAdapter.SearchResultClickListener,
    RecentSearchAdapter.RecentSearchClickListener {
    companion object {
        /**
         * Delay in milliseconds from the last text change to the geocode request. Every change
         * cancels the pending request, so only text left unchanged for 600 ms is searched.
         */
        private const val SEARCH_DEBOUNCE_TIME = 600L
    }

    private lateinit var binding: SearchBinding
    private val viewModel: SearchAddressViewModel by viewModel()
    /**
     * Starts empty and is replaced when the launching intent carries a request under
     * "place.details". The place details observer fills in the location and formatted address
     * before sending it back.
     */
    private var saveAddressRequest = SaveAddressRequest()
    /**
     * Set only when a prediction is tapped, so its loading flag can be cleared once details
     * arrive. Choosing a recent search leaves it as it was.
     */
    private var selectedPrediction: Prediction? = null
    /**
     * Holds the pending debounce. A fresh Timer replaces it on every text change, after the
     * previous one is cancelled.
     */
    private var searchTimer: Timer? = null
    /**
     * The same list instance is handed to SearchResultAdapter and changed in place. Each change is
     * followed by notifyDataSetChanged so the adapter redraws.
     */
    private val predictions = ArrayList<Prediction>()
    private lateinit var predictionAdapter: SearchResultAdapter
    private lateinit var recentSearchesAdapter: RecentSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.searchTextField.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onSearchFocusChanged(
                    view,
                    hasFocus,
                )
            }

        // The focus listener is attached before this call, so the search bar takes its focused
        // colour at once.
        binding.searchTextField.requestFocus()
        // Loads recent searches up front so they show before anything is typed.
        viewModel.getRecentSearches()

        binding.backButton.setOnClickListener { view: View -> onBackClicked(view) }

        binding.recentSearches.eraseSearches
            .setOnClickListener { view: View -> onClearClicked(view) }

        // Get request
        intent.getParcelableExtra<SaveAddressRequest>("place.details")?.let {
            saveAddressRequest = it
        }

        setupSearchTextWatcher()
        // Observers are registered before predictionAdapter is set. LiveData delivers values only
        // once the activity is at least started, so the adapter exists by the time any observer
        // runs.
        observeViewModel()
        setupRecyclerView()
    }

    private fun onSearchFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        // The focused bar uses greyscale_0 and the unfocused bar uses greyscale_50.
        if (hasFocus) {
            binding.searchBar.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.greyscale_0,
                    theme
                )
            )
        } else {
            binding.searchBar.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.greyscale_50,
                    theme
                )
            )
        }
    }

    override fun onDestroy() {
        // Cancels any pending debounced search so it cannot start after the activity is destroyed.
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onClearClicked(view: View) {
        viewModel.deleteAllSearches()
    }

    private fun setupRecyclerView() {
        // Set up RecyclerView and adapter
        predictionAdapter = SearchResultAdapter(this, predictions, this)
        binding.searchResultsList.layoutManager = LinearLayoutManager(binding.searchResultsList.context)
        binding.searchResultsList.adapter = predictionAdapter
    }

    /**
     * position indexes the shared predictions list. The keyword saved is the text before the first
     * comma, for example "Main Street 5, Springfield" gives "Main Street 5", stored with the
     * placeId. The details request that follows ends in the activity finishing.
     */
    override fun onSearchResultClick(position: Int) {
        predictions[position].let {
            selectedPrediction = it
            viewModel.insertSearchKeyword(it.description.split(",").get(0), it.placeId)
            viewModel.fetchPlaceDetails(it.placeId)
        }
    }

    private fun setupSearchTextWatcher() {
        binding.searchTextField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val s = editable.toString()
                    searchTimer?.cancel()
                    searchTimer = Timer()
                    binding.emptySearchPlaceholder.root.gone()
                    // Length is checked on the trimmed text, but the untrimmed text is what gets
                    // searched. For example, " ab " trims to "ab" (2 characters), so the results
                    // are cleared and recent searches reloaded. "abc" schedules a fetch 600 ms
                    // later.
                    if (s.trim().length < 3) {
                        binding.searchResultsList.gone()
                        viewModel.getRecentSearches()
                        predictions.clear()
                        predictionAdapter.notifyDataSetChanged()
                    } else {
                        // Debounce the search until typing pauses
                        searchTimer?.schedule(SearchTimerTask(this@SearchAddressActivity, s), SEARCH_DEBOUNCE_TIME)
                    }
                }
            },
        )
    }

    /**
     * run executes on the Timer's own thread once the delay has passed, with the text captured
     * when the task was scheduled.
     */
    private class SearchTimerTask(
        private val activity: SearchAddressActivity,
        private val s: String
    ) : TimerTask() {
        override fun run() {
            activity.viewModel.fetchGeocode(s)
        }
    }

    private fun observeViewModel() {
        // While loading is true the end icon shows the theme's spinning progress drawable; when it
        // is false the icon shows a close icon.
        viewModel.loading.observe(this, { isLoading: Boolean ->
            if (isLoading) {
                startLoadingAnimation(this)
            } else {
                showCloseIcon(this)
            }
        })

        // An empty state swaps the recent searches section for the search placeholder. Posting
        // false afterwards resets the flag, and the observer ignores that value.
        viewModel.emptyState.observe(
            this,
        ) { emptyState: Boolean ->
            if (emptyState) {
                binding.recentSearches.root.gone()
                binding.searchPlaceholder.root.visible()
                viewModel.mutableEmptyState.postValue(false)
            }
        }

        // Clears the tapped prediction's spinner and copies the location and formatted address
        // into the request. The intent targets MapActivity but is only passed to setResult as
        // result data before finishing.
        viewModel.placeDetails.observe(
            this,
            EventObserver<PlaceDetails> { result: PlaceDetails ->
                selectedPrediction?.isLoading = false
                predictionAdapter.notifyDataSetChanged()
                val mapIntent = Intent(this, MapActivity::class.java)
                saveAddressRequest.location = result.result.geometry.location
                saveAddressRequest.formattedAddress = result.result.formattedAddress
                mapIntent.putExtra("place.details", saveAddressRequest)
                setResult(RESULT_OK, mapIntent)
                finish()
            },
        )

        // Any geocode result hides both the search placeholder and recent searches. An empty
        // result shows the empty placeholder and hides the list without clearing the old
        // predictions. Otherwise the list contents are replaced wholesale.
        viewModel.geocode.observe(
            this,
            EventObserver<Predictions> { result: Predictions ->
                binding.searchPlaceholder.root.gone()
                binding.recentSearches.root.gone()
                if (result.predictions.isEmpty()) {
                    binding.searchResultsList.gone()
                    binding.emptySearchPlaceholder.root.visible()
                } else {
                    binding.emptySearchPlaceholder.root.gone()
                    binding.searchResultsList.visible()
                    predictions.clear()
                    predictions.addAll(result.predictions)
                    predictionAdapter.notifyDataSetChanged()
                }
            },
        )

        // GEOCODE_LOCATION_NOT_FOUND errors are dropped silently. Every other error opens a dialog
        // whose OK button only dismisses it.
        viewModel.error.observe(
            this,
            EventObserver<ApiError> { error: ApiError ->
                if (error.errorKey != ErrorCode.GEOCODE_LOCATION_NOT_FOUND) {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(resources.getString(StringResources.error))
                        .setMessage(error.resolveMessage(applicationContext))
                        .setPositiveButton(resources.getString(android.R.string.ok)) { _, _ -> }
                        .show()
                }
            },
        )

        // Each emission builds a new RecentSearchAdapter and attaches it with a new layout
        // manager. Showing recent searches also hides the search placeholder.
        viewModel.recentSearches.observe(
            this,
            EventObserver<List<RecentSearchKeyword>> { recentSearches: List<RecentSearchKeyword> ->
                recentSearchesAdapter = RecentSearchAdapter(this, recentSearches, this)
                binding.searchPlaceholder.root.gone()
                binding.recentSearches.root.visible()

                binding.recentSearches.recentSearchesList.layoutManager = LinearLayoutManager(binding.recentSearches.recentSearchesList.context)
                binding.recentSearches.recentSearchesList.adapter = recentSearchesAdapter
            },
        )
    }

    override fun onRecentSearchSelected(
        keyword: String,
        placeId: String?,
    ) {
        // A recent search without a placeId does nothing. With one, details are fetched without
        // touching selectedPrediction.
        placeId?.let { viewModel.fetchPlaceDetails(it) }
    }

    override fun onRecentSearchRemoved(keyword: String) {
        viewModel.deleteSearchKeyword(keyword)
    }

    /**
     * The drawable is tinted twice in the same colour: by a tint list and by an SRC_ATOP colour
     * filter. It is only started when it is Animatable.
     */
    private fun startLoadingAnimation(context: Context) {
        val sendDrawable =
            getLoadingDrawable(context).apply {
                this.setTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.go_500_p,
                    ),
                )
                this.colorFilter = createLoadingTintFilter(context)
            }
        binding.searchBarEndIcon.setImageDrawable(sendDrawable)

        if (sendDrawable is Animatable) {
            sendDrawable.start()
        }
    }

    /**
     * Resolves the theme's small progress bar style and reads that style's indeterminateDrawable.
     * getDrawableOrThrow throws if the style defines none; the typed array is recycled before
     * returning.
     */
    private fun getLoadingDrawable(context: Context): Drawable {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false)
        val attributes =
            context.obtainStyledAttributes(typedValue.data, intArrayOf(android.R.attr.indeterminateDrawable))
        val drawable = attributes.getDrawableOrThrow(0)
        attributes.recycle()
        return drawable
    }

    private fun createLoadingTintFilter(context: Context): PorterDuffColorFilter {
        return PorterDuffColorFilter(
            ContextCompat
                .getColor(context, R.color.go_500_p),
            PorterDuff.Mode.SRC_ATOP,
        )
    }

    /**
     * The close icon is tinted greyscale_600. If getDrawable returns null, the end icon is
     * cleared.
     */
    private fun showCloseIcon(context: Context) {
        val notselectedDrawable =
            ContextCompat
                .getDrawable(context, DrawableResources.ic_close_circle)

        notselectedDrawable?.setTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.greyscale_600,
            ),
        )

        binding.searchBarEndIcon.setImageDrawable(
            notselectedDrawable,
        )
    }
}
