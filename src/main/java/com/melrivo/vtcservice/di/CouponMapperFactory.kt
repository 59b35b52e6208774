/*
 * Koin definition producing a fresh PlaceMapper2 on each invocation, using its no-argument
 * constructor and nothing from the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.PlaceMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CouponMapperFactory : (Scope, ParametersHolder) -> PlaceMapper2 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PlaceMapper2 {
        return PlaceMapper2()
    }
}
