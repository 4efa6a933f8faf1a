/*
 * The transacter gets the raw driver, while statements get a PlaylistDatabase view of it; the
 * driver is wrapped only when it isn't one already, so a database is never wrapped twice.
 */
package unnamed;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

/**
 * The base of a group of statements, as sqldelight generates them: a transacter over one
 * database. Its driver is the database wrapped as PlaylistDatabase, the form the statements use.
 */
public abstract class BaseQueries extends TransacterImpl {
    public final SqlDriver driver;

    protected BaseQueries(SqlDriver driver) {
        super(driver);
        this.driver = driver instanceof PlaylistDatabase ? driver : new PlaylistDatabase(driver);
    }
}
