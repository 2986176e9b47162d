/*
 * An empty interface with no members, usable only as a type tag.
 */
package com.welsavex.base;

public interface Marker {}
