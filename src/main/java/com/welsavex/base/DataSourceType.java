/*
 * Enumerates two kinds of data source, TABLE and STREAM.
 */
package com.welsavex.base;

public enum DataSourceType {
    TABLE,
    STREAM;
}
