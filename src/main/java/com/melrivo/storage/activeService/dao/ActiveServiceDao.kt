/*
 * Declares the Room queries for active_service: lookup by id or of all rows, bulk upsert, deletion
 * and a fixed set of seed rows, with resetTable committing the delete and reseed in one
 * transaction.
 */
package com.melrivo.storage.activeService.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.melrivo.storage.activeService.model.ActiveServiceLocal

@Dao
interface ActiveServiceDao {

    /**
     * Clearing must come first; seeding first would leave the table empty.
     */
    @Transaction
    suspend fun resetTable() {
        clear()
        seedDefaults()
    }

    @Query("DELETE FROM active_service")
    suspend fun clear()

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM active_service WHERE id = :serviceId")
    suspend fun getActiveServiceById(serviceId: Int): ActiveServiceLocal?

    @Query("SELECT * FROM active_service")
    suspend fun getActiveServices(): MutableList<ActiveServiceLocal>

    /**
     * An existing id is overwritten, and a later duplicate in the list wins over an earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(activeService: List<ActiveServiceLocal>)

    /**
     * Writes eleven rows with ids 1 to 11, each not shown in the promos filter, storing name as a
     * JSON translations object keyed by language code that the LocalizedStringDAO column must be
     * able to read.
     */
    @Query("""
    INSERT OR REPLACE INTO active_service(id, service, name, is_display_in_promos_filter) VALUES
    (1, 'restaurants', '{"translations": {"fr":"Restaurants","ar":"المطاعم","en":"Restaurants", "es":"Restaurantes"}}',0),
    (2, 'stores', '{"translations": {"fr":"Stores","ar":"المتجر","en":"Stores", "es":"Stores"}}',0),
    (3, 'pharmacie', '{"translations": {"fr":"Pharmacie","ar":"الصيدلية","en":"Pharmacy", "es":"Farmacia"}}',0),
    (4, 'taxi', '{"translations": {"fr":"Taxi","ar":"تاكسي","en":"Taxi", "es":"Taxi"}}',0),
    (5, 'relayColis', '{"translations": {"fr":"Votre Livreur","ar":"عامل التوصيل الخاص بك","en":"Courier", "es":"Courier"}}',0),
    (6, 'pickup', '{"translations": {"fr":"Pickup","ar":"بك أب","en":"Pickup", "es":"Pickup"}}',0),
    (7, 'taxiCaution', '{"translations": {"fr":"TaxiCaution","ar":"TaxiCaution","en":"TaxiCaution", "es":"TaxiCaution"}}',0),
    (8, 'Melrivo_monsieur', '{"translations": {"fr":"Example_monsieur","ar":"طلبك في طريقه إليك","en":"Your job order is on its way", "es":"Example monsieur"}}',0),
    (9, 'tipSell', '{"translations": {"fr":"tipSell","ar":"tipSell","en":"tipSell", "es":"tipSell"}}',0),
    (10, 'tipReturn', '{"translations": {"fr":"tipReturn","ar":"tipReturn","en":"tipReturn", "es":"tipReturn"}}',0),
    (11, 'tipWarning', '{"translations": {"fr":"tipWarning","ar":"tipWarning","en":"tipWarning", "es":"tipWarning"}}',0)
    """)
    suspend fun seedDefaults()
}
