/*
 * Pairs an HttpClient with an endpoint string. The three-argument constructor also chooses the
 * endpoint from a mode and stores a LogSerializer. Closing the channel closes the client.
 */
package com.welsavex.base;

import com.microsoft.appcenter.http.HttpClient;
import com.microsoft.appcenter.ingestion.models.json.LogSerializer;

import java.io.Closeable;
import java.io.IOException;

public final class TelemetryChannel implements Closeable {
    public final HttpClient client;
    public final String endpoint;
    /**
     * mode stays 0 and delegate stays null when the two-argument constructor is used.
     */
    public int mode;
    public LogSerializer delegate;
    public TelemetryChannel(HttpClient channelClient, String str) {
        this.endpoint = str;
        this.client = channelClient;
    }

    @Override
    public final void close() throws IOException {
        this.client.close();
    }

    public TelemetryChannel(HttpClient channelClient, LogSerializer channelDelegate, int i) {
        // Mode 1 selects the first address; any other mode value selects the second.
        this(channelClient, i == 1 ? "https://mobile.events.data.microsoft.com/OneCollector/1.0" : "https://in.appcenter.ms");
        this.mode = i;
        this.delegate = channelDelegate;
    }
}
