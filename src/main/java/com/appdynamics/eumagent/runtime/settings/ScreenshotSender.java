package com.appdynamics.eumagent.runtime.settings;

import com.appdynamics.eumagent.runtime.CollectorChannel;
import com.appdynamics.eumagent.runtime.CollectorChannelFactory;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sends screenshot tiles to the screenshot URL, one request per tile named by its hash, and skips
 * tiles it has already sent.
 */
public final class ScreenshotSender {
    private final URL screenshotUrl;
    private final CollectorChannelFactory channelFactory;
    private final Set<String> sent = Collections.synchronizedSet(new HashSet<String>());

    public ScreenshotSender(URL screenshotUrl, CollectorChannelFactory channelFactory) {
        this.screenshotUrl = screenshotUrl;
        this.channelFactory = channelFactory;
    }

    public Set<String> filterUploadable(List<String> keys) {
        Set<String> uploadable = new HashSet<String>(keys);
        uploadable.removeAll(sent);
        return uploadable;
    }

    public void send(DiskCache store, List<String> keys) {
        for (String key : keys) {
            CacheEntry entry = store.getEntry(key);
            try {
                CollectorChannel channel = channelFactory.newCollectorChannel();
                channel.setURL(new URL(screenshotUrl, key));
                channel.setRequestMethod("POST");
                channel.setConnectTimeout(30000);
                channel.setReadTimeout(30000);
                channel.addRequestProperty("Content-Type", "image/jpeg");
                OutputStream out = channel.getOutputStream();
                out.write(entry.data);
                out.close();
                if (channel.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("screenshot " + key + " refused: " + channel.getResponseCode());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            sent.add(key);
        }
    }
}
