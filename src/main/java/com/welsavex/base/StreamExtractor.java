/*
 * Contract for reading from an ExtractorInput, seeking, and exposing a SeekMap.
 */
package com.welsavex.base;

import java.io.IOException;

public interface StreamExtractor {
    long read(ExtractorInput input) throws IOException;

    void seek(long startExclusive);

    SeekMap getSeekMap();
}
