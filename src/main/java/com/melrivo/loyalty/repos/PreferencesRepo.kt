/*
 * Keeps small pieces of app state in a Preferences DataStore: the last location string with the
 * time it was saved, a plan progress box flattened into separate keys, a set of read ids and a set
 * of discovered reward ids. Writes run as suspend edit transactions, and their exceptions are
 * caught and printed, so callers never see a failure. Reads come either as Flows mapped from the
 * store's data or, for the progress box, as one snapshot. Adding read ids runs checkIfFull
 * afterward, which trims the set and writes it back through the same add path.
 */
package com.melrivo.loyalty.repos

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.models.response.ProgressBox
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.utils.ext.iso8601ToLocalDateTime
import com.melrivo.loyalty.utils.ext.toIso8601String
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The loyalty preferences: cached position, plan progress box, read and discovered ids. */
private val Context.dataStore by preferencesDataStore(name = "loyalty_preferences")

class PreferencesRepo(private val context: Context) {
    // These key strings are the names saved on disk, so renaming one leaves values saved under the
    // old name unread.
    private val gpsLocation = stringPreferencesKey("gpsLocation")
    private val gpsLocationTimeStamp = stringPreferencesKey("gpsLocationTimeStamp")
    // A progress box is split across these eight keys, six strings and two ints, and
    // getPlanProgress rebuilds it from them.
    private val progressBoxTitle = stringPreferencesKey("progressBoxTitle")
    private val progressBoxSubtitle = stringPreferencesKey("progressBoxSubtitle")
    private val progressBoxImage = stringPreferencesKey("progressBoxImage")
    private val progressBoxIcon = stringPreferencesKey("progressBoxIcon")
    private val progressBoxColorSecondary = stringPreferencesKey("progressBoxColorSecondary")
    private val progressBoxColorPrimary = stringPreferencesKey("progressBoxColorPrimary")
    private val progressBoxGoal = intPreferencesKey("progressBoxGoal")
    private val progressBoxCurrent = intPreferencesKey("progressBoxCurrent")

    private val markAsReadIds = stringSetPreferencesKey("markAsReadIds")

    private val discoveredRewardsKey = stringSetPreferencesKey("discoveredRewardsKey")


