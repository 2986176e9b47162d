package com.welsavex.base;

/** The input a StreamExtractor reads from. */
public interface ExtractorInput {
}
