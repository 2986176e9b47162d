package com.welsavex.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Date formats by pattern, one map per thread.
 */
public final class DateFormatCache {
    public static final ThreadLocal<Map> FORMATS = ThreadLocal.withInitial(HashMap::new);
}
