package com.welsavex.base;

import java.io.Closeable;
import java.io.IOException;

public final class TelemetryChannel implements Closeable {
    public final ChannelClient client;
    public final String endpoint;
    public int mode;
    public ChannelDelegate delegate;
    public TelemetryChannel(ChannelClient channelClient, String str) {
        this.endpoint = str;
        this.client = channelClient;
    }

    @Override
    public final void close() throws IOException {
        this.client.close();
    }

    public TelemetryChannel(ChannelClient channelClient, ChannelDelegate channelDelegate, int i) {
        this(channelClient, i == 1 ? "https://mobile.events.data.microsoft.com/OneCollector/1.0" : "https://in.appcenter.ms");
        this.mode = i;
        this.delegate = channelDelegate;
    }
}
