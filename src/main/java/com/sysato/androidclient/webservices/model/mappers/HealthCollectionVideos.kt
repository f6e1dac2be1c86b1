/*
 * Turns a health video entry into a legacy InfoItem, with its icon URL and deeplink nested in
 * InfoItemData.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.data.legacy.InfoItem
import com.sysato.data.legacy.InfoItemData
import com.sysato.data.uimodel.health.HealthCollectionVideos

fun HealthCollectionVideos.toInfoItemModel(): InfoItem {

    // Null text fields become empty strings.
    return InfoItem(
        title = this.title.orEmpty(),
        type = this.type.orEmpty(),
        data = InfoItemData(
            icon = this.iconUrl.orEmpty(),
            deeplink = this.deeplink.orEmpty(),
        )
    )

}
