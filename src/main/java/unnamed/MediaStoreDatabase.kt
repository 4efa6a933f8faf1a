/*
 * Wraps a SQLDelight driver with hand-written statements for two SQLite tables. Library folders
 * live in bucket and can nest through parentId, while media files live in mediaItem and point at
 * their folder through bucketId. MediaStoreDatabase builds one BucketQueries and one
 * MediaItemQueries on the same driver, and its Schema creates both tables and their lookup
 * indexes. Rows come back as Bucket and MediaRow objects read from cursors by column position, so
 * each SELECT's column list and its reader must stay in the same order. Buckets are soft-deleted
 * and restored in place, while media rows are deleted outright and upserted by uri.
 */
package unnamed

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/**
 * A library folder (table bucket): a picked folder (no parent) or a folder found under one. A
 * deleted bucket is kept, so adding its folder again brings back its row.
 */
class Bucket(
    id: Long,
    @JvmField val parentId: Long?,
    @JvmField val uri: String,
    @JvmField val name: String,
    @JvmField val aliasName: String?,
    @JvmField val deleted: Boolean,
    @JvmField val excluded: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
) : BucketRow(id) {
    /**
     * A new DocumentFolder over uri is built on every read; nothing is cached.
     */
    val document: DocumentFolder get() = DocumentFolder(uri)
}

/** A media file of the library (table mediaItem), with the tags read from it. */
class MediaRow(
    @JvmField val id: Long,
    @JvmField val bucketId: Long?,
    @JvmField val uri: String,
    @JvmField val displayName: String?,
    @JvmField val mimeType: String?,
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val trackNumber: Long?,
    @JvmField val discNumber: Long?,
    @JvmField val year: Long?,
    @JvmField val albumArtist: String?,
    @JvmField val genre: String?,
    @JvmField val artworkUrl: String?,
    @JvmField val durationMs: Long?,
    /** The index of the stream holding an embedded cover, or null when there is none. */
    @JvmField val embeddedArt: Long?,
    /** The index of the first video stream, or null for audio only. */
    @JvmField val videoTrack: Long?,
    @JvmField val bitrate: Long?,
    @JvmField val container: String?,
    @JvmField val codec: String?,
    @JvmField val size: Long,
    @JvmField val dateModified: Long,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    /** ORIGIN_SCAN for files found in a library folder, ORIGIN_DOWNLOAD for imported downloads. */
    @JvmField val origin: Long,
) {
    /**
     * These are the values stored in the origin column; the schema's default of 0 matches
     * ORIGIN_SCAN.
     */
    companion object {
        const val ORIGIN_SCAN = 0L
        const val ORIGIN_DOWNLOAD = 1L
    }
}

/** The statements of table bucket. */
open class BucketQueries(private val db: SqlDriver) : BaseQueries(db) {
    /**
     * Shared row mapper handed to the by-uri query, turning each cursor row into a Bucket through
     * readBucket.
     */
    private val bucketMapper = object : Callback {
        override fun invoke(p1: Any?): Any? = readBucket(p1 as SqlCursor)
    }

    /** The bucket of [uri]; with [includeDeleted] a soft-deleted one matches too. */
    fun findBucketByUri(uri: String, includeDeleted: Boolean): Bucket? =
        BucketByUriQuery(this, uri, bucketMapper, if (includeDeleted) 0 else 1).executeAsOneOrNull() as Bucket?

    fun insert(parentId: Long?, uri: String, name: String, now: Long): Long {
        // Both timestamps get the same now, and a new bucket always starts live and not excluded.
        // The uri column is UNIQUE, so inserting the uri of an existing row fails even when that
        // row is deleted; such a folder goes through findBucketByUri with includeDeleted and then
        // restore instead.
        db.execute(null, "INSERT INTO bucket(parentId, uri, name, deleted, excluded, createdAt, updatedAt) VALUES (?, ?, ?, 0, 0, ?, ?)", 5) {
            bindLong(0, parentId)
            bindString(1, uri)
            bindString(2, name)
            bindLong(3, now)
            bindLong(4, now)
        }
        // SQLite's last_insert_rowid gives the rowid of the latest insert on the connection, which
        // is the new bucket's id when read right after the insert above on the same driver.
        return db.executeQuery(null, "SELECT last_insert_rowid()", { cursor ->
            cursor.next()
            QueryResult.Value(cursor.getLong(0)!!)
        }, 0).value
    }

