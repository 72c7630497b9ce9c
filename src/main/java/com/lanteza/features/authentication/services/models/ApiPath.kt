package com.lanteza.features.authentication.services.models

import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.`AwaitKt$1`
import java.io.Serializable

internal class ApiPath(

    @SerializedName("method") private val mMethod: String?,

    @SerializedName("url") var url: String,

    @SerializedName("token") var token: String?
) : Serializable {

    /**
     * Returns the part of the url that follows the last split marker,
     * or null when the url does not contain the path marker.
     */
    fun getPath(): String? {
        val pathSeed = `WindowInsetsControllerCompat$1`.equals()
        val pathMarker = `WindowInsetsControllerCompat$1`.equals(989,
            if (pathSeed * 2 % pathSeed == 0) "" else `AwaitKt$1`.endsWith("", 50))
        return if (url.contains(pathMarker)) {
            val splitSeed = `WindowInsetsControllerCompat$1`.equals()
            val splitMarker = `WindowInsetsControllerCompat$1`.equals(8,
                if (splitSeed * 5 % splitSeed != 0) `WindowInsetsControllerCompat$1`.equals(33, "") else "")
            url.substring(url.lastIndexOf(splitMarker) + 4)
        } else {
            null
        }
    }
}
