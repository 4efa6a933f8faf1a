/*
 * Writes one row per call into the table message through the given SqlDriver.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver

/** Messages kept with the playlists (table message): each with the time it came, its order stamp and the time it was saved. */
class MessageStore(private val driver: SqlDriver) {
    fun insert(receivedAt: Long, order: Long, savedAt: Long, text: String) {
        // Runs on every insert; IF NOT EXISTS makes it do nothing once the table exists, so the
        // first insert also creates the table.
        driver.execute(null, "CREATE TABLE IF NOT EXISTS message (receivedAt INTEGER NOT NULL, sortOrder INTEGER NOT NULL, savedAt INTEGER NOT NULL, text TEXT NOT NULL)", 0)
        driver.execute(null, "INSERT INTO message(receivedAt, sortOrder, savedAt, text) VALUES (?, ?, ?, ?)", 4) {
            bindLong(0, receivedAt)
            bindLong(1, order)
            bindLong(2, savedAt)
            bindString(3, text)
        }
    }
}
