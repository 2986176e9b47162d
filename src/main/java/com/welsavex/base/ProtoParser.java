package com.welsavex.base;

/** A message's parser, as GET_PARSER returns it. */
public interface ProtoParser {
}