    suspend fun saveGpsLocation(l: String): Unit = try {
        context.dataStore.edit { preferences ->
            preferences[gpsLocation] = l
            val time = LocalDateTime.now()
            // The timestamp is written in the same edit as the location, so the two always change
            // together.
            preferences[gpsLocationTimeStamp] = time.toIso8601String()
        }
        // edit returns the Preferences, so this Unit gives the try branch the declared Unit type,
        // matching the catch branch.
        Unit
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Emits "" both when nothing was ever saved and after deleteGpsLocation, so callers cannot
    // tell these apart.
    fun getGpsLocation(): Flow<String> = try {
        context.dataStore.data
            .map { preferences ->
                preferences[gpsLocation] ?: ""
            }
    } catch (e: Exception) {
        e.printStackTrace()
        flowOf()
    }

    suspend fun deleteGpsLocation(): Unit = try {
        context.dataStore.edit { preferences ->
            preferences[gpsLocation] = ""
            preferences[gpsLocationTimeStamp] = ""
        }
        Unit
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Emits null while the timestamp key has never been written.
    fun getGpsLocationTimeStamp(): Flow<LocalDateTime?> = try {
        context.dataStore.data
            .map { preferences ->
                preferences[gpsLocationTimeStamp]?.iso8601ToLocalDateTime()
            }
    } catch (e: Exception) {
        e.printStackTrace()
        flowOf()
    }

    suspend fun savePlanProgress(p: ProgressBox?): Unit {
        // A null box returns early and leaves the earlier stored progress in place.
        if (p == null) {
            return
        } else try {
            context.dataStore.edit { preferences ->
                preferences[progressBoxTitle] = p.title?.accordingToLocale(context) ?: ""
                preferences[progressBoxSubtitle] = p.subTitle?.accordingToLocale(context) ?: ""
                // Missing numbers are saved as 0, so after any save the rebuilt box has 0 rather
                // than null here.
                preferences[progressBoxGoal] = p.goal ?: 0
                preferences[progressBoxCurrent] = p.current ?: 0
                preferences[progressBoxImage] = p.image ?: ""
                preferences[progressBoxIcon] = p.icon ?: ""
                preferences[progressBoxColorSecondary] = p.colorSecondary ?: ""
                preferences[progressBoxColorPrimary] = p.colorPrimary ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getPlanProgress(): ProgressBox? {
        try {
            // Takes one snapshot with first() instead of returning a Flow, so later changes are
            // not seen.
            val preferences = context.dataStore.data.first()
            val progressBox = ProgressBox(
                title = MLString(
                    french = preferences[progressBoxTitle],
                    english = preferences[progressBoxTitle],
                    arabic = preferences[progressBoxTitle]
                ),
                subTitle = MLString(
                    french = preferences[progressBoxSubtitle],
                    english = preferences[progressBoxSubtitle],
                    arabic = preferences[progressBoxSubtitle]

                ),
                goal = preferences[progressBoxGoal],
                current = preferences[progressBoxCurrent],
                image = preferences[progressBoxImage],
                icon = preferences[progressBoxIcon],
                colorPrimary = preferences[progressBoxColorPrimary],
                colorSecondary = preferences[progressBoxColorSecondary]
            )

            val text1 = preferences[progressBoxTitle]

            return progressBox
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getMarkAsReadIds(): Flow<Set<String>> = try {
        context.dataStore.data
            .map { preferences ->
                preferences[markAsReadIds] ?: setOf()
            }
    } catch (e: Exception) {
        e.printStackTrace()
        flowOf()
    }

    suspend fun deleteMarAsReadIds(): Unit = try {
        context.dataStore.edit { preferences ->
            preferences[markAsReadIds] = setOf()
        }
        Unit
    } catch (e: Exception) {
        e.printStackTrace()
    }


    suspend fun addMarkAsReadIds(l: List<String>): Unit = try {
        context.dataStore.edit { preferences ->
            val ids = (preferences[markAsReadIds] ?: setOf()).toMutableSet()
            ids.addAll(l)
            preferences[markAsReadIds] = ids
        }
        // Runs after the edit has finished, so the count includes the ids just added.
        checkIfFull()
        Unit
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Once 500 ids are stored, drops the first 200 and rewrites the rest.
    suspend fun checkIfFull(): Unit = try {
        val ids = getMarkAsReadIds().first().toMutableSet()
        // If the limit were 500, a set of 520 ids crosses it and is cut to 320.
        if (ids.size >= Config.MARK_AS_READ_LIMIT) {
            // Removes the first 200 ids in the set's iteration order.
            ids.removeAll(ids.take(200))
            deleteMarAsReadIds()
            // Re-adding goes through addMarkAsReadIds, which calls checkIfFull again and trims
            // once more while the set is still at or above the limit.
            addMarkAsReadIds(ids.toList())
        }
        Unit
    } catch (e: Exception) {
        e.printStackTrace()
    }


    suspend fun addDiscoveredReward(id: String): Unit = try {
        context.dataStore.edit { preferences ->
            val storedRewards = preferences[discoveredRewardsKey]
            // When the key was never written, this starts from an empty set, and adding an id that
            // is already present leaves the set unchanged.
            val rewards = storedRewards?.toMutableSet() ?: mutableSetOf()
            rewards.add(id)
            preferences[discoveredRewardsKey] = rewards
        }
        Unit
    } catch (e: Exception) {
        e.printStackTrace()
    }


    // Emits null until a reward is recorded, unlike getMarkAsReadIds, which falls back to an empty
    // set.
    fun getDiscoveredRewards(id: String): Flow<Set<String>?> = try {
        context.dataStore.data
            .map { preferences ->
                preferences[discoveredRewardsKey]
            }
    } catch (e: Exception) {
        e.printStackTrace()
        flowOf()
    }
}
