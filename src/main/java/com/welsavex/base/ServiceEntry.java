/*
 * Holds two mutable strings, a name and a permission, and has no behaviour.
 */
package com.welsavex.base;

public final class ServiceEntry {
    public String name;
    public String permission;
}
