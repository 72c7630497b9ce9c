package com.pridalia.coremodule.ui;

import android.content.Context;

import com.pridalia.coremodule.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the placeholders of a prompt: each match of the promptSubstitutionPattern string, whose
 * first group names a string resource, becomes that string.
 */
public class PromptSubstitution {

    private final Context mContext;

    public PromptSubstitution(Context context) {
        mContext = context;
    }

    /**
     * A placeholder that names no string resource stays as it is.
     */
    public String getSubstitutedString(String text) {
        Matcher matcher = Pattern.compile(mContext.getString(R.string.promptSubstitutionPattern)).matcher(text);
        StringBuffer substituted = new StringBuffer();
        while (matcher.find()) {
            int id = mContext.getResources().getIdentifier(matcher.group(1), "string", mContext.getPackageName());
            matcher.appendReplacement(substituted, Matcher.quoteReplacement(id != 0 ? mContext.getString(id) : matcher.group()));
        }
        matcher.appendTail(substituted);
        return substituted.toString();
    }
}
