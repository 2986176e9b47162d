/*
 * A Supplier whose get is narrowed to return a Config.
 */
package com.welsavex.base;

public interface ConfigProvider extends Supplier {
    @Override
    Config get();
}
