/*
 * Declares an empty public class with no fields or methods.
 */
package com.appdynamics.eumagent.runtime.settings;

public class Settings2 {
}
