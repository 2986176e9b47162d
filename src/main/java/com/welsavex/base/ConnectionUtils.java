/*
 * Prepares the SQL, steps it once, and closes it even if stepping throws.
 */
package com.welsavex.base;

public final class ConnectionUtils {
    public static void execSQL(DbConnection connection, String sql) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
