package com.appdynamics.eumagent.runtime.settings;

import android.util.Pair;

import com.appdynamics.eumagent.runtime.CollectorChannelFactory;
import com.appdynamics.eumagent.runtime.private_.DeviceInfoProvider;

import java.net.URL;

/**
 * The session-replay endpoint: its base URL, the last URL made from it, the channels to use and the
 * device headers.
 */
public final class CollectorClient {
    public final URL baseUrl;
    public final CollectorChannelFactory channelFactory;
    public final DeviceInfoProvider endpoint;
    public Pair<String, URL> cachedPair;

    public CollectorClient(URL baseUrl, CollectorChannelFactory channelFactory, DeviceInfoProvider endpoint) {
        this.baseUrl = baseUrl;
        this.channelFactory = channelFactory;
        this.endpoint = endpoint;
    }
}