    /** Brings back a deleted bucket under [parentId] and [name]. */
    fun restore(id: Long, parentId: Long?, name: String, now: Long) {
        // Keeps id, uri, createdAt, aliasName and excluded as they were, so mediaItem rows whose
        // bucketId holds this id line up with the folder again; only parentId and name take the
        // caller's values.
        db.execute(null, "UPDATE bucket SET parentId = ?, name = ?, deleted = 0, updatedAt = ? WHERE id = ?", 4) {
            bindLong(0, parentId)
            bindString(1, name)
            bindLong(2, now)
            bindLong(3, id)
        }
    }

    fun markDeleted(id: Long, now: Long) {
        // Soft delete: the row and its id stay, so children() and findBucketByUri without
        // includeDeleted stop returning it, while mediaItem rows keep their bucketId.
        db.execute(null, "UPDATE bucket SET deleted = 1, updatedAt = ? WHERE id = ?", 2) {
            bindLong(0, now)
            bindLong(1, id)
        }
    }

    /** The live buckets under [parentId]; null gives the picked folders. */
    fun children(parentId: Long?): List<Bucket> {
        // SQL's = never matches NULL, so the top-level folders need IS NULL, and that form binds
        // no parameter.
        val where = if (parentId == null) "parentId IS NULL" else "parentId = ?"
        // Sorting by id after name gives sibling folders with the same name a fixed order.
        return db.executeQuery(null, "SELECT $COLUMNS FROM bucket WHERE $where AND deleted = 0 ORDER BY name, id", { cursor ->
            val rows = ArrayList<Bucket>()
            while (cursor.next().value) rows.add(readBucket(cursor))
            QueryResult.Value(rows)
        }, if (parentId == null) 0 else 1) {
            // Binds only for a real parent, matching the parameter count of 0 or 1 passed above.
            if (parentId != null) bindLong(0, parentId)
        }.value
    }

    /**
     * readBucket reads by position: id 0, parentId 1, uri 2, name 3, aliasName 4, deleted 5,
     * excluded 6, createdAt 7, updatedAt 8. The integer flags read as true for any non-zero value.
     * Only parentId and aliasName may come back null; a null in any other column fails its !!
     * check.
     */
    companion object {
        /** The bucket in the row of [cursor], its columns in the order of COLUMNS. */
        @JvmStatic
        fun readBucket(cursor: SqlCursor) = Bucket(
            cursor.getLong(0)!!,
            cursor.getLong(1),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getLong(5)!! != 0L,
            cursor.getLong(6)!! != 0L,
            cursor.getLong(7)!!,
            cursor.getLong(8)!!,
        )

        /**
         * Table-qualified names keep the list unambiguous in a query that also reads other tables;
         * the order must match readBucket.
         */
        private const val COLUMNS = "bucket.id, bucket.parentId, bucket.uri, bucket.name, bucket.aliasName, bucket.deleted, bucket.excluded, bucket.createdAt, bucket.updatedAt"
    }
}

