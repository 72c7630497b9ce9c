/*
 * Holds shared boxed Boolean constants for true and false.
 */
package com.torrator.android.dyscan;

public final class BooleanConstants {
    public final static Boolean TRUE_VALUE = true;
    public final static Boolean FALSE_VALUE = false;
}
