/*
 * An empty class; ConfigProvider's get returns an instance of it.
 */
package com.welsavex.base;

public final class Config {
}
