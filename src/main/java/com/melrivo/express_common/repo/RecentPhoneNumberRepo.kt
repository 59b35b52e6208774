/*
 * Keeps a short, de-duplicated history of phone numbers in PhoneDao, with suspending writes and a
 * LiveData list that observers can watch.
 */
package com.melrivo.express_common.repo

import androidx.lifecycle.LiveData
import com.melrivo.express_common.database.dao.PhoneDao

class RecentPhoneNumberRepo(val recentPhoneNumberDao: PhoneDao) {
    suspend fun addRecent(phone: String) {
        // Blank or whitespace-only numbers are ignored, so nothing is stored or evicted.
        if (phone.isBlank()) return
        // An existing entry is re-added; otherwise the history is capped at 10 entries.
        if (recentPhoneNumberDao.findPhone(phone) != null) {
            recentPhoneNumberDao.delete(phone)
        } else if (recentPhoneNumberDao.count() >= 10) {
            // Removes whatever getPhones lists last; with 10 stored and a new number, the count
            // drops to 9 before the insert brings it back to 10.
            recentPhoneNumberDao.delete(recentPhoneNumberDao.getPhones().last())
        }
        recentPhoneNumberDao.insert(phone)
    }

    suspend fun clearRecent() {
        recentPhoneNumberDao.clear()
    }

    suspend fun removeRecent(phone: String) {
        recentPhoneNumberDao.delete(phone)
    }

    fun observeRecentPhoneNumbers(): LiveData<List<String>> = recentPhoneNumberDao.observePhones()


}
