/*
 * Navigation menu entry with an optional label, an integer icon and an optional link.
 */
package com.lanteza.view

data class NavigationMenuItem(val text: CharSequence?, val icon: Int, val link: String?)