/** The statements of table mediaItem. */
class MediaItemQueries(private val db: SqlDriver) : BaseQueries(db) {
    /**
     * Only the first matching row is read; id is the primary key, so at most one exists.
     */
    fun byId(id: Long): MediaRow? =
        db.executeQuery(null, "SELECT $COLUMNS FROM mediaItem WHERE id = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) readRow(cursor) else null)
        }, 1) { bindLong(0, id) }.value

    /**
     * uri is UNIQUE in the schema, so at most one row matches; upsert uses this lookup to choose
     * between insert and update.
     */
    fun byUri(uri: String): MediaRow? =
        db.executeQuery(null, "SELECT $COLUMNS FROM mediaItem WHERE uri = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) readRow(cursor) else null)
        }, 1) { bindString(0, uri) }.value

    /**
     * Ordered by id, so files come back in the order they were first inserted, because
     * AUTOINCREMENT ids only grow.
     */
    fun inBucket(bucketId: Long): List<MediaRow> =
        db.executeQuery(null, "SELECT $COLUMNS FROM mediaItem WHERE bucketId = ? ORDER BY id", { cursor ->
            val rows = ArrayList<MediaRow>()
            while (cursor.next().value) rows.add(readRow(cursor))
            QueryResult.Value(rows)
        }, 1) { bindLong(0, bucketId) }.value

    /**
     * Reads the whole table into memory as one list.
     */
    fun all(): List<MediaRow> =
        db.executeQuery(null, "SELECT $COLUMNS FROM mediaItem ORDER BY id", { cursor ->
            val rows = ArrayList<MediaRow>()
            while (cursor.next().value) rows.add(readRow(cursor))
            QueryResult.Value(rows)
        }, 0).value

    /**
     * Inserts the row for [file], or updates the one with its uri (keeping its id and createdAt).
     * Written as a lookup and an insert or update, which every SQLite version runs.
     */
    fun upsert(bucketId: Long?, file: FileFacts, tags: MediaTags, origin: Long, now: Long) {
        val existing = byUri(file.uri)
        // Both statements list their columns in the same order with uri last in the shared part,
        // so parameters 0 to 22 bind identically. Only the INSERT has a 24th parameter, createdAt,
        // which an update leaves alone.
        val sql = if (existing == null) {
            "INSERT INTO mediaItem(bucketId, displayName, mimeType, title, artist, album, trackNumber, discNumber, year, albumArtist, genre, artworkUrl, durationMs, embeddedArt, videoTrack, bitrate, container, codec, size, dateModified, updatedAt, origin, uri, createdAt) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        } else {
            "UPDATE mediaItem SET bucketId = ?, displayName = ?, mimeType = ?, title = ?, artist = ?, album = ?, trackNumber = ?, discNumber = ?, year = ?, albumArtist = ?, genre = ?, artworkUrl = ?, durationMs = ?, embeddedArt = ?, videoTrack = ?, bitrate = ?, container = ?, codec = ?, size = ?, dateModified = ?, updatedAt = ?, origin = ? WHERE uri = ?"
        }
        db.execute(null, sql, if (existing == null) 24 else 23) {
            bindLong(0, bucketId)
            bindString(1, file.displayName)
            bindString(2, file.mimeType)
            // Every tag value is bound, null included, so an update clears any tag the file no
            // longer has.
            bindString(3, tags.title)
            bindString(4, tags.artist)
            bindString(5, tags.album)
            bindLong(6, tags.trackNumber)
            bindLong(7, tags.discNumber)
            bindLong(8, tags.year)
            bindString(9, tags.albumArtist)
            bindString(10, tags.genre)
            bindString(11, tags.artworkUrl)
            bindLong(12, tags.durationMs)
            bindLong(13, tags.embeddedArt)
            bindLong(14, tags.videoTrack)
            bindLong(15, tags.bitrate)
            bindString(16, tags.container)
            bindString(17, tags.codec)
            bindLong(18, file.size)
            bindLong(19, file.lastModified)
            bindLong(20, now)
            bindLong(21, origin)
            // In the INSERT this fills the uri column; in the UPDATE it is the WHERE uri = ?
            // parameter.
            bindString(22, file.uri)
            // createdAt is set only when the row is new, so an update keeps the time the file was
            // first stored.
            if (existing == null) bindLong(23, now)
        }
    }

    fun delete(id: Long) {
        // Removes the row outright, unlike bucket rows, which are only marked deleted.
        db.execute(null, "DELETE FROM mediaItem WHERE id = ?", 1) { bindLong(0, id) }
    }

    /**
     * This positional read must track COLUMNS. Indexes 0 (id), 2 (uri) and 20 to 24 (size,
     * dateModified, createdAt, updatedAt, origin) are NOT NULL and unwrapped with !!; every other
     * column may be null.
     */
    private fun readRow(cursor: SqlCursor) = MediaRow(
        cursor.getLong(0)!!, cursor.getLong(1), cursor.getString(2)!!, cursor.getString(3), cursor.getString(4),
        cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getLong(8), cursor.getLong(9),
        cursor.getLong(10), cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getLong(14),
        cursor.getLong(15), cursor.getLong(16), cursor.getLong(17), cursor.getString(18), cursor.getString(19),
        cursor.getLong(20)!!, cursor.getLong(21)!!, cursor.getLong(22)!!, cursor.getLong(23)!!, cursor.getLong(24)!!,
    )

    private companion object {
        const val COLUMNS = "id, bucketId, uri, displayName, mimeType, title, artist, album, trackNumber, discNumber, year, albumArtist, genre, artworkUrl, durationMs, embeddedArt, videoTrack, bitrate, container, codec, size, dateModified, createdAt, updatedAt, origin"
    }
}

