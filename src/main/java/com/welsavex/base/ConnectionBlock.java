package com.welsavex.base;

/**
 * Work done on a database connection.
 */
public interface ConnectionBlock {
    Object run(DbConnection connection);
}
