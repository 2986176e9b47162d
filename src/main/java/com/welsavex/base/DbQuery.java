package com.welsavex.base;

/**
 * A query with its arguments.
 */
public class DbQuery {
    public final String sql;
    public final String[] args;

    public DbQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }
}
