/*
 * Marker annotation with no members, kept at runtime for reflective lookup.
 */
package com.lanteza.features.preemptive

@Retention(AnnotationRetention.RUNTIME)
annotation class Debug
