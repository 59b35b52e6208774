/*
 * Exposes a per-user flag for whether the balance shows revealed by default, stored through
 * BalanceVisibilityPreferences. Reads look up the current user once per collection, turn a
 * successful result into its user id and then follow that user's preference flow. Writes look up
 * the current user again and store the flag under that user's key. Both paths run on the injected
 * dispatcher.
 */
package com.lantevex.yassirfinancialservices.data.settings

import com.lantevex.yassirfinancialservices.data.user.datasource.UserState
import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository implementation backed by shared preferences.
 */
class SettingsRepositoryImpl(
    private val localDataSource: BalanceVisibilityPreferences,
    private val userMemoryDataSource: UserState,
    private val dispatcher: CoroutineDispatcher
) : SettingsRepository {
    /**
     * Each collector triggers a fresh user lookup. A failed lookup emits no id, so the flow
     * completes without any value.
     */
    private val isBalanceRevealedByDefault: Flow<Boolean> =
        UserIdFlow(
            flow { emit(userMemoryDataSource.getCurrentUserResult()) }
        )
            .flatMapLatest { userId -> localDataSource.observeBalanceRevealedByDefault(userId) }
            .distinctUntilChanged()
            .flowOn(dispatcher)

    /**
     * Sets the default visibility state for the balance.
     */
    override suspend fun setBalanceVisibility(visible: Boolean): Result<Unit> =
        withContext(dispatcher) {
            // A failed user lookup is returned as is. On success, the stored write yields Unit.
            userMemoryDataSource.getCurrentUserResult()
                .map { user ->
                    localDataSource.setBalanceRevealedByDefault(visible, user.userId)
                }
        }


    /**
     * Observes whether the balance is revealed by default.
     */
    override fun observeBalanceVisibility(): Flow<Boolean> = isBalanceRevealedByDefault

    private class UserIdFlow(
        private val upstream: Flow<Result<UserDetails>>
    ) : Flow<String> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
            upstream.collect(UserIdMapCollector(collector))
        }

        private class UserIdMapCollector(
            private val downstream: kotlinx.coroutines.flow.FlowCollector<String>
        ) : kotlinx.coroutines.flow.FlowCollector<Result<UserDetails>> {
            override suspend fun emit(value: Result<UserDetails>) {
                // A failed result yields null here and ends the emit without passing anything
                // downstream.
                val result = value.getOrNull()?.userId ?: return
                downstream.emit(result)
            }
        }
    }
}
