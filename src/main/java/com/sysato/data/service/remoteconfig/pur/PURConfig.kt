/*
 * Holds the two ignore lists; Gson fills each field from the snake_case JSON name given in its
 * annotation.
 */
package com.sysato.data.service.remoteconfig.pur

import com.google.gson.annotations.SerializedName

data class PURConfig(
    @SerializedName("services_ignore_list") val serviceIdIgnoreList: List<String>,
    @SerializedName("special_features_ignore_list") val specialFeaturesIgnoreList: List<String>,
)
