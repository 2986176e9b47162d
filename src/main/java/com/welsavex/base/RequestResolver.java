/*
 * Single-method interface that maps a RequestParams value to a Request.
 */
package com.welsavex.base;

public interface RequestResolver {
    Request resolve(RequestParams params);
}
