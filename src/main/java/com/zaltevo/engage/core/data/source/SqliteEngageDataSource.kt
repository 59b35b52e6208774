/*
 * Stores the SDK's local state in an unencrypted SQLite database. That state covers content
 * metadata keyed by cvid, the numbers (aNumbers) mapped to each metadata row, content payloads,
 * backed-up analytics events, registration statuses and a queue of content messages to retry. A
 * nested helper builds the schema on first open and steps older databases forward to version 8.
 * The constructor opens one writable handle and turns on foreign keys, so deleting a CydMetadata
 * row cascades to its mappings and content. Each public method calls ensureOpen, then reads or
 * writes through that handle; number lookups join the three content tables through the cvid stored
 * in metadataId.
 */
package com.zaltevo.engage.core.data.source

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.ContactIdAndTid
import com.zaltevo.engage.core.domain.model.CvidTid
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.PushMessage.ContentMessage
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsEventType.EventGroup.EventTypeDefault
import com.zaltevo.engage.core.service.analytics.AnalyticsEventType.EventGroup.EventTypeInteraction
import com.zaltevo.engage.core.util.SharedPrefsStorage
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.Logger
import com.google.gson.Gson
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * File name SQLiteOpenHelper creates or opens in the app's database directory.
 */
private const val DATABASE_NAME = "cyd_content"
/**
 * Schema version; SQLiteOpenHelper calls onUpgrade with the stored version when it is lower than
 * this, so a schema change needs both the new definition in onCreate and a matching oldVersion
 * step in onUpgrade.
 */
private const val DATABASE_VERSION = 8
/**
 * Key for the registration row written during the version 6 migration, when the number behind an
 * already stored bearer is not known.
 */
private const val UNKNOWN_REGISTERED_NUMBER = "UNKNOWN_REGISTERED_NUMBER"

/** An implementation of the [LocalDatabase] interface,
 * which performs local database storage according to this API,
 * using Android's embedded SQLite database (via [SQLiteOpenHelper]).
 *
 * Note that [SqliteEngageDataSource] **DOES NOT** encrypt the database.
 * */
