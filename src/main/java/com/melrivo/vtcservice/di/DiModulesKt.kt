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
import com.melrivo.vtcservice.data.repository.NetworkStatusRepositoryImpl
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
import com.melrivo.vtcservice.data.repository.CancelRepository
import com.melrivo.vtcservice.domain.repository.ContactRepository
import com.melrivo.vtcservice.domain.repository.CountryRepository
import com.melrivo.vtcservice.domain.repository.DriverRepository
import com.melrivo.vtcservice.domain.repository.EstimationRepository
import com.melrivo.vtcservice.domain.repository.NearbyDriversRepository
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
 * Each single is built lazily on first resolution and then shared for the life of the Koin
 * container, so every injection site gets the same repository instance. Each get() is looked up by
 * the constructor parameter's type at that moment, and a type with no definition in any loaded
 * module makes the resolution throw.
 */
val diModules: Module =
    module {

        single<CancelRepository> {
            CancelRepositoryImpl(
                cancelTripService = get(),
                exceptionMapper = get(),
                apiErrorMapper = get(),
                cancelPaymentMapper = get(),
                cancelReasonsMapper = get(),
                tripCancelMapper = get(),
                tripCancelService = get()
            )
        }
        single<CountryRepository> {
            CountryRepositoryImpl(
                resources = get(),
                mapper = get()
            )
        }
        single<ContactRepository> {
            ContactsRepositoryImpl(
                contentResolver = get(),
                resourceProvider = get(),
                contactMapper = get()
            )
        }
        single<PlacesRepository> {
            PlacesRepositoryImpl(
                placesService = get(),
                placeMapper = get(),
                placeDetailsMapper = get(),
                multiStopsService = get(),
                stopsAvailabilityMapper = get(),
                exceptionMapper = get(),
                apiErrorMapper = get()
            )
        }
        single<TripRepository> {
            TripRepositoryImpl(
                tripService = get(),
                ratingService = get(),
                tripSocketApiDataSource = get(),
                tripMapper = get(),
                exceptionMapper = get(),
                apiErrorMapper = get(),
                orderStatusMapper = get(),
                ratingMapper = get(),
                tripSharingMapper = get(),
                safetyInfoMapper = get()
            )
        }
        // EstimationRepository is served by TripEstimationRepositoryImpl2, while ScopeRepository
        // below is served by TripEstimationRepositoryImpl. They are two separate singletons, and
        // this module shares nothing between them except whatever common dependencies get()
        // returns.
        single<EstimationRepository> {
            TripEstimationRepositoryImpl2(
                service = get(),
                serviceEstimateMapper = get(),
                serviceMapper = get(),
                exceptionMapper = get(),
                apiErrorMapper = get()
            )
        }
        single<NearbyDriversRepository> {
            NearbyDriversRepositoryImpl(
                nearbyDriversService = get(),
                exceptionMapper = get(),
                nearestDriverMapper = get(),
                serviceMapper = get(),
                apiErrorMapper = get(),
                nearbyDriversMapper = get(),
                driverMapper = get()
            )
        }
        // Resolving UserSessionRepository yields this DiscountRepositoryImpl; injection sites see
        // only the bound type, never the class name.
        single<UserSessionRepository> {
            DiscountRepositoryImpl(
                notificationCenterDataHandler = get()
            )
        }
        single<ResourceRepository> {
            ResourceRepositoryImpl(
                service = get(),
                locationStorage = get(),
                locationMapper = get(),
                mapper = get(),
                exceptionMapper = get(),
                apiErrorMapper = get()
            )
        }
        single<PaymentRepository> {
            PaymentRepositoryImpl(
                paymentService = get(),
                exceptionMapper = get(),
                apiErrorMapper = get(),
                vtcDataHandler = get(),
                paymentSessionMapper = get(),
                successStatusMapper = get()
            )
        }
        // Also bound by its concrete class, as is TippingRepository below, so injection sites must
        // declare these class types rather than an interface.
        single<AccountRepository> {
            AccountRepository(
                accountDataHandler = get(),
                userProfileMapper = get()
            )
        }
        single<DriverRepository> {
            DriverLocationRepositoryImpl(
                driverSocketApiDataSource = get(),
                driverSocketApiMapper = get()
            )
        }
        // Bound only under the concrete class, so callers must request NetworkStatusRepositoryImpl
        // itself; asking for an interface it implements finds no definition in this module.
        single<NetworkStatusRepositoryImpl> {
            NetworkStatusRepositoryImpl(
                connectivityManager = get<ConnectivityManager>(),
                networkRequest = get<NetworkRequest>()
            )
        }
        single<TippingRepository> {
            TippingRepository(
                tippingService = get(),
                exceptionMapper = get(),
                apiErrorMapper = get(),
                tippingConfigMapper = get(),
                tipMapper = get()
            )
        }
        // PromotionRepository resolves to the predefined-comments implementation, so swapping the
        // class here changes what every PromotionRepository consumer receives.
        single<PromotionRepository> {
            PredefinedCommentsRepositoryImpl(
                predefinedCommentsServiceApi = get(),
                exceptionMapper = get(),
                apiErrorMapper = get(),
                predefinedCommentsServiceApiMapper = get()
            )
        }
        single<AddressBookRepository> {
            SavedAddressesRepositoryImpl(
                addressBookMapper = get()
            )
        }
        single<ScopeRepository> {
            TripEstimationRepositoryImpl(
                service = get(),
                exceptionMapper = get(),
                apiErrorMapper = get(),
                estimateMapper = get()
            )
        }
        single<PickupRepository> {
            GuestRideRepositoryImpl(
                guestRideService = get(),
                serviceMapper = get()
            )
        }
        // AuthRepository resolves to VtcStorageRepositoryImpl. The same vtcDataHandler singleton
        // also goes to PaymentRepositoryImpl, so both repositories work on one shared handler.
        single<AuthRepository> {
            VtcStorageRepositoryImpl(
                vtcDataHandler = get()
            )
        }
        single<ProfileRepository> {
            AppDataRepositoryImpl(
                appDataService = get(),
                exceptionMapper = get(),
                apiErrorMapper = get(),
                mapper = get()
            )
        }
    }
