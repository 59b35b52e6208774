/*
 * Koin factory that creates the challenge implementation by passing the Android context and the
 * configured challengeType to ChallengeFactory.create.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.challenge.ChallengeFactory
import com.zaltevo.engage.core.config.EngageConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigSingleFactory : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return ChallengeFactory.create(scope.androidContext(), scope.get<EngageConfig>().challengeType)
    }
}
