package unnamed

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/** The driver the media segment queries run on (MediaHeaderFactory.statements). */
class Raw(@JvmField val driver: SqlDriver) {
    /** The first row of [sql] as [mapper] makes it, or null when none matches; [binder] binds its parameters. */
    fun first(sql: String, parameters: Int, binder: (SqlPreparedStatement) -> Unit, mapper: (SqlCursor) -> Any?): Any? =
        driver.executeQuery(null, sql, { cursor -> QueryResult.Value(if (cursor.next().value) mapper(cursor) else null) }, parameters, binder).value
}
