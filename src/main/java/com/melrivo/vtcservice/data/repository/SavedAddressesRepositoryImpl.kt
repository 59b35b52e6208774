/*
 * Turns the callback-based MelrivoAddress API into coroutine forms: a suspend call that returns
 * the saved address list, and a flow of addresses the user clicks. Results from both are converted
 * to SavedAddress by AddressBookMapper. Work runs on the injected dispatcher, which defaults to
 * IO.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.ui.superapp.Result
import com.melrivo.vtcservice.data.mapper.addressBook.AddressBookMapper
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import com.melrivo.vtcservice.domain.repository.AddressBookRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.resume

class SavedAddressesRepositoryImpl(
    private val savedAddressMapper: AddressBookMapper,
    private val melrivoAddress: MelrivoAddress = MelrivoAddress.requireInstance(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AddressBookRepository {

    /**
     * Suspends until the helper delivers its first list, then maps each UserAddress to its domain
     * form.
     */
    override suspend fun getSavedAddresses(): List<SavedAddress> = suspendCancellableCoroutine { cont ->
        getSavedAddressesOrEmpty {
            cont.resume(it.map { address ->
                savedAddressMapper.toDomain(address)
            })
        }
    }

    override suspend fun observeSavedAddresses(): Flow<SavedAddress> = callbackFlow<SavedAddress> {
        melrivoAddress.setOnUserAddressClickListener {
            // trySend does not suspend inside the listener; if the flow's buffer is full, that
            // address is dropped.
            trySend(savedAddressMapper.toDomain(it))
        }
        // When collection ends, a no-op listener replaces the sending one, so clicks stop reaching
        // the closed channel.
        awaitClose { melrivoAddress.setOnUserAddressClickListener { } }
    }.flowOn(dispatcher)

    // Delivers the loaded addresses, or an empty list on any state other than success or idle
    private fun getSavedAddressesOrEmpty(callback: (List<UserAddress>) -> Unit) {
        CoroutineScope(dispatcher).launch {
            // An Idle result triggers no callback, so the caller keeps waiting for a later result.
            melrivoAddress.getUnifiedUserAddresses { result ->
                if (result is Result.Success) {
                    callback(result.data)
                } else if (result !is Result.Idle) {
                    callback(emptyList())
                }
            }
        }
    }
}
