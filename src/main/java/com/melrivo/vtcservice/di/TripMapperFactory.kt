/*
 * Builds a TripMapper from nine collaborators, each resolved by type from the Koin scope at the
 * moment the mapper is requested.
 */
package com.melrivo.vtcservice.di

import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.triphistory.mapper.SubTripDataMapper
import com.melrivo.vtcservice.core.mapper.DriverArrivalMapper
import com.melrivo.vtcservice.core.mapper.EpayMapper
import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.data.mapper.DriverProfileMapper
import com.melrivo.vtcservice.data.mapper.EstimationMapper
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper
import com.melrivo.vtcservice.data.mapper.RiderMapper
import com.melrivo.vtcservice.data.mapper.TripMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TripMapperFactory : (Scope, ParametersHolder) -> TripMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TripMapper {
        // Arguments are positional in TripMapper's constructor order; five of them
        // (DriverProfileMapper, DriverArrivalMapper, SubTripDataMapper, EpayMapper, RiderMapper)
        // are factories in ModuleDefinition, so each TripMapper gets new instances of those, while
        // the other four follow however their own definitions are scoped.
        return TripMapper(
            scope.get<StopMapper>(),
            scope.get<DriverProfileMapper>(),
            scope.get<LocalizedStringMapper>(),
            scope.get<VtcDataHandler>(),
            scope.get<DriverArrivalMapper>(),
            scope.get<SubTripDataMapper>(),
            scope.get<EpayMapper>(),
            scope.get<EstimationMapper>(),
            scope.get<RiderMapper>()
        )
    }
}
