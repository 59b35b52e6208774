/*
 * Builds a Koin module that registers the given Retrofit instance and one Retrofit-generated API
 * client per service interface, plus shared networking helpers: a Gson factory, two socket data
 * sources, the system ConnectivityManager and an internet-capable NetworkRequest. Each single is
 * created lazily on first lookup and then reused. Every service definition calls retrofit?.create,
 * so when the Retrofit argument is null, each of them yields null. The socket sources take
 * melrivoVTC and authenticationDataHandler from the rest of the Koin graph, so the modules that
 * provide those must be loaded with this one.
 */
package com.melrivo.vtcservice.di

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.melrivo.data.network.TripCancelService
import com.melrivo.vtcservice.data.network.AppDataService
import com.melrivo.vtcservice.data.network.CancelTripService
import com.melrivo.vtcservice.data.network.GuestRideService
import com.melrivo.vtcservice.data.network.MultiStopsService
import com.melrivo.vtcservice.data.network.NearbyDriversService
import com.melrivo.vtcservice.data.network.PaymentService
import com.melrivo.vtcservice.data.network.PlacesService
import com.melrivo.vtcservice.data.network.PredefinedCommentsService
import com.melrivo.vtcservice.data.network.RatingService
import com.melrivo.vtcservice.data.network.ResourcesService
import com.melrivo.vtcservice.data.network.TippingService
import com.melrivo.vtcservice.data.network.TripEstimationService
import com.melrivo.vtcservice.data.network.TripService
import com.melrivo.vtcservice.data.network.socket.DriverLocationSocketDataSource
import com.melrivo.vtcservice.data.network.socket.TripSocketDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

fun networkModule(
    retrofit: Retrofit?
) = module {

    // Exposes the Retrofit passed in, which may be null, so other definitions can inject it
    // directly.
    single {
        retrofit
    }
    single {
        retrofit?.create(TripService::class.java)
    }
    single {
        retrofit?.create(TripEstimationService::class.java)
    }

    single {
        retrofit?.create(PlacesService::class.java)
    }

    single {
        retrofit?.create(NearbyDriversService::class.java)
    }

    single {
        retrofit?.create(CancelTripService::class.java)
    }

    single {
        retrofit?.create(PaymentService::class.java)
    }

    single {
        retrofit?.create(ResourcesService::class.java)
    }

    single {
        retrofit?.create(MultiStopsService::class.java)
    }

    single {
        retrofit?.create(RatingService::class.java)
    }

    single {
        retrofit?.create(PredefinedCommentsService::class.java)
    }

    single {
        retrofit?.create(TripCancelService::class.java)
    }

    // This is a factory rather than a single, so each get() builds a new Gson, and the two socket
    // sources below receive separate instances.
    factory {
        Gson()
    }

    single {
        DriverLocationSocketDataSource(
            melrivoVTC = get(),
            gson = get(),
            authenticationDataHandler = get(),
        )
    }

    single {
        TripSocketDataSource(
            melrivoVTC = get(),
            gson = get(),
            authenticationDataHandler = get(),
        )
    }

    single {
        // Koin resolves this from the Context given to androidContext() at startup and throws if
        // none was set when this is first requested.
        ContextCompat.getSystemService(androidContext(), ConnectivityManager::class.java)
    }

    single {
        // Matches only networks that report internet capability, for use with the
        // ConnectivityManager above.
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
    }

    single {
        retrofit?.create(TippingService::class.java)
    }

    single {
        retrofit?.create(GuestRideService::class.java)
    }
    single {
        retrofit?.create(AppDataService::class.java)
    }
    // The legacy trip flow's services (repositoryModule's repositories and viewModelModule's view models)
    single {
        // Fully qualified names are used because these interfaces share simple names with the
        // data.network ones. Koin keys definitions by class, so both TripService types can be
        // registered side by side.
        retrofit?.create(com.melrivo.vtcservice.network.TripService::class.java)
    }
    single {
        retrofit?.create(com.melrivo.vtcservice.network.CancelService::class.java)
    }
    single {
        retrofit?.create(com.melrivo.vtcservice.network.MapService::class.java)
    }
    single {
        retrofit?.create(com.melrivo.vtcservice.network.VtcApiServices::class.java)
    }
    // the legacy trip history copy's service (TriphistoryRepository)
    single {
        retrofit?.create(com.melrivo.vtcservice.network.TripHistoryServices::class.java)
    }
}
