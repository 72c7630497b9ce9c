/*
 * Sealed set of view interactions: a navigation menu pick by name, or a page load by URI.
 */
package com.lanteza.view

import android.net.Uri

sealed class Interaction {
    data class NavigationMenu(private val name: String) : Interaction()
    data class OnLoad(private val uri: Uri) : Interaction()
}
