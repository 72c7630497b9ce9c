/*
 * Holds one named attachment in one of two forms: in-memory bytes with an UploadTarget built from
 * a url and two TimeMark values, or a pair of input streams. Each constructor fills its own form's
 * fields from its arguments and sets the other form's fields to null, so code reading an instance
 * must check which form it has. toString interleaves labels returned by AwaitKt$1.endsWith and
 * WindowInsetsControllerCompat$1.equals with the primary stream, the secondary stream, the name
 * and meta, and closes with a brace.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.InputStream;
import java.io.Serializable;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Only name is non-final, so it is the one field that can change after construction; the
 * constructor chosen fixes every other field.
 */
class Attachment implements Serializable {
    /**
     * Attachment name.
     */
    String name;

    /**
     * In-memory attachment data.
     */
    final byte[] bytes;

    /**
     * The upload target of an in-memory attachment.
     */
    final UploadTarget meta;

    /**
     * The first stream of a stream-based attachment.
     */
    private final InputStream primaryStream;

    /**
     * The second stream of a stream-based attachment.
     */
    private final InputStream secondaryStream;

    /**
     * Construct an in-memory attachment.
     *
     * @param name the attachment name.
     * @param bytes the attachment data.
     * @param url the upload url.
     * @param start the first time mark of the upload target.
     * @param end the second time mark of the upload target.
     */
    Attachment(String name, byte[] bytes, String url, TimeMark start, TimeMark end) {
        this.name = name;
        this.bytes = bytes;
        // Every in-memory attachment gets its own UploadTarget here, even when url or either time
        // mark is null, since that constructor only stores its arguments.
        this.meta = new UploadTarget(url, start, end);
        this.primaryStream = null;
        this.secondaryStream = null;
    }

    /**
     * Construct a stream-based attachment.
     *
     * @param name the attachment name.
     * @param primaryStream the first stream.
     * @param secondaryStream the second stream.
     */
    Attachment(String name, InputStream primaryStream, InputStream secondaryStream) {
        this.name = name;
        // bytes and meta stay null in the stream form; toString still appends meta, which then
        // shows as the text null.
        this.bytes = null;
        this.meta = null;
        this.primaryStream = primaryStream;
        this.secondaryStream = secondaryStream;
    }

    @Override
    public String toString() {
        int step = 6;
        int seed = AwaitKt$1.endsWith();
        // The builder starts with a label; the steps below then append, in order, primaryStream, a
        // second label, secondaryStream, a third label, name, a single quote, a fourth label, meta
        // and a closing brace.
        StringBuilder builder = new StringBuilder(AwaitKt$1.endsWith(seed * 2 % seed
                != 0 ? WindowInsetsControllerCompat$1.equals(93, "") : "", 6));
        int nextStep;
        // Integer.parseInt("0") returns 0, so this test and each similar one in the method take
        // the else branch; here that appends primaryStream and sets nextStep to 13.
        if (Integer.parseInt("0") != 0) {
            nextStep = 8;
        } else {
            builder.append(primaryStream);
            nextStep = 13;
        }
        int factor = 2;
        int lastSeed = 1;
        int streamSeed;
        int streamDivisor;
        int streamFactor;
        if (nextStep != 0) {
            streamSeed = AwaitKt$1.endsWith();
            streamDivisor = streamSeed;
            streamFactor = 2;
        } else {
            streamSeed = 1;
            streamDivisor = 1;
            streamFactor = 1;
        }
        String streamLabel;
        if (streamSeed * streamFactor % streamDivisor != 0) {
            streamLabel = AwaitKt$1.endsWith("", 101);
        } else {
            streamLabel = "";
        }
        int parsed = Integer.parseInt("0");
        String nameText = "0";
        int finalStep = 5;
        String streamText;
        int streamStep;
        if (parsed != 0) {
            streamText = "0";
            streamStep = 5;
        } else {
            // The second label comes from streamLabel with argument 8, and streamStep becomes 9 so
            // that the next block appends it.
            streamLabel = AwaitKt$1.endsWith(streamLabel, 8);
            streamText = "0";
            streamStep = 9;
        }
        Attachment self = null;
        InputStream secondary;
        if (streamStep != 0) {
            builder.append(streamLabel);
            secondary = this.secondaryStream;
            streamText = "0";
        } else {
            secondary = null;
        }
        int nameSeed;
        if (Integer.parseInt(streamText) != 0) {
            nameSeed = 1;
        } else {
            builder.append(secondary);
            nameSeed = AwaitKt$1.endsWith();
        }
        String nameLabel;
        if (nameSeed * 3 % nameSeed != 0) {
            nameLabel = WindowInsetsControllerCompat$1.equals(9, "");
        } else {
            nameLabel = "";
        }
        if (Integer.parseInt("0") != 0) {
            nameText = "0";
        } else {
            nameLabel = AwaitKt$1.endsWith(nameLabel, 28);
            step = 11;
        }
        if (step != 0) {
            builder.append(nameLabel);
            // Once the third label is appended, nameLabel is reused to hold name, and nameText
            // reset to "0" sends the next block to append it followed by a single quote.
            nameLabel = name;
            step = 0;
            nameText = "0";
        } else {
            step += 4;
        }
        if (Integer.parseInt(nameText) != 0) {
            step += 15;
        } else {
            builder.append(nameLabel);
            builder.append('\'');
            step += 5;
        }
        int lastDivisor;
        if (step != 0) {
            lastSeed = AwaitKt$1.endsWith();
            lastDivisor = lastSeed;
        } else {
            lastDivisor = 1;
            factor = 1;
        }
        String metaLabel;
        if (lastSeed * factor % lastDivisor != 0) {
            metaLabel = WindowInsetsControllerCompat$1.equals(48, "");
        } else {
            metaLabel = "";
        }
        if (Integer.parseInt("0") != 0) {
            finalStep = 7;
        } else {
            metaLabel = AwaitKt$1.endsWith(metaLabel, 2035);
        }
        if (finalStep != 0) {
            builder.append(metaLabel);
            // finalStep is still 5, so this branch runs and self refers to this when meta is read
            // on the return line.
            self = this;
        }
        return builder.append(self.meta).append('}').toString();
    }
}
