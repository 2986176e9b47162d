package com.welsavex.base;

/** The parser the messages hand out; parsing goes through ConfigHolder.parsePartialFrom. */
public final class ReflectionParser implements ProtoParser {
}
