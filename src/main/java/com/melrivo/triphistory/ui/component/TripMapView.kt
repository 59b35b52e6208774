/*
 * Custom ConstraintLayout that inflates its own view binding and draws one trip on a MapWrapper
 * map. Callers first call setUpMelrivoMap, which creates the map, calls initMap and registers a
 * ready listener. That listener draws the route polyline, disables zoom gestures, applies a grey
 * style, places pickup, stop and destination markers, and fits the view to the route. Pickup and
 * destination coordinate lists are read with the last element as latitude and the first as
 * longitude. Width and padding are converted from dp once, at construction.
 */
package com.melrivo.triphistory.ui.component

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.decode
import com.melrivo.triphistory.R
import com.melrivo.triphistory.databinding.TripMapViewBinding
import com.melrivo.triphistory.util.dpToPx
import com.melrivo.vtcservice.core.model.domain.Trips

internal class TripMapView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    lateinit var melrivoMap: MapWrapper
    /**
     * Computed once from the full display width less 48dp, not from this view's measured width,
     * and later passed to drawPath.
     */
    private val mapWidth: Int = (ctx.resources.displayMetrics.widthPixels) - dpToPx(48f)
    private val verticalPadding: Int = dpToPx(140f)
    private val horizontalPadding: Int = dpToPx(30f)
    private val polylineWidth: Int = ctx.resources.getInteger(R.integer.polyline_width)
    private val brandColor: Int = ContextCompat.getColor(ctx, R.color.brand_900)
    lateinit var binding: TripMapViewBinding

    /**
     * Inflating in init means binding is assigned as soon as the constructor returns.
     */
    init {
        inflateBinding()
    }

    /**
     * Called only from the map-ready listener set in setUpMelrivoMap, so these map operations wait
     * until the map is ready.
     */
    private fun setValues(trips: Trips) {
        melrivoMap.addPolyline(trips.polyline, polylineWidth.toFloat(), brandColor)
        melrivoMap.setZoomGesturesEnabled(false)
        // A missing style resource is only logged, and the marker and bounds steps below still
        // run.
        try {
            melrivoMap.applyMapStyle(context, R.raw.grey_melrivo_map_style)
        } catch (e: Resources.NotFoundException) {
            Log.e(e.toString(), "Can't find style. Error: ")
        }
        setUpMarkers(trips)
        fitBounds(trips)
    }

    /**
     * The !! throws if the drawable cannot be loaded; markerId separates markers, e.g.
     * "stop_marker0".
     */
    fun addMarker(markerId: String, lat: Double, lng: Double, iconRes: Int) {
        melrivoMap.addMarker(markerId, lat, lng)
            .setDrawableIcon(
                ContextCompat.getDrawable(ctx, iconRes)!!,
            )
    }

    private fun setUpMarkers(trips: Trips) {
        // Skipped when pickup or its coordinates are null; the last element goes in as latitude
        // and the first as longitude.
        trips.pickup?.coordinates?.let {
            addMarker("pickup_marker", it.last(), it.first(), R.drawable.mini_brand_circle_shape)
        }
        addStopMarkers(trips)
        trips.destination?.coordinates?.let {
            addMarker("destination_marker", it.last(), it.first(), R.drawable.mini_dark_circle_shape)
        }
    }

    // Every stop except the last one gets a stop marker.
    fun addStopMarkers(trips: Trips) {
        // With 3 stops, dec() gives 2, so stops 0 and 1 get markers. With an empty list, dec()
        // gives -1 and repeat runs no iterations.
        trips.subTripData?.let { subTripData ->
            subTripData.stopsData.size.dec().also { stopsNumber ->
                repeat(stopsNumber) { index ->
                    subTripData.stopsData[index].destination?.location?.let {
                        addMarker("stop_marker$index", it.lat, it.lng, R.drawable.destination_marker)
                    }
                }
            }
        }
    }

    /**
     * The binding inflates with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    fun inflateBinding() {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = TripMapViewBinding.inflate(inflater, this)
    }

    fun fitBounds(trips: Trips) {
        val startPosition: Map.Position? = trips.pickup?.coordinates?.let { coordinates ->
            Map.Position(coordinates.last(), coordinates.first())
        }
        val endPosition: Map.Position? = trips.destination?.coordinates?.let { coordinates ->
            Map.Position(coordinates.last(), coordinates.first())
        }

        // Order is pickup, then each decoded polyline point, then destination. A null end is
        // dropped, so a trip without pickup or destination is bounded by its polyline points
        // alone.
        val positionsToBound = listOf(startPosition).filterNotNull() + decode(trips.polyline) + listOf(endPosition).filterNotNull()

        // Width and both paddings go to drawPath in pixels.
        melrivoMap.drawPath(positionsToBound, mapWidth, verticalPadding, horizontalPadding)
    }

    /**
     * This must run before addMarker, addStopMarkers or fitBounds, because melrivoMap is lateinit
     * and throws until assigned.
     */
    fun setUpMelrivoMap(activity: AppCompatActivity, fragmentManager: FragmentManager, trips: Trips) {
        melrivoMap = MapWrapper(
            activity = activity,
            fragmentManager = fragmentManager,
        ).apply {
            initMap()
            // initMap is called before this listener is registered; once the map is ready, the
            // listener draws the trip through setValues and then disables zoom gestures.
            setOnMapReadyListener {
                setValues(trips)
                setZoomGesturesEnabled(false)
            }
        }
    }
}
