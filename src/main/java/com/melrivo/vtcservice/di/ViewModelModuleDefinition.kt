/*
 * Registers mapper classes as Koin factory definitions on a given module, so each injection builds
 * a fresh instance. Constructor arguments come through get(), which Koin resolves by parameter
 * type when a mapper is created, not when it is registered. The order of the registrations below
 * therefore does not matter. Each requested type must still be defined in a module loaded into the
 * same Koin application, or creating that mapper fails at runtime.
 */
package com.melrivo.vtcservice.di

import com.melrivo.data.mapper.CancelPaymentMapper
import com.melrivo.triphistory.mapper.DiscountMapper
import com.melrivo.triphistory.mapper.SubIconsMapper
import com.melrivo.triphistory.mapper.TaxMapper
import com.melrivo.vtcservice.core.mapper.CouponMapper
import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.core.mapper.OrderStatusMapper
import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.data.mapper.BookingRangeMapper
import com.melrivo.vtcservice.data.mapper.CancelReasonsMapper
import com.melrivo.vtcservice.data.mapper.ContactMapper
import com.melrivo.vtcservice.data.mapper.DomainRequestMapper
import com.melrivo.vtcservice.data.mapper.IdNameMapper
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper
import com.melrivo.vtcservice.data.mapper.PlaceMapper
import com.melrivo.vtcservice.data.mapper.RatingMapper
import com.melrivo.vtcservice.data.mapper.ServiceEstimateMapper
import com.melrivo.vtcservice.data.mapper.ServiceFamilyMapper
import com.melrivo.vtcservice.data.mapper.ServiceMapper
import com.melrivo.vtcservice.data.mapper.TipMapper
import com.melrivo.vtcservice.data.mapper.TippingConfigMapper
import com.melrivo.vtcservice.data.mapper.TripSharingMapper
import com.melrivo.vtcservice.data.mapper.addressBook.AddressBookMapper
import com.melrivo.vtcservice.data.mapper.addressBook.AddressTypeMapper
import org.koin.core.module.Module

/**
 * Implements (Module) -> Unit so it can be passed where Koin expects a Module.() -> Unit
 * declaration, since Kotlin treats a receiver and a first parameter as interchangeable here.
 */
internal object ViewModelModuleDefinition : (Module) -> Unit  {
    override fun invoke(module: Module) {
        module.factory { PlaceMapper() }
        module.factory { LocationMapper() }
        module.factory { com.melrivo.vtcservice.data.mapper.LocationResultMapper() }
        // get() infers the requested type from the constructor's parameter, so changing that
        // parameter's type changes which definition is looked up.
        module.factory {com.melrivo.vtcservice.data.mapper.RouteRequestMapper(get())  }
        module.factory{ com.melrivo.vtcservice.data.mapper.TripRequestMapper(get())}
        module.factory{com.melrivo.vtcservice.data.mapper.DriverMapper(get())}
        module.factory {OrderStatusMapper()}
        module.factory {StopMapper(get()) }
        // Each of the five get() calls is resolved separately by its own parameter type, and
        // parameters sharing a type each receive a separate factory instance.
        module.factory {ServiceMapper(get(), get(), get(), get(), get()) }
        module.factory { com.melrivo.vtcservice.data.mapper.ServiceTypeMapper(get(),get()) }
        module.factory { SubIconsMapper() }
        module.factory { BookingRangeMapper() }
        module.factory { ContactMapper() }
        module.factory { com.melrivo.vtcservice.data.mapper.EstimationMapper(get(), get(), get(), get(), get())}

        module.factory { TipMapper() }
        module.factory { TaxMapper(get()) }
        module.factory { LocalizedStringMapper() }
        module.factory { DiscountMapper() }
        module.factory { CouponMapper() }
        module.factory{ ServiceEstimateMapper(get(), get()) }
        module.factory{ ServiceFamilyMapper(get(), get()) }

        module.factory{ CancelPaymentMapper() }
        module.factory{ CancelReasonsMapper(get()) }

        module.factory { DomainRequestMapper() }
        module.factory { TippingConfigMapper() }
        module.factory { TripSharingMapper() }
        module.factory { RatingMapper(get()) }

        module.factory { AddressTypeMapper() }
        // Its argument is looked up only when AddressBookMapper is created.
        module.factory { AddressBookMapper(get()) }

        module.factory {IdNameMapper()}

    }
}
