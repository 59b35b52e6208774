/*
 * Binds each domain repository interface to an implementation built from its API service, and also
 * exposes a ContentResolver, all as Koin factories. The API services are not declared here. They
 * must come from another loaded module, or resolution fails when a repository is first injected.
 */
package com.melrivo.wallet.di

import android.content.ContentResolver
import com.melrivo.wallet.data.repository_imp.AccountRepositoryImp
import com.melrivo.wallet.data.repository_imp.BalancesRepostoryImp
import com.melrivo.wallet.data.repository_imp.ContactRepositoryImpl
import com.melrivo.wallet.data.repository_imp.ForgetPasswordRepositoryImp
import com.melrivo.wallet.data.repository_imp.OffersRepositoryImp
import com.melrivo.wallet.data.repository_imp.SettingsRepositoryImp
import com.melrivo.wallet.data.repository_imp.activities.ActivitiesRepositoryImp
import com.melrivo.wallet.data.server.services.AccountApiServices
import com.melrivo.wallet.data.server.services.ActivitiesApiServices
import com.melrivo.wallet.data.server.services.BalancesApiServices
import com.melrivo.wallet.data.server.services.OffersApiServices
import com.melrivo.wallet.data.server.services.OtpApiServices
import com.melrivo.wallet.data.server.services.SettingsApiService
import com.melrivo.wallet.domain.repository.AccountRepository
import com.melrivo.wallet.domain.repository.ActivitiesRepository
import com.melrivo.wallet.domain.repository.ContactRepository
import com.melrivo.wallet.domain.repository.OffersRepository
import com.melrivo.wallet.domain.repository.PinRepository
import com.melrivo.wallet.domain.repository.SettingsRepository
import com.melrivo.wallet.domain.repository.WalletRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

object RepositoryModuleDefinition: Function1<Module, Unit> {
    override fun invoke(m: Module) {
        m.run {
            // A factory, unlike a single, builds a new repository on every request, so callers
            // never share a repository instance through Koin.
            factory<OffersRepository> { OffersRepositoryImp(get<OffersApiServices>()) }
            factory<ActivitiesRepository> { ActivitiesRepositoryImp(get<ActivitiesApiServices>()) }

            // Bound by interface type: callers must request WalletRepository, not
            // BalancesRepostoryImp.
            factory<WalletRepository> { BalancesRepostoryImp(get<BalancesApiServices>()) }
            factory<SettingsRepository> { SettingsRepositoryImp(get<SettingsApiService>()) }
            factory<AccountRepository> { AccountRepositoryImp(get<AccountApiServices>()) }
            // Requests for PinRepository are served by ForgetPasswordRepositoryImp, which is built
            // on the OTP service.
            factory<PinRepository> { ForgetPasswordRepositoryImp(get<OtpApiServices>()) }
            // The resolver is read from the Android context, so that context must be registered
            // with Koin before this definition resolves.
            factory<ContentResolver> { androidContext().contentResolver }
            // Both arguments are resolved by the constructor's parameter types, so each of those
            // types needs exactly one matching definition visible to Koin.
            factory<ContactRepository> { ContactRepositoryImpl(get(), get()) }
        }
    }
}
