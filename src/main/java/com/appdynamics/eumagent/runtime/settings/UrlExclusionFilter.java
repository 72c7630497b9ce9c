/*
 * Decides which request reports to drop. The constructor compiles the configured excluded-URL
 * patterns, then appends patterns for the agent's collector and screenshot endpoints unless those
 * endpoints equal one of two built-in URL strings. shouldExclude tests a RequestReport's URL
 * against each pattern and excludes on the first full match; other event types are never excluded.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.AgentConfiguration;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;

public final class UrlExclusionFilter implements EventFilter {
    /**
     * Two fixed URL strings, compared only by exact equality in excludeAgentUrls.
     */
    private ArrayList<String> ignoredUrls;
    /**
     * Configured patterns come first, followed by any agent-endpoint patterns.
     */
    private ArrayList<Pattern> patterns;

    public UrlExclusionFilter(AgentConfiguration configuration) {
        int endsWith = AwaitKt$1.endsWith();
        String firstUrl = AwaitKt$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : WindowInsetsControllerCompat$1.equals(42, ""), 6);
        int endsWith1 = AwaitKt$1.endsWith();
        this.ignoredUrls = new ArrayList<>(Arrays.asList(firstUrl, AwaitKt$1.endsWith(endsWith1 * 3 % endsWith1 == 0 ? "" : AwaitKt$1.endsWith("", 84), 95)));
        Set<String> excludedUrlPatterns = configuration.excludedUrlPatterns;
        this.patterns = new ArrayList<>();
        if (excludedUrlPatterns != null) {
            Iterator<String> it = excludedUrlPatterns.iterator();
            while (it.hasNext()) {
                // Each configured entry is compiled as a regular expression; an invalid one throws
                // PatternSyntaxException out of the constructor.
                this.patterns.add(Pattern.compile(it.next()));
            }
        }
        // Runs after the configured patterns are compiled and needs ignoredUrls to be filled
        // already.
        excludeAgentUrls(configuration);
    }

    @Override
    public final boolean shouldExclude(Object event) {
        ArrayList<Pattern> patterns = this.patterns;
        // Events that are not a RequestReport, and an empty pattern list, both fall through to
        // false.
        if (patterns != null && !patterns.isEmpty() && (event instanceof RequestReport)) {
            URL url = ((RequestReport) event).url;
            if (url == null) {
                return false;
            }
            String urlString = url.toString();
            for (Pattern pattern : this.patterns) {
                if (pattern.matcher(urlString).matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Excludes the agent's own collector and screenshot endpoints unless they are among the built-in URLs.
    private void excludeAgentUrls(AgentConfiguration configuration) {
        boolean excludeCollector = true;
        boolean excludeScreenshot = true;
        for (String next : this.ignoredUrls) {
            // Comparison is exact string equality, so a trailing slash or a change of case makes
            // the endpoint count as not built in.
            if (configuration.collectorURL.equals(next)) {
                excludeCollector = false;
            }
            if (configuration.screenshotURL.equals(next)) {
                excludeScreenshot = false;
            }
        }
        if (excludeCollector) {
            int endsWith = AwaitKt$1.endsWith();
            // The collector URL is placed into the regex as is, between a fixed prefix and suffix,
            // so characters in it such as '.' keep their regex meaning.
            StringBuilder sb = new StringBuilder(AwaitKt$1.endsWith(endsWith * 3 % endsWith != 0 ? AwaitKt$1.endsWith("", 11) : "", 1479));
            if (Integer.parseInt("0") == 0) {
                sb.append(configuration.collectorURL);
            }
            int endsWith1 = AwaitKt$1.endsWith();
            String suffix = endsWith1 * 2 % endsWith1 != 0 ? WindowInsetsControllerCompat$1.equals(32, "") : "";
            if (Integer.parseInt("0") == 0) {
                suffix = AwaitKt$1.endsWith(suffix, 6);
            }
            // Appended after the configured patterns; the order only affects which pattern matches
            // first, not whether a URL is excluded.
            this.patterns.add(Pattern.compile(sb.append(suffix).toString()));
        }
        if (excludeScreenshot) {
            int endsWith = AwaitKt$1.endsWith();
            StringBuilder sb2 = new StringBuilder(AwaitKt$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : AwaitKt$1.endsWith("", 82), 4));
            if (Integer.parseInt("0") == 0) {
                sb2.append(configuration.screenshotURL);
            }
            int endsWith1 = AwaitKt$1.endsWith();
            String suffix = endsWith1 * 5 % endsWith1 != 0 ? AwaitKt$1.endsWith("", 60) : "";
            if (Integer.parseInt("0") == 0) {
                suffix = AwaitKt$1.endsWith(suffix, 765);
            }
            // Built the same way as the collector pattern, with its own prefix and suffix around
            // the screenshot URL.
            this.patterns.add(Pattern.compile(sb2.append(suffix).toString()));
        }
    }
}
