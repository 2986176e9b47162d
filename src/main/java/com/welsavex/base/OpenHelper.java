package com.welsavex.base;

/** The open helper of a database. */
public interface OpenHelper {
}
