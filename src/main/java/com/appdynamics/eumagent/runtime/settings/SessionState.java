package com.appdynamics.eumagent.runtime.settings;

import com.appdynamics.eumagent.runtime.devicemetrics.DeviceMetricsCollector;

import java.util.Map;

/**
 * What is known of the app, the device and its network for the current session. Immutable: a change
 * makes a copy.
 */
public final class SessionState {
    public final String appVersion;
    public final int appVersionCode;
    public final String appKey;
    public final String sessionId;
    public final String screenName;
    public final String manufacturer;
    public final String model;
    public final long storageMegabytes;
    public final String totalMemory;
    public final String cpuInfo;
    public final int cpuCores;
    public final String osVersion;
    public final String platform;
    public final String platformDetail;
    public final Map<Class, Map<String, Object>> userData;
    public final String carrier;
    public final String networkType;
    public final DeviceMetricsCollector deviceMetrics;

    public SessionState(String appVersion, int appVersionCode, String appKey, String sessionId, String screenName,
                        String manufacturer, String model, long storageMegabytes, String totalMemory, String cpuInfo,
                        int cpuCores, String osVersion, String platform, String platformDetail,
                        Map<Class, Map<String, Object>> userData, String carrier, String networkType,
                        DeviceMetricsCollector deviceMetrics) {
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.appKey = appKey;
        this.sessionId = sessionId;
        this.screenName = screenName;
        this.manufacturer = manufacturer;
        this.model = model;
        this.storageMegabytes = storageMegabytes;
        this.totalMemory = totalMemory;
        this.cpuInfo = cpuInfo;
        this.cpuCores = cpuCores;
        this.osVersion = osVersion;
        this.platform = platform;
        this.platformDetail = platformDetail;
        this.userData = userData;
        this.carrier = carrier;
        this.networkType = networkType;
        this.deviceMetrics = deviceMetrics;
    }

    public SessionState copyWith(String carrier, String networkType, Map<Class, Map<String, Object>> userData) {
        return new SessionState(appVersion, appVersionCode, appKey, sessionId, screenName, manufacturer, model,
                storageMegabytes, totalMemory, cpuInfo, cpuCores, osVersion, platform, platformDetail, userData,
                carrier, networkType, deviceMetrics);
    }
}