class SqliteEngageDataSource(context: Context) :
    LocalDatabase,
    KoinComponent {

    /**
     * Groups the schema helper and the foreign key switch, so the constructor can open the
     * database and then configure the connection in two steps.
     */
    object DatabaseSetup {
        /**
         * Turns on foreign key enforcement for the given connection; without it SQLite ignores the
         * ON DELETE CASCADE clauses, and deleting metadata would leave its mappings and content
         * behind.
         */
        fun enableForeignKeys(database: SQLiteDatabase) {
            setForeignKeyConstraints(database)
        }

        /**
         * Builds the schema for new installs and migrates older ones; it is a KoinComponent so the
         * version 6 step can fetch SharedPrefsStorage.
         */
        class CydDatabaseHelper(val context: Context) : SQLiteOpenHelper(
            context, DATABASE_NAME, null, DATABASE_VERSION
        ), KoinComponent {
            /**
             * Runs only when no database file exists and creates the version 8 schema directly, so
             * none of the onUpgrade steps run on top of it.
             */
            override fun onCreate(db: SQLiteDatabase) {

                // Created first, since the other tables reference it
                db.compileStatement(
                    """
                    CREATE TABLE CydMetadata(
                    tid TEXT NOT NULL,
                    ctid TEXT, cvid TEXT PRIMARY KEY,
                    spid TEXT NOT NULL,
                    exp INTEGER NOT NULL,
                    keep INTEGER NOT NULL,
                    nbf INTEGER NOT NULL DEFAULT 0)
                    """.trimIndent()
                ).execute()

                // Index on cvid, the key every join in the number and content lookups goes
                // through.
                db.compileStatement(
                    """
                    CREATE INDEX CydMetadata_cvid ON CydMetadata(cvid)
                    """.trimIndent()
                ).execute()

                // Each row maps one aNumber to the cvid of a metadata row; deleting that metadata
                // removes the mapping through the cascade.
                db.compileStatement(
                    """
                    CREATE TABLE ANumberMappings(
                    id INTEGER PRIMARY KEY,
                    metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE,
                    aNumber TEXT NOT NULL)
                    """.trimIndent()
                ).execute()

                // Index on aNumber for the exact-match deletes and lookups done by number.
                db.compileStatement(
                    """
                    CREATE INDEX ANumberMappings_aNumber ON ANumberMappings(aNumber)
                    """.trimIndent()
                ).execute()

                // One content payload per row, stored as JSON text under a metadata cvid, with the
                // contact id it was saved for (0 when not given).
                db.compileStatement(
                    """
                    CREATE TABLE CydContent(
                    id INTEGER PRIMARY KEY,
                    metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE,
                    variables TEXT NOT NULL,
                    content TEXT NOT NULL,
                    contactId INTEGER NOT NULL DEFAULT 0)
                    """.trimIndent()
                ).execute()

        // Backed-up analytics events keyed by firing time, so a second event with the same
        // timestamp collides with the first and is dropped by CONFLICT_IGNORE in
        // backupAnalyticsEvents.
        db.compileStatement(
            """
                CREATE TABLE AnalyticsBackup(
                    firedAt INTEGER PRIMARY KEY,
                    eventBody TEXT NOT NULL,
                    isRestricted INTEGER NOT NULL
                )
                """.trimIndent()
        ).execute()

                // One row per registered number, holding its bearer and info.
                db.compileStatement(
                    """
                CREATE TABLE RegistrationStatus(
                        number TEXT PRIMARY KEY,
                        bearer TEXT,
                        info TEXT
                )
                """.trimIndent()
                ).execute()

                // Queue of content messages waiting for a retry; it has no declared key, so rows
                // are read back in ROWID order, oldest first.
                db.compileStatement(
                    """
                CREATE TABLE ContentRetryQueue(
                    type TEXT,
                    jwt TEXT,
                    getUrl TEXT,
                    doneUrl TEXT,
                    callingNumber TEXT,
                    id TEXT,
                    cid TEXT,
                    cvid TEXT,
                    spid TEXT,
                    keep INTEGER,
                    nbf INTEGER,
                    exp INTEGER,
                    variables TEXT,
                    version INTEGER
                )
                """.trimIndent()
                ).execute()
            }

            /**
             * Applies every step whose version is above oldVersion, in ascending order, and each
             * step assumes the schema the previous one left. For example, a database at version 3
             * runs steps 4, 5, 6, 7 and 8 in that order.
             */
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                println("old version: $oldVersion")
                println("new version: $newVersion")

                // Version 2 added the not-before time; existing rows get 0.
                if (oldVersion < 2) {
                    db.compileStatement(
                        """ALTER TABLE CydMetadata ADD nbf INTEGER NOT NULL DEFAULT 0"""
                    ).execute()
                }

                // Version 3 added the calling contact id; existing content rows get 0.
                if (oldVersion < 3) {
                    db.compileStatement(
                        """ALTER TABLE CydContent ADD contactId INTEGER NOT NULL DEFAULT 0"""
                    ).execute()
                }

                // Version 4 rebuilds all three tables. The child tables are copied first, while
                // the old CydMetadata still has the id column their join needs. CydMetadata is
                // rebuilt last, with cvid as its primary key.
                if (oldVersion < 4) {
                    /* Switch the metadata ids in ANumberMappings and CydContent to cvids.
                     */
                    db.compileStatement(
                        """CREATE TABLE ANumberMappingsTemp(
                            id INTEGER PRIMARY KEY,
                            metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE,
                            aNumber TEXT NOT NULL)"""
                    ).execute()
                    // Copies each mapping with its old metadata id replaced by the cvid of the
                    // joined metadata row; a mapping with no matching metadata row is not copied.
                    db.compileStatement(
                        """INSERT INTO ANumberMappingsTemp (id, metadataId, aNumber) SELECT
                mapping.id, meta.cvid, mapping.aNumber FROM ANumberMappings mapping INNER JOIN
                CydMetadata meta WHERE mapping.metadataId = meta.id"""
                    ).execute()
                    db.compileStatement(
                        """DROP TABLE ANumberMappings"""
                    ).execute()
                    // The rename puts the rebuilt table under the original name; the old index was
                    // dropped with the old table, so it is created again next.
                    db.compileStatement(
                        """ALTER TABLE ANumberMappingsTemp RENAME TO ANumberMappings"""
                    ).execute()
                    db.compileStatement(
                        """CREATE INDEX ANumberMappings_aNumber ON ANumberMappings(aNumber)"""
                    ).execute()

                    db.compileStatement(
                        """CREATE TABLE CydContentTemp(
                        id INTEGER PRIMARY KEY,
                        metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE,
                        variables TEXT NOT NULL,
                        content TEXT NOT NULL,
                        contactId INTEGER NOT NULL DEFAULT 0)"""
                    ).execute()

                    // Same swap as for the mappings: each content row keeps its id, variables,
                    // content and contactId, and its metadataId becomes the cvid of the joined
                    // metadata row.
                    db.compileStatement(
                        """INSERT INTO CydContentTemp (id, metadataId, variables, content, contactId)
                        SELECT con.id, meta.cvid, variables, content, contactId FROM
                        CydContent con INNER JOIN CydMetadata meta WHERE con.metadataId = meta.id"""
                    ).execute()

                    db.compileStatement(
                        """DROP TABLE CydContent"""
                    ).execute()

                    db.compileStatement(
                        """ALTER TABLE CydContentTemp RENAME TO CydContent"""
                    ).execute()

                    db.compileStatement(
                        """CREATE TABLE CydMetadataTemp(
                        tid TEXT NOT NULL,
                        ctid TEXT, cvid TEXT PRIMARY KEY,
                        spid TEXT NOT NULL,
                        exp INTEGER NOT NULL,
                        keep INTEGER NOT NULL,
                        nbf INTEGER NOT NULL DEFAULT 0)"""
                    ).execute()
                    // Copies every metadata column except the old id, so cvid alone identifies a
                    // row from here on.
                    db.compileStatement(
                        """INSERT INTO CydMetadataTemp (tid, ctid, cvid, spid, exp, keep, nbf)
                        SELECT tid, ctid, cvid, spid, exp, keep, nbf FROM CydMetadata"""
                    ).execute()
                    db.compileStatement(
                        """DROP TABLE CydMetadata"""
                    ).execute()
                    db.compileStatement(
                        """ALTER TABLE CydMetadataTemp RENAME TO CydMetadata"""
                    ).execute()
                    db.compileStatement(
                        """CREATE INDEX CydMetadata_cvid ON CydMetadata(cvid)"""
                    ).execute()
                }

                // Version 5 added the analytics backup table without isRestricted; step 8 adds
                // that column.
                if (oldVersion < 5) {
                    db.compileStatement(
                        """
                        CREATE TABLE AnalyticsBackup(
                            firedAt INTEGER PRIMARY KEY,
                            eventBody TEXT NOT NULL
                        )
                        """.trimIndent()
                    ).execute()
                }

                // Version 6 added registration statuses and moves any API key kept in shared
                // preferences into the new table.
                if (oldVersion < 6) {
                    db.compileStatement(
                        """
                        CREATE TABLE RegistrationStatus(
                            number TEXT PRIMARY KEY,
                            bearer TEXT,
                            info TEXT
                        )
                        """.trimIndent()
                    ).execute()

                    // Get the existing registration from storage and write it.
                    val apiKey =
                        get<SharedPrefsStorage>().getApiKey(context)
                    // An empty key means no registration was stored before, so nothing is moved.
                    if (apiKey.isEmpty()) {
                        Logger.debug("Upgraded but no registration found in previous version")
                    } else {
                        Logger.debug("Registering current device as an unknown number")
                        val values = ContentValues()
                        values.put("number", UNKNOWN_REGISTERED_NUMBER)
                        values.put("bearer", apiKey)
                        values.put("info", "")
                        // Insert-then-update works as an upsert on number: CONFLICT_IGNORE returns
                        // -1 when the row already exists, and the update then overwrites it with
                        // the same values.
                        val insertRecordId = db.insertWithOnConflict(
                            "RegistrationStatus", null, values, SQLiteDatabase.CONFLICT_IGNORE
                        )
                        if (insertRecordId == -1L) {
                            db.update(
                                "RegistrationStatus", values, "number = ?",
                                arrayOf(UNKNOWN_REGISTERED_NUMBER)
                            )
                        }
                    }
                }

                // Version 7 added the retry queue.
                if (oldVersion < 7) {
                    db.compileStatement(
                        """
                        CREATE TABLE ContentRetryQueue(
                            type TEXT,
                            jwt TEXT,
                            getUrl TEXT,
                            doneUrl TEXT,
                            callingNumber TEXT,
                            id TEXT,
                            cid TEXT,
                            cvid TEXT,
                            spid TEXT,
                            keep INTEGER,
                            nbf INTEGER,
                            exp INTEGER,
                            variables TEXT,
                            version INTEGER
                        )
                        """.trimIndent()
                    ).execute()
                }

                // Version 8 adds the restricted flag to backed-up events; rows already stored get
                // 0.
                if (oldVersion < 8) {
                    db.compileStatement(
                        """
                        ALTER TABLE AnalyticsBackup ADD COLUMN isRestricted INTEGER NOT NULL DEFAULT 0
                        """.trimIndent()
                    ).execute()
                }
            }
        }

        /**
         * Reached through enableForeignKeys right after the database is opened.
         */
        fun setForeignKeyConstraints(db: SQLiteDatabase) {
            db.setForeignKeyConstraintsEnabled(true)
        }
    }

    private lateinit var lock: ReentrantLock
    /**
     * The single connection every method uses; ensureOpen throws when it is null.
     */
    val database: SQLiteDatabase?

    init {
        lock = ReentrantLock()

        // The first access to writableDatabase runs onCreate or onUpgrade, so all schema setup
        // happens here in the constructor.
        database = DatabaseSetup.CydDatabaseHelper(
            context
        ).writableDatabase
        // Foreign key enforcement is a per-connection setting, so it is switched on as soon as the
        // connection exists.
        database?.let { DatabaseSetup.enableForeignKeys(it) }
    }

    /**
     * Upserts a registration by number: when the insert is ignored because that number already has
     * a row, the same values are written over the existing row.
     */
    override fun insertRegistrationStatus(registrationStatus: RegistrationStatus) {
        ensureOpen()
        val values = ContentValues()
        values.put("number", registrationStatus.number)
        values.put("bearer", registrationStatus.bearer)
        values.put("info", registrationStatus.info)
        val insertRecordId = database!!.insertWithOnConflict(
            "RegistrationStatus", null, values, SQLiteDatabase.CONFLICT_IGNORE
        )
        if (insertRecordId == -1L) {
            database.update(
                "RegistrationStatus", values, "number = ?", arrayOf(registrationStatus.number)
            )
        }
    }

    /**
     * Reads every registration row, looking columns up by name. On any error while reading, it
     * logs the error and returns the rows read so far, so callers get a possibly empty list rather
     * than an exception.
     */
    override fun getRegistrationStatuses(): ArrayList<RegistrationStatus> {
        ensureOpen()
        val statuses = ArrayList<RegistrationStatus>()
        var registrationStatusesCursor: Cursor? = null
        try {
            registrationStatusesCursor = database!!.query(
                "RegistrationStatus", null, null, null, null, null, null
            )
            while (registrationStatusesCursor.moveToNext()) {
                val number = registrationStatusesCursor.getString(
                    registrationStatusesCursor.getColumnIndex("number")
                )
                val bearer = registrationStatusesCursor.getString(
                    registrationStatusesCursor.getColumnIndex("bearer")
                )
                val info = registrationStatusesCursor.getString(
                    registrationStatusesCursor.getColumnIndex("info")
                )
                statuses.add(
                    RegistrationStatus(number, bearer, info)
                )
            }
        } catch (e: Throwable) {
            // The error is logged but not rethrown; the finally block still closes the cursor.
            Logger.e(e.message ?: "error when getting list of registration statuses")
        } finally {
            if (registrationStatusesCursor != null) {
                registrationStatusesCursor.close()
            }
        }
        return statuses
    }

    /**
     * Deletes the row for that number; an unknown number deletes nothing.
     */
    override fun deleteRegistrationStatus(number: String) {
        ensureOpen()
        database!!.delete("RegistrationStatus", "number = ?", arrayOf(number))
    }

    /**
     * Stores each event as Gson JSON keyed by its timestamp, with a flag for whether it is
     * restricted. One Gson instance serves the whole batch, and an empty list writes nothing.
     */
    override fun backupAnalyticsEvents(events: List<AnalyticsEvent>) {
        ensureOpen()
        val gson = Gson()
        for (event in events) {
            val values = ContentValues()
            values.put("firedAt", event.getTimestamp())
            values.put("eventBody", gson.toJson(event).toString())

            // An event gets 1 only when its category equals the default group's category and its
            // type is the default or the interaction type; every other event gets 0. For example,
            // the default category with the interaction type gives 1, while any type under another
            // category gives 0.
            val isEventRestricted: Int = if (event.event.category == EventTypeDefault().category) {
                if (event.event.type == EventTypeDefault().type ||
                    event.event.type == EventTypeInteraction().type
                ) 1 else 0
            } else {
                0
            }

            values.put("isRestricted", isEventRestricted)

            // With CONFLICT_IGNORE, an event whose firedAt matches a stored one is skipped without
            // error, and the return value is not checked.
            database!!.insertWithOnConflict(
                "AnalyticsBackup", null, values, SQLiteDatabase.CONFLICT_IGNORE
            )
        }
    }

    /**
     * Maps the content's non-null aNumbers to its cvid, replacing any earlier mapping of those
     * same numbers.
     */
    override fun saveNumberMappings(engageContent: EngageContent) {
        insertNumberMappings(
            engageContent.metadata.cvid,
            engageContent.aNumbers.filterNotNull()
        )
    }

    /**
     * Metadata whose exp is at or before the current time in milliseconds. For example, exp 1000
     * read when the time is 1000 counts as expired. The time is written into the SQL text on each
     * read.
     */
    override val expiredMetadata: ArrayList<CvidTid>
        get() = queryMetadata("CydMetadata.exp <= ${System.currentTimeMillis()}", null)

    /**
     * Metadata rows that no number maps to any more, found with a correlated NOT EXISTS subquery
     * on the cvid.
     */
    override val metadataWithoutMappings: ArrayList<CvidTid>
        get() = queryMetadata(
            "NOT EXISTS (" +
                "SELECT 1 FROM ANumberMappings WHERE ANumberMappings.metadataId = CydMetadata.cvid" +
                ")",
            null
        )

    /**
     * Returns the oldest queued retry message by ROWID, or null when the queue is empty; reading
     * does not remove the row.
     */
    override val retryRecord: ContentMessage?
        get() {
            ensureOpen()
            var cursor: Cursor? = null
            var record: ContentMessage? = null
            try {
                cursor = database!!.query(
                    "ContentRetryQueue",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "ROWID ASC",
                    "1"
                )
                // The query is limited to one row, so this only guards that the cursor keeps to
                // that limit.
                if (cursor.count > 1) {
                    throw EngageInternalException("Selected more than one content record.")
                }
                while (cursor.moveToNext()) {
                    // Columns are read by position, which follows the CREATE TABLE order because
                    // the query selects all columns.
                    val type = cursor.getString(0)
                    val jwt = cursor.getString(1)
                    val getUrl = cursor.getString(2)
                    val doneUrl = cursor.getString(3)
                    val callingNumber = cursor.getString(4)
                    val id = cursor.getString(5)
                    val cid = cursor.getString(6)
                    val cvid = cursor.getString(7)
                    val spid = cursor.getString(8)
                    // Any stored keep value above 0 reads as true.
                    val keep = cursor.getInt(9) > 0
                    val nbf = cursor.getLong(10)
                    val exp = cursor.getLong(11)
                    val variablesText = cursor.getString(12)
                    val version = cursor.getInt(13)
                    // Variables text that is missing or is not valid JSON makes the whole read
                    // throw an EngageInternalException instead of returning null.
                    val variables: JSONObject =
                        try {
                            JSONObject(variablesText)
                        } catch (e: Throwable) {
                            throw EngageInternalException(
                                "Unable to parse variables as json."
                            )
                        }
                    record = ContentMessage(
                        type,
                        jwt,
                        getUrl,
                        doneUrl,
                        callingNumber,
                        id,
                        cid,
                        cvid,
                        spid,
                        keep,
                        nbf,
                        exp,
                        variables,
                        version
                    )
                    // Only one row is expected, so the loop stops after the first.
                    break
                }
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
            return record
        }

    /**
     * Appends one message to the retry queue. retryRecord reads the row back by column position,
     * so the table's column order has to stay as it is. A negative row id from the insert is
     * thrown as an EngageInternalException.
     */
    override fun insertRetryRecord(message: ContentMessage) {
        ensureOpen()
        val values = ContentValues()
        values.put("type", message.messageType)
        values.put("jwt", message.contentTitle)
        values.put("getUrl", message.contentBody)
        values.put("doneUrl", message.imageUrl)
        values.put("callingNumber", message.actionUrl)
        values.put("id", message.ctaLabel)
        values.put("cid", message.deepLink)
        values.put("cvid", message.iconUrl)
        values.put("spid", message.channelId)
        values.put("keep", message.silent)
        values.put("nbf", message.sentAt)
        values.put("exp", message.expiresAt)
        values.put("variables", message.variables.toString())
        values.put("version", message.priority)
        val insertRecordId = database!!.insertWithOnConflict(
            "ContentRetryQueue", null, values, SQLiteDatabase.CONFLICT_IGNORE
        )
        Logger.info("Retry Record ID: $insertRecordId")

        // Insert returns -1 on failure
        if (insertRecordId < 0) {
            throw EngageInternalException("Inserting an event record failed.")
        }
    }

    /**
     * Inserts metadata keyed by cvid and reports whether a new row was created; when the cvid
     * already exists, the stored row is left untouched and the method returns false.
     */
    override fun insertMetadata(engageMetadata: EngageContentMetadata): Boolean {
        ensureOpen()
        val values = ContentValues()
        values.put("tid", engageMetadata.tid)
        values.put("ctid", engageMetadata.ctid)
        values.put("cvid", engageMetadata.cvid)
        values.put("spid", engageMetadata.spid)
        values.put("exp", engageMetadata.exp)
        // keep is stored as 1 or 0; getContentByANumber reads it back as true only for 1.
        values.put("keep", if (engageMetadata.keep) 1 else 0)
        values.put("nbf", engageMetadata.nbf)
        val insertRecordId = database!!.insertWithOnConflict(
            "CydMetadata", null, values, SQLiteDatabase.CONFLICT_IGNORE
        )
        return insertRecordId != -1L
    }

    /**
     * Adds a content row under the metadata's cvid, recording the contact id it was saved for.
     * With foreign keys on, the metadata row with that cvid must already exist; otherwise the
     * insert returns -1, which is thrown as an EngageInternalException.
     */
    override fun insertContent(engageContent: EngageContent, callingContactId: Long) {
        ensureOpen()
        val values = ContentValues()
        // A null id lets SQLite assign the next rowid.
        values.putNull("id")
        values.put("metadataId", engageContent.metadata.cvid)
        values.put(
            "variables",
            engageContent.variables.toString()
        )
        values.put("content", engageContent.content.toString())
        values.put("contactId", callingContactId)
        val insertRecordId = database!!.insert("CydContent", null, values)

        // Insert returns -1 on failure
        if (insertRecordId < 0) {
            throw EngageInternalException("Inserting a content record failed.")
        }
    }

    /**
     * Removes every queued retry message.
     */
    override fun clearRetryQueue() {
        ensureOpen()
        database!!.delete("ContentRetryQueue", null, null)
    }

    /**
     * Deletes metadata rows one cvid at a time, reusing one argument array; the cascade removes
     * each row's mappings and content. An empty list deletes nothing.
     */
    override fun deleteMetadataByIds(metadataIds: List<String>) {
        ensureOpen()
        val args = arrayOf("")
        for (id in metadataIds) {
            args[0] = id
            database!!.delete("CydMetadata", "cvid = ?", args)
        }
    }

    /**
     * Lists the numbers mapped to a cvid. On any error it logs and returns the numbers read so
     * far.
     */
    override fun getANumbers(cvid: String): ArrayList<String> {
        ensureOpen()
        val numbers = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "ANumberMappings",
                arrayOf("aNumber"),
                "metadataId = ?",
                arrayOf(cvid),
                null,
                null,
                null
            )
            while (cursor.moveToNext()) {
                val number = cursor.getString(0)
                // aNumber is NOT NULL in the schema, so the non-null assertion holds for every row
                // read here.
                numbers.add(number!!)
            }
        } catch (e: Throwable) {
            Logger.e("database error", e)
        } finally {
            cursor?.close()
        }
        return numbers
    }

    /**
     * For each number, removes its existing mapping first, so the number ends up pointing only at
     * programId. For example, the list [a, a] leaves one row for a. When an insert fails it
     * throws, and numbers handled before it stay written.
     */
    override fun insertNumberMappings(programId: String, aNumbers: List<String>) {
        ensureOpen()
        for (aNumber in aNumbers) {
            deleteNumberMapping(aNumber)
            val values = ContentValues()
            values.putNull("id")
            values.put("metadataId", programId)
            values.put("aNumber", aNumber)
            val insertRecordId = database!!.insert("ANumberMappings", null, values)

            // Insert returns -1 on failure
            if (insertRecordId < 0) {
                throw EngageInternalException("Inserting a number mapping record failed.")
            }
        }
    }

    /**
     * Finds the content mapped to a number by joining mappings, metadata and content on cvid.
     * Returns null when nothing matches and throws when the matches disagree. Otherwise it builds
     * one EngageContent with an empty aNumbers list.
     */
    override fun getContentByANumber(aNumber: String): EngageContent? {
        ensureOpen()
        var content: EngageContent? = null
        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "CydMetadata, CydContent, ANumberMappings",
                arrayOf(
                    "CydMetadata.tid",
                    "CydMetadata.ctid",
                    "CydMetadata.cvid",
                    "CydMetadata.spid",
                    "CydMetadata.exp",
                    "CydMetadata.keep",
                    "CydMetadata.nbf",
                    "CydContent.variables",
                    "CydContent.content",
                    "CydContent.contactId"
                ),
                "ANumberMappings.aNumber = ? " +
                    "AND ANumberMappings.metadataId = CydMetadata.cvid " +
                    "AND ANumberMappings.metadataId = CydContent.metadataId",
                arrayOf(aNumber),
                null,
                null,
                null
            )
            // Several rows can match, for example when one cvid has more than one content row;
            // they are accepted only if every row carries the same (cvid, spid) pair. Rows (c1,
            // s1) and (c1, s1) pass, while (c1, s1) and (c2, s1) throw.
            if (cursor.count > 1) {
                val pairs = ArrayList<Pair<String, String>>()
                while (cursor.moveToNext()) {
                    val cvid = cursor.getString(2)
                    val spid = cursor.getString(3)
                    pairs.add(Pair(cvid, spid))
                }
                // Rewinds before the check, so that logCursor and the read loop below both start
                // at the first row.
                cursor.moveToPosition(-1)
                if (pairs.distinct().size != 1) {
                    Logger.e("One number maps to different contents")
                    logCursor(cursor)
                    throw EngageInternalException("One number maps to different contents")
                }
                Logger.info(
                    "Multiple contents found the aNumber but they are all the same"
                )
            }
            while (cursor.moveToNext()) {
                val tid = cursor.getString(0)
                val ctid = cursor.getString(1)
                val cvid = cursor.getString(2)
                val spid = cursor.getString(3)
                val exp = cursor.getLong(4)
                // keep counts as true only when stored as exactly 1.
                val keep = cursor.getShort(5).toInt() == 1
                val nbf = cursor.getLong(6)
                val variablesText = cursor.getString(7)
                val contentText = cursor.getString(8)
                val contactId = cursor.getLong(9)
                val variables: JSONObject
                variables = try {
                    JSONObject(variablesText)
                } catch (e: Throwable) {
                    throw EngageInternalException("Unable to parse variables as json.")
                }
                val engageContent: JSONObject
                engageContent = try {
                    JSONObject(contentText)
                } catch (e: Throwable) {
                    throw EngageInternalException("Unable to parse content as json.")
                }
                val metadata =
                    EngageContentMetadata(tid, ctid, cvid, spid, exp, keep, nbf)
                content = EngageContent(
                    metadata,
                    engageContent,
                    variables,
                    emptyList<String>(),
                    contactId
                )
                // Past the consistency check every row names the same content, so the first row is
                // enough.
                break
            }
        } finally {
            cursor?.close()
        }
        return content
    }

    /**
     * Lists the mapped numbers that end with postFix, using the pattern %postFix; for example,
     * postFix 4567 matches 5551234567. A % or _ inside postFix also acts as a wildcard. On any
     * error it logs and returns the numbers read so far.
     */
    override fun getANumbersBySuffix(postFix: String): ArrayList<String> {
        ensureOpen()
        val numbers = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "ANumberMappings",
                arrayOf("aNumber"),
                "aNumber LIKE ?",
                arrayOf("%$postFix"),
                null,
                null,
                null
            )
            while (cursor.moveToNext()) {
                val number = cursor.getString(0)
                numbers.add(number!!)
            }
        } catch (e: Throwable) {
            Logger.e("database error", e)
        } finally {
            cursor?.close()
        }
        return numbers
    }

    /**
     * For each cvid, returns the tid and contact id of each content row under it. A cvid with no
     * content adds nothing, and one with several content rows adds one entry per row.
     */
    override fun getContactsByIds(ids: ArrayList<String>): ArrayList<ContactIdAndTid> {
        ensureOpen()
        val contactIdAndTids = ArrayList<ContactIdAndTid>()
        // One query per id; each cursor is closed once its rows are read.
        for (id: String in ids) {
            val cursor = database!!.query(
                "CydContent, CydMetadata",
                arrayOf("CydMetadata.tid", "CydContent.contactId"),
                "CydMetadata.cvid = CydContent.metadataId AND CydMetadata.cvid = ?",
                arrayOf(id),
                null,
                null,
                null
            )
            while (cursor.moveToNext()) {
                val tid = cursor.getString(0)
                val contactId = cursor.getLong(1)
                val contactIdAndTid = ContactIdAndTid(contactId, tid)
                contactIdAndTids.add(contactIdAndTid)
            }
            cursor.close()
        }
        return contactIdAndTids
    }

    /**
     * Looks up content saved for the contact and deletes the metadata of the first match only; the
     * cascade then removes that metadata's mappings and content. Any further matches stay.
     */
    override fun deleteMetadataByContactId(contactId: Long) {
        ensureOpen()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "CydContent",
                arrayOf("metadataId"),
                "contactId = ?",
                arrayOf(contactId.toString()),
                null,
                null,
                null
            )
            Logger.debug("deleteMetadataByContactId #count = " + cursor.count)
            while (cursor.moveToNext()) {
                deleteMetadataByIds(listOf(cursor.getString(0)))
                break
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Removes every mapping of this number and logs how many rows went. It does not call
     * ensureOpen itself; insertNumberMappings calls it before each insert.
     */
    fun deleteNumberMapping(aNumber: String) {
        val result = database!!.delete("ANumberMappings", "aNumber = ?", arrayOf(aNumber))
        Logger.info("Is aNumber $aNumber deleted: $result", true)
    }

    /**
     * Exact cvid lookup; since cvid is the primary key, the list holds at most one entry.
     */
    override fun getMetadataByCvid(cvid: String): ArrayList<CvidTid> {
        return queryMetadata("cvid = ?", arrayOf(cvid))
    }

    /**
     * Guard called at the start of the public methods; throws an EngageInternalException when
     * database is null.
     */
    @Throws(EngageInternalException::class)
    fun ensureOpen() {
        if (database == null) {
            throw EngageInternalException("Database is not open.")
        }
    }

    @Throws(EngageInternalException::class)
    fun queryMetadata(selection: String?, selectionArgs: Array<String>?): ArrayList<CvidTid> {
        ensureOpen()
        val metadataList = ArrayList<CvidTid>()
        val cursor = database!!.query(
            "CydMetadata",
            arrayOf(
                "CydMetadata.cvid",
                "CydMetadata.tid",
                "CydMetadata.ctid"
            ),
            selection,
            selectionArgs,
            null,
            null,
            null
        )
        while (cursor.moveToNext()) {
            val cvid = cursor.getString(0)
            val tid = cursor.getString(1)
            val cvidTid = CvidTid(cvid, tid)
            metadataList.add(cvidTid)
        }
        cursor.close()
        return metadataList
    }
    companion object {
        /** Logs every row of the cursor, then moves it back to the first row. */
        fun logCursor(cursor: Cursor) {
            // Reads columns at the positions of getContentByANumber's projection, so it only fits
            // cursors with that column order. It logs from the cursor's current position, which is
            // why the caller rewinds to -1 first.
            Logger.debug("++++++++++++++++++++++++++\n", true)
            Logger.debug("Cursor length is ${cursor.count}", true)
            var keep = false
            while (cursor.moveToNext()) {
                Logger.debug("tid: ${cursor.getString(0)}", true)
                Logger.debug("ctid: ${cursor.getString(1)}", true)
                Logger.debug("cvid: ${cursor.getString(2)}", true)
                Logger.debug("spid: ${cursor.getString(3)}", true)
                Logger.debug("exp: ${cursor.getLong(4)}", true)
                keep = cursor.getShort(5).toInt() == 1
                Logger.debug("keep: $keep", true)
                Logger.debug("nbf: ${cursor.getLong(6)}", true)
                Logger.debug("variables: ${cursor.getString(7)}", true)
                Logger.debug("content: ${cursor.getString(8)}", true)
                Logger.debug("contactId: ${cursor.getLong(9)}", true)
                Logger.debug("------------------------\n", true)
            }
            // Leaves the cursor on its first row; on an empty cursor this returns false and does
            // not move it.
            cursor.moveToFirst()
        }

        var instance: LocalDatabase? = null

        /**
         * Referencing DatabaseSetup here initializes that object when the companion is first
         * loaded.
         */
        init {
            DatabaseSetup
        }
    }
}
