/*
 * Registers the app's repository implementations in a Koin module, so code that asks for a
 * repository type gets one shared instance. Each definition builds its implementation by pulling
 * every constructor dependency from the container with get(). The services, mappers, data handlers
 * and Android system objects they need must therefore be declared in some module loaded alongside
 * this one. Nothing runs until a repository is first requested, so the order of definitions does
 * not matter: each get() is resolved by type at that moment.
 */
package com.melrivo.vtcservice.di

import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.melrivo.vtcservice.data.repository.AccountRepository
import com.melrivo.vtcservice.data.repository.AppDataRepositoryImpl
import com.melrivo.vtcservice.data.repository.CancelRepositoryImpl
import com.melrivo.vtcservice.data.repository.ContactsRepositoryImpl
import com.melrivo.vtcservice.data.repository.CountryRepositoryImpl
import com.melrivo.vtcservice.data.repository.DiscountRepositoryImpl
import com.melrivo.vtcservice.data.repository.DriverLocationRepositoryImpl
import com.melrivo.vtcservice.data.repository.GuestRideRepositoryImpl
import com.melrivo.vtcservice.data.repository.NearbyDriversRepositoryImpl
import com.melrivo.vtcservice.data.repository.NetworkStatusRepository
import com.melrivo.vtcservice.data.repository.PaymentRepositoryImpl
import com.melrivo.vtcservice.data.repository.PlacesRepositoryImpl
import com.melrivo.vtcservice.data.repository.PredefinedCommentsRepositoryImpl
import com.melrivo.vtcservice.data.repository.ResourceRepositoryImpl
import com.melrivo.vtcservice.data.repository.SavedAddressesRepositoryImpl
import com.melrivo.vtcservice.data.repository.TippingRepository
import com.melrivo.vtcservice.data.repository.TripEstimationRepositoryImpl
import com.melrivo.vtcservice.data.repository.TripEstimationRepositoryImpl2
import com.melrivo.vtcservice.data.repository.TripRepositoryImpl
import com.melrivo.vtcservice.data.repository.VtcStorageRepositoryImpl
import com.melrivo.vtcservice.domain.repository.AddressBookRepository
import com.melrivo.vtcservice.domain.repository.AuthRepository
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.repository.ContactRepository
import com.melrivo.vtcservice.domain.repository.CountryRepository
import com.melrivo.vtcservice.domain.repository.DriverRepository
import com.melrivo.vtcservice.domain.repository.EstimationRepository
import com.melrivo.vtcservice.domain.repository.RideRequestRepository
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.domain.repository.PickupRepository
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import com.melrivo.vtcservice.domain.repository.ProfileRepository
import com.melrivo.vtcservice.domain.repository.PromotionRepository
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import com.melrivo.vtcservice.domain.repository.ScopeRepository
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Building this Module does not create any repository. The module must be handed to Koin at
 * startup, and only then can any binding below be resolved.
 */
