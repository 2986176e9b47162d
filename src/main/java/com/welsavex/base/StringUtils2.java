package com.welsavex.base;

public final class StringUtils2 {
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
