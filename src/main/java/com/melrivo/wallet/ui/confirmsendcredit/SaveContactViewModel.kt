/*
 * Saves a contact: each call builds a NewContact with a fresh random UUID as its id and passes it
 * to the use case in viewModelScope, returning nothing to the caller.
 */
package com.melrivo.wallet.ui.confirmsendcredit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.domain.usecases.contacts.SaveContactUseCase
import kotlinx.coroutines.launch
import java.util.UUID

class SaveContactViewModel(private val saveContactUseCase: SaveContactUseCase) : ViewModel() {

    fun saveContact(contactName: String, contactNumber: String) {
        // A new id is made per call, so saving the same name and number twice yields two contacts
        // with different ids.
        val newContactUUID = UUID.randomUUID().toString()
        val newContact = NewContact(newContactUUID, contactName, contactNumber)
        viewModelScope.launch {
            saveContactUseCase(newContact)
        }
    }
}
