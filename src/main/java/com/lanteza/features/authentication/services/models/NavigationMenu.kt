/*
 * Gson-mapped navigation menu node in which children holds nested NavigationMenu entries, so menus
 * form a tree of any depth.
 */
package com.lanteza.features.authentication.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * url is the only non-null field, while id, title and children may be absent.
 */
data class NavigationMenu internal constructor(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String,
    @SerializedName("children") val children: List<NavigationMenu>?
) : Serializable
