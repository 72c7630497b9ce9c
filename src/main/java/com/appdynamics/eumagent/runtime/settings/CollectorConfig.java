package com.appdynamics.eumagent.runtime.settings;

import com.appdynamics.eumagent.runtime.CollectorChannelFactory;
import com.appdynamics.eumagent.runtime.private_.DeviceInfoProvider;

import java.net.URL;

/**
 * Where beacons are uploaded and settings fetched, the channels to use, and the device headers.
 */
public final class CollectorConfig {
    public final URL uploadUrl;
    public final URL configUrl;
    public final CollectorChannelFactory channelFactory;
    public final DeviceInfoProvider agentConfig;

    public CollectorConfig(URL uploadUrl, URL configUrl, CollectorChannelFactory channelFactory, DeviceInfoProvider agentConfig) {
        this.uploadUrl = uploadUrl;
        this.configUrl = configUrl;
        this.channelFactory = channelFactory;
        this.agentConfig = agentConfig;
    }
}
