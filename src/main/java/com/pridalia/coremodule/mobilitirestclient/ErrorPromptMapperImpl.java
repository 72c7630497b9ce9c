package com.pridalia.coremodule.mobilitirestclient;

import android.content.Context;

import com.pridalia.coremodule.ui.PromptSubstitution;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Maps error codes to prompts through a raw errors resource: a JSON object whose members are error
 * keys (one per call) and "default"; each holds error codes and "default", each a prompt
 * {"title", "message"} whose placeholders PromptSubstitution fills.
 */
public class ErrorPromptMapperImpl {

    private static final String DEFAULT = "default";

    private final Context mContext;
    private final PromptSubstitution mPromptSubstitution;

    public ErrorPromptMapperImpl(Context context, PromptSubstitution promptSubstitution) {
        mContext = context;
        mPromptSubstitution = promptSubstitution;
    }

    /**
     * The key's prompt for the code, else the key's default prompt, else the same from the
     * "default" member; null if none is there.
     */
    public ErrorPrompt getErrorPrompt(int errorsResourceId, String errorKey, int errorCode) {
        JSONObject errors;
        try (InputStream in = mContext.getResources().openRawResource(errorsResourceId)) {
            errors = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        for (String member : new String[]{errorKey, DEFAULT}) {
            JSONObject prompts = errors.optJSONObject(member);
            JSONObject prompt = prompts == null ? null : prompts.optJSONObject(String.valueOf(errorCode));
            if (prompt == null && prompts != null) {
                prompt = prompts.optJSONObject(DEFAULT);
            }
            if (prompt != null) {
                return new ErrorPrompt(mPromptSubstitution.getSubstitutedString(prompt.optString("title")),
                        mPromptSubstitution.getSubstitutedString(prompt.optString("message")));
            }
        }
        return null;
    }
}
