package com.appdynamics.eumagent.runtime.settings;

/**
 * The separators between the parts of an encoded state.
 */
final class Separators {
    static final char first = ';';
    static final char second = ';';
    static final char third = ';';
    static final char fourth = ';';

    private Separators() {
    }
}