val diModules: Module =
    module {

        // The type argument, not the constructed class, is the lookup key: asking for
        // TripRepository returns CancelRepositoryImpl, while asking for CancelRepositoryImpl by
        // its own class finds no definition. The instance is built on the first request and then
        // reused, so its seven get() calls run only once. Named arguments keep each dependency
        // tied to its parameter even if the constructor's parameter order changes.
        single<TripRepository> {
            CancelRepositoryImpl(
                cancelTripService = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
                cancelResponseMapper = get(),
                cancelReasonsMapper = get(),
                submitCancelMapper = get(),
                tripCancelService = get(),
            )
        }
        // If resources or countryMapper has no definition in any loaded module, Koin throws when
        // CountryRepository is first requested, not when the module loads.
        single<CountryRepository> {
            CountryRepositoryImpl(
                resources = get(),
                countryMapper = get(),
            )
        }
        // The contentResolver, melrivoVTC and contactMapper values are all taken from the
        // container, not created here.
        single<ContactRepository> {
            ContactsRepositoryImpl(
                contentResolver = get(),
                melrivoVTC = get(),
                contactMapper = get(),
            )
        }
        single<PlacesRepository> {
            PlacesRepositoryImpl(
                placesService = get(),
                checkMultiStopResponseMapper = get(),
                predictionLocationMapper = get(),
                multiStopsService = get(),
                predictionMapper = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
            )
        }
        // TripHistoryRepository resolves to TripRepositoryImpl, which is separate from the
        // TripRepository binding above. The two interfaces get different classes and two
        // independent instances.
        single<TripHistoryRepository> {
            TripRepositoryImpl(
                tripService = get(),
                ratingService = get(),
                tripSocketDataSource = get(),
                requestTripRequestMapper = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
                tripsStatusMapper = get(),
                tripSharingMapper = get(),
                activeTripMapper = get(),
                requestedTripMapper = get(),
            )
        }
        // EstimationRepository is bound to TripEstimationRepositoryImpl2, while ScopeRepository
        // below is bound to TripEstimationRepositoryImpl. These are two separate singletons, so
        // state held in one is not visible through the other.
        single<EstimationRepository> {
            TripEstimationRepositoryImpl2(
                tripEstimationService = get(),
                tripEstimationMapper = get(),
                locationMapper = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
            )
        }
        single<RideRequestRepository> {
            NearbyDriversRepositoryImpl(
                nearbyDriversService = get(),
                errorResponseMapper = get(),
                nearbyDriversRequestMapper = get(),
                locationMapper = get(),
                exceptionMapper = get(),
                nearbyDriversMapper = get(),
                nearestDriversMapper = get(),
            )
        }
        // UserSessionRepository is served by DiscountRepositoryImpl, whose only dependency is
        // notificationCenterDataHandler.
        single<UserSessionRepository> {
            DiscountRepositoryImpl(
                notificationCenterDataHandler = get()
            )
        }
        single<ResourceRepository> {
            ResourceRepositoryImpl(
                resourcesService = get(),
                locationDataHandler = get(),
                servicesIconsMapperDAO = get(),
                mapIconsMapperDAO = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
            )
        }
        single<PaymentRepository> {
            PaymentRepositoryImpl(
                paymentService = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
                vtcDataHandler = get(),
                paymentSessionMapperDAO = get(),
                tipResponseMapper = get(),
            )
        }
        // AccountRepository is registered under its own concrete class, so callers must inject it
        // by that class. NetworkStatusRepository and TippingRepository below follow the same
        // pattern.
        single<AccountRepository> {
            AccountRepository(
                accountDataHandler = get(),
                userProfileMapper = get()
            )
        }
        single<DriverRepository> {
            DriverLocationRepositoryImpl(
                driverLocationSocketDataSource = get(),
                driverLocationMapper = get(),
            )
        }
        // The explicit type arguments request the same types the parameters would infer. Both
        // Android objects must be defined in another module. Because this is a single, the
        // repository keeps the same ConnectivityManager and NetworkRequest for as long as the
        // container lives.
        single<NetworkStatusRepository> {
            NetworkStatusRepository(
                connectivityManager = get<ConnectivityManager>(),
                networkRequest = get<NetworkRequest>()
            )
        }
        single<TippingRepository> {
            TippingRepository(
                tippingService = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
                tippingMapper = get(),
                ignoreTipMapper = get(),
            )
        }
        single<PromotionRepository> {
            PredefinedCommentsRepositoryImpl(
                predefinedCommentsService = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
                predefinedCommentsMapper = get(),
            )
        }
        // SavedAddressesRepositoryImpl takes only savedAddressMapper; unlike most bindings here it
        // receives no service or error mappers.
        single<AddressBookRepository> {
            SavedAddressesRepositoryImpl(
                savedAddressMapper = get(),
            )
        }
        single<ScopeRepository> {
            TripEstimationRepositoryImpl(
                tripEstimationService = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
                companyMapper = get(),
            )
        }
        // PickupRepository is served by GuestRideRepositoryImpl, which receives a service and a
        // locationMapper from the container.
        single<PickupRepository> {
            GuestRideRepositoryImpl(
                service = get(),
                locationMapper = get(),
            )
        }
        // vtcDataHandler is also injected into PaymentRepositoryImpl above. If that handler is
        // declared as a single, both repositories share one instance of it.
        single<AuthRepository> {
            VtcStorageRepositoryImpl(
                vtcDataHandler = get()
            )
        }
        // ProfileRepository is served by AppDataRepositoryImpl. Like the other network-backed
        // bindings, it receives errorResponseMapper and exceptionMapper from the container
        // alongside its service and its own mapper.
        single<ProfileRepository> {
            AppDataRepositoryImpl(
                appDataService = get(),
                errorResponseMapper = get(),
                exceptionMapper = get(),
                appDataMapper = get(),
            )
        }
    }
