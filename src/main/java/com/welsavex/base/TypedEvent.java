/*
 * Extends Event without adding anything, so it is only a distinct type.
 */
package com.welsavex.base;

public class TypedEvent extends Event {
}
