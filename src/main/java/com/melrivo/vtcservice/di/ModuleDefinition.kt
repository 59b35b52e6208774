/*
 * Fills a Koin Module with 27 factory definitions, one per type, each backed by one of the factory
 * objects in this package. Because factory is used rather than single, Koin runs the matching
 * object on every resolution, so callers never share an instance from these definitions and
 * dependency chains are rebuilt each time. Definitions are looked up by type only when something
 * is resolved, so the order of registration does not matter for objects that depend on each other.
 */
package com.melrivo.vtcservice.di

import com.melrivo.triphistory.mapper.StopsDataMapper
import com.melrivo.triphistory.mapper.SubTripDataMapper
import com.melrivo.triphistory.mapper.TripHistoryStatusMapper
import com.melrivo.vtcservice.core.mapper.DriverArrivalMapper
import com.melrivo.vtcservice.core.mapper.EpayMapper
import com.melrivo.vtcservice.core.mapper.ServiceMapper
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.BannerAnalyticsMapper
import com.melrivo.vtcservice.data.mapper.CarMapper
import com.melrivo.vtcservice.data.mapper.CountryMapper
import com.melrivo.vtcservice.data.mapper.DriverProfileMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.LocationMapper2
import com.melrivo.vtcservice.data.mapper.MapperHolder
import com.melrivo.vtcservice.data.mapper.NearbyDriversMapper
import com.melrivo.vtcservice.data.mapper.NearestDriverMapper
import com.melrivo.vtcservice.data.mapper.PaymentSessionMapper
import com.melrivo.vtcservice.data.mapper.PlaceMapper2
import com.melrivo.vtcservice.data.mapper.PositionMapper
import com.melrivo.vtcservice.data.mapper.ResourceMapper
import com.melrivo.vtcservice.data.mapper.RiderMapper
import com.melrivo.vtcservice.data.mapper.SafetyInfoMapper
import com.melrivo.vtcservice.data.mapper.StopsAvailabilityMapper
import com.melrivo.vtcservice.data.mapper.SuccessStatusMapper
import com.melrivo.vtcservice.data.mapper.TripMapper
import com.melrivo.vtcservice.data.mapper.TripMapper2
import com.melrivo.vtcservice.data.mapper.UserProfileMapper
import org.koin.core.module.Module

// Registers every mapper of the VTC service as a Koin factory.
object ModuleDefinition : (Module) -> Unit {

    /**
     * Each factory object is accepted as a definition because a (Scope, ParametersHolder) -> T
     * value can be passed where Koin expects its receiver-style Scope.(ParametersHolder) -> T; the
     * type argument is the key callers resolve by.
     */
    override fun invoke(module: Module) {
        module.factory<PaymentSessionMapper>(definition = SettingsMapperFactory)
        module.factory<ServiceMapper>(definition = ZoneMapperFactory)
        module.factory<CountryMapper>(definition = CarMapperFactory)
        module.factory<ResourceMapper>(definition = StatusMapperFactory)
        module.factory<PlaceMapper2>(definition = CouponMapperFactory)
        module.factory<LocationMapper2>(definition = SessionMapperFactory)
        module.factory<PositionMapper>(definition = ReceiptMapperFactory)
        // StopsDataMapper, SubTripDataMapper and TripHistoryStatusMapper belong to the triphistory
        // package but are registered here; StopsDataMapper needs a StopMapper at resolution time.
        module.factory<StopsDataMapper>(definition = TripStatusMapperFactory)
        module.factory<NearbyDriversMapper>(definition = FareMapperFactory)
        module.factory<NearestDriverMapper>(definition = VehicleMapperFactory)
        module.factory<ApiErrorMapper>(definition = RideMapperFactory)
        module.factory<ExceptionMapper>(definition = PaymentMapperFactory)
        module.factory<CarMapper>(definition = AddressMapperFactory)
        module.factory<DriverProfileMapper>(definition = LocationMapperFactory)
        // Resolving TripMapper also runs seven other definitions from this list
        // (DriverProfileMapper, CarMapper, DriverArrivalMapper, SubTripDataMapper, EpayMapper,
        // TripHistoryStatusMapper, RiderMapper), so one get creates eight new objects from here.
        module.factory<TripMapper>(definition = TripMapperFactory)
        module.factory<UserProfileMapper>(definition = PriceMapperFactory)
        module.factory<TripMapper2>(definition = DriverMapperFactory)
        module.factory<StopsAvailabilityMapper>(definition = GeoMapperFactory)
        module.factory<DriverArrivalMapper>(definition = VehicleTypeMapperFactory)
        module.factory<SubTripDataMapper>(definition = TripHistoryMapperFactory)
        // EpayMapper's factory resolves the TripHistoryStatusMapper registered on the next line;
        // appearing later is fine because lookup happens at get time.
        module.factory<EpayMapper>(definition = ChargeMapperFactory)
        module.factory<TripHistoryStatusMapper>(definition = RouteStatusMapperFactory)
        module.factory<SuccessStatusMapper>(definition = PromoMapperFactory)
        module.factory<MapperHolder>(definition = RouteMapperFactory)
        module.factory<RiderMapper>(definition = PricingMapperFactory)
        module.factory<SafetyInfoMapper>(definition = BookingMapperFactory)
        module.factory<BannerAnalyticsMapper>(definition = InvoiceMapperFactory)
    }
}