/** media_store.db: the library folders (bucket) and the media files found in them (mediaItem). */
class MediaStoreDatabase(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Both query objects share the one driver, so statements run inside a transaction of this
     * TransacterImpl go through the same connection.
     */
    val bucketQueries = BucketQueries(driver)
    val mediaItemQueries = MediaItemQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Schema version 1; create builds that version directly from empty.
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // parentId references bucket itself, so a folder found under a picked folder points at
            // that folder's row. uri is UNIQUE, which is why a deleted bucket is restored rather
            // than inserted again.
            driver.execute(null, """
                |CREATE TABLE bucket (
                |  id INTEGER PRIMARY KEY AUTOINCREMENT,
                |  parentId INTEGER REFERENCES bucket(id),
                |  uri TEXT NOT NULL UNIQUE,
                |  name TEXT NOT NULL,
                |  aliasName TEXT,
                |  deleted INTEGER NOT NULL DEFAULT 0,
                |  excluded INTEGER NOT NULL DEFAULT 0,
                |  createdAt INTEGER NOT NULL,
                |  updatedAt INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            // Serves children(), which filters on parentId.
            driver.execute(null, "CREATE INDEX bucket_parentId ON bucket(parentId)", 0)
            // AUTOINCREMENT keeps ids from being reused after a delete, so an id kept elsewhere
            // never comes to name a different file.
            driver.execute(null, """
                |CREATE TABLE mediaItem (
                |  id INTEGER PRIMARY KEY AUTOINCREMENT,
                |  bucketId INTEGER REFERENCES bucket(id),
                |  uri TEXT NOT NULL UNIQUE,
                |  displayName TEXT,
                |  mimeType TEXT,
                |  title TEXT,
                |  artist TEXT,
                |  album TEXT,
                |  trackNumber INTEGER,
                |  discNumber INTEGER,
                |  year INTEGER,
                |  albumArtist TEXT,
                |  genre TEXT,
                |  artworkUrl TEXT,
                |  durationMs INTEGER,
                |  embeddedArt INTEGER,
                |  videoTrack INTEGER,
                |  bitrate INTEGER,
                |  container TEXT,
                |  codec TEXT,
                |  size INTEGER NOT NULL,
                |  dateModified INTEGER NOT NULL,
                |  createdAt INTEGER NOT NULL,
                |  updatedAt INTEGER NOT NULL,
                |  origin INTEGER NOT NULL DEFAULT 0
                |)
                """.trimMargin(), 0)
            // Serves inBucket(), which filters on bucketId.
            driver.execute(null, "CREATE INDEX mediaItem_bucketId ON mediaItem(bucketId)", 0)
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
            QueryResult.Unit
    }
}

/**
 * Lets callers reach the schema as MediaStoreDatabase::class.schema, for example when creating a
 * driver.
 */
val KClass<MediaStoreDatabase>.schema: SqlSchema<QueryResult.Value<Unit>> get() = MediaStoreDatabase.Schema
