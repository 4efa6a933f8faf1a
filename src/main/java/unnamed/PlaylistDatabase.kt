/*
 * Wraps an SqlDriver and forwards every driver call to it by delegation. It adds two overloads
 * that adapt binders and mappers written as plain callbacks to the driver's own signatures.
 */
package unnamed

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * A database's SqlDriver as the generated statements use it: every driver call goes to [driver], and
 * [execute] without a parameter count hands its binder a [RowWriter] over the statement.
 */
class PlaylistDatabase(private val driver: SqlDriver) : SqlDriver by driver {

    /**
     * The binder gets a RowWriter built on the prepared statement; a null binder stays null, so no
     * parameters are bound.
     */
    fun execute(identifier: Int?, sql: String, binders: ((RowWriter) -> Any?)?): QueryResult<Long> =
        // The count is only a hint to drivers; the binder decides which parameters are bound.
        driver.execute(identifier, sql, 0, binders?.let { bind -> { bind(RowWriter(this)) } })

    /** executeQuery for Java statements whose mapper is a Callback that returns the QueryResult. */
    fun executeQuery(
        identifier: Int?,
        sql: String,
        mapper: Callback,
        parameters: Int,
        binders: (app.cash.sqldelight.db.SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Any?> =
        driver.executeQuery(identifier, sql, { cursor -> mapper.invoke(cursor) as QueryResult<Any?> }, parameters, binders)
}
