/*
 * Reads a JSON settings payload into a ParsedPayload using Gson's streaming JsonReader. parse
 * walks the top-level object, fills two root fields, and hands one of two nested objects to
 * parseFirstKind or parseSecondKind. Those methods fill the shared text and code fields, and parse
 * records which kind was read. Keys are matched against strings built at run time, and the value
 * of any unmatched key is skipped whole. Any error stops reading but keeps the fields set so far,
 * so callers get a partly filled payload rather than an exception.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import kotlinx.coroutines.AwaitKt$1;

public final class PayloadParser {
    /**
     * Never throws and never returns null; on malformed input it logs and returns whatever was
     * read before the error.
     */
    public final ParsedPayload parse(String json) {
        ParsedPayload payload = new ParsedPayload();
        // Stored before parsing, so the raw text is present even when parsing fails.
        payload.json = json;
        try {
            JsonReader reader = new JsonReader(new StringReader(payload.json));
            // The payload must be a JSON object; otherwise beginObject throws and every parsed
            // field stays null.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                String rootText = payload.rootText;
                String text = null;
                Long number = null;
                // Each field is taken only while it is still null, so once set, a repeated key
                // falls through and is skipped. A JSON null leaves the field null, which lets a
                // later duplicate still fill it.
                if (rootText == null) {
                    int seed = AwaitKt$1.endsWith();
                    if (AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(124, ""), 3)
                            .equals(name)) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            // nextString also returns the text of a JSON number; an object, array
                            // or boolean here throws and ends parsing.
                            text = reader.nextString();
                        }
                        payload.rootText = text;
                        continue;
                    }
                }
                if (payload.rootNumber == null) {
                    int seed = AwaitKt$1.endsWith();
                    if (AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(80, ""), 3).equals(name)) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            // nextLong accepts a number or a numeric string; a fraction or other
                            // text throws and ends parsing.
                            number = reader.nextLong();
                        }
                        payload.rootNumber = number;
                        continue;
                    }
                }
                // Both kind keys are guarded by primaryText, so once one kind's object has
                // supplied primaryText the other kind's key is skipped. kind records the last
                // nested object actually entered.
                if (payload.primaryText == null) {
                    int seed = AwaitKt$1.endsWith();
                    if (AwaitKt$1.endsWith(seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 111)
                            : "", 405).equals(name)) {
                        // kind is set before parsing, so it stays set even when the nested parse
                        // throws.
                        payload.kind = 0;
                        parseFirstKind(payload, reader);
                        continue;
                    }
                }
                if (payload.primaryText == null) {
                    int seed = AwaitKt$1.endsWith();
                    if (AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                            : AwaitKt$1.endsWith("", 23), -12).equals(name)) {
                        payload.kind = 1;
                        parseSecondKind(payload, reader);
                        continue;
                    }
                }
                // Unknown keys, and keys whose field is already filled, have their whole value
                // skipped, nested objects included.
                reader.skipValue();
            }
            reader.endObject();
        } catch (Throwable e) {
            int seed = AwaitKt$1.endsWith();
            ADLog.logAgentError(AwaitKt$1.endsWith(seed * 2 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(4, "")
                    : "", 49), e);
        }
        return payload;
    }

    /**
     * Reads kind 0: a nested object holding primaryText and secondaryText, plus a string for
     * sectionText. The reader must be positioned at the opening brace of the kind's value.
     */
    private void parseFirstKind(ParsedPayload payload, JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            String primaryText = payload.primaryText;
            String text = null;
            if (primaryText == null) {
                int seed = AwaitKt$1.endsWith();
                if (AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(75, ""), 39).equals(name)) {
                    // The inner object is entered only while primaryText is null; a repeated key
                    // after that is skipped whole.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String innerName = reader.nextName();
                        if (payload.primaryText == null) {
                            int innerSeed = AwaitKt$1.endsWith();
                            if (AwaitKt$1.endsWith(innerSeed * 4 % innerSeed != 0
                                    ? WindowInsetsControllerCompat$1.equals(112, "")
                                    : "", 84).equals(innerName)) {
                                String value;
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    value = null;
                                } else {
                                    value = reader.nextString();
                                }
                                payload.primaryText = value;
                                continue;
                            }
                        }
                        // Inner keys follow the same rule: each field is written once, unless its
                        // first value was JSON null.
                        if (payload.secondaryText == null) {
                            int innerSeed = AwaitKt$1.endsWith();
                            if (AwaitKt$1.endsWith(innerSeed * 3 % innerSeed != 0
                                    ? AwaitKt$1.endsWith("", 92) : "", 4).equals(innerName)) {
                                String value;
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    value = null;
                                } else {
                                    value = reader.nextString();
                                }
                                payload.secondaryText = value;
                                continue;
                            }
                        }
                        reader.skipValue();
                    }
                    // Closes the inner object so the loop continues with the next key of the kind
                    // object.
                    reader.endObject();
                    continue;
                }
            }
            if (payload.sectionText == null) {
                int seed = AwaitKt$1.endsWith();
                if (AwaitKt$1.endsWith(seed * 5 % seed != 0
                        ? WindowInsetsControllerCompat$1.equals(25, "") : "", 3).equals(name)) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        text = reader.nextString();
                    }
                    payload.sectionText = text;
                    continue;
                }
            }
            reader.skipValue();
        }
        reader.endObject();
    }

    /**
     * Reads kind 1: the same text pair from one nested object, and sectionText with sectionCode
     * from a second nested object. Unlike kind 0, sectionText here lives inside that second
     * object.
     */
    private void parseSecondKind(ParsedPayload payload, JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (payload.primaryText == null) {
                int seed = AwaitKt$1.endsWith();
                if (AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(20, ""), 5).equals(name)) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String innerName = reader.nextName();
                        if (payload.primaryText == null) {
                            int innerSeed = AwaitKt$1.endsWith();
                            if (AwaitKt$1.endsWith(innerSeed * 3 % innerSeed != 0 ? AwaitKt$1.endsWith("", 16)
                                    : "", 3).equals(innerName)) {
                                String value;
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    value = null;
                                } else {
                                    value = reader.nextString();
                                }
                                payload.primaryText = value;
                                continue;
                            }
                        }
                        if (payload.secondaryText == null) {
                            int innerSeed = AwaitKt$1.endsWith();
                            if (AwaitKt$1.endsWith(innerSeed * 3 % innerSeed != 0
                                    ? AwaitKt$1.endsWith("", 84) : "",
                                    45).equals(innerName)) {
                                String value;
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    value = null;
                                } else {
                                    value = reader.nextString();
                                }
                                payload.secondaryText = value;
                                continue;
                            }
                        }
                        reader.skipValue();
                    }
                    reader.endObject();
                    continue;
                }
            }
            // The second object is entered while sectionCode is null. A JSON null code therefore
            // lets a repeated object be read again, and its sectionText is then taken only if
            // still null.
            if (payload.sectionCode == null) {
                int seed = AwaitKt$1.endsWith();
                if (AwaitKt$1.endsWith(seed * 2 % seed != 0
                        ? WindowInsetsControllerCompat$1.equals(77, "") : "", -54).equals(name)) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String innerName = reader.nextName();
                        if (payload.sectionText == null) {
                            int innerSeed = AwaitKt$1.endsWith();
                            if (AwaitKt$1.endsWith(innerSeed * 2 % innerSeed == 0 ? ""
                                    : WindowInsetsControllerCompat$1.equals(114,
                                    ""), 6).equals(innerName)) {
                                String value;
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    value = null;
                                } else {
                                    value = reader.nextString();
                                }
                                payload.sectionText = value;
                                continue;
                            }
                        }
                        if (payload.sectionCode == null) {
                            int innerSeed = AwaitKt$1.endsWith();
                            if (AwaitKt$1.endsWith(innerSeed * 4 % innerSeed != 0
                                    ? WindowInsetsControllerCompat$1.equals(99, "") : "", 60)
                                    .equals(innerName)) {
                                Integer code;
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    code = null;
                                } else {
                                    // nextInt rejects values outside int range or with a fraction;
                                    // the exception ends the whole parse.
                                    code = reader.nextInt();
                                }
                                payload.sectionCode = code;
                                continue;
                            }
                        }
                        reader.skipValue();
                    }
                    reader.endObject();
                    continue;
                }
            }
            reader.skipValue();
        }
        reader.endObject();
    }

    /**
     * Result holder: every field except json stays null until parsing sets it.
     */
    static final class ParsedPayload {
        String json;
        String rootText;
        /**
         * Filled only from a kind 1 payload.
         */
        Integer sectionCode;
        String sectionText;
        /**
         * 0 after parseFirstKind was entered, 1 after parseSecondKind; null when neither kind key
         * was seen.
         */
        Integer kind;
        Long rootNumber;
        String primaryText;
        String secondaryText;
    }
}
