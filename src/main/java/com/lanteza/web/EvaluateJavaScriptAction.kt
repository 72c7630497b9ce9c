/*
 * Carries one JavaScript source string to evaluate, with data-class value equality.
 */
package com.lanteza.web

data class EvaluateJavaScriptAction(val script: String)
