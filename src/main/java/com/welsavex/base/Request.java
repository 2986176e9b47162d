package com.welsavex.base;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A pending result whose listeners run once it completes.
 */
public interface Request extends ListenableFuture<Object> {
}
