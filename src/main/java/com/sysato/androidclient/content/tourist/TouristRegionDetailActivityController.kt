package com.sysato.androidclient.content.tourist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants.Type
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.webapp.WebAppFragment
import com.sysato.androidclient.deeplink.RequestParam
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.name
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Content TOURIST_REGION_DETAIL: the portal page of a stored tourist region, in a [WebAppFragment].
 * A page the portal no longer has (404) offers to delete the region (TouristRegionWebViewErrorHandler).
 */
class TouristRegionDetailActivityController : DeeplinkActivityController(), KoinComponent {

    private val favoriteDataSource: FavoriteDataSource by inject()

    private var regionName: String = ""

    override fun getContentType(): Type = Type.TOURIST_REGION_DETAIL

    override fun getContentView(): Int = R.layout.view_webapp

    override fun hasChildren(): Boolean = false

    override fun getTitle(): String = regionName

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        val externalId = requestParamString ?: return
        activity.lifecycleScope.launch {
            val favorite = favoriteDataSource.getLocationsByType(FavoriteType.TYPE_TOURIST_REGION)
                .firstOrNull { it.externalId == externalId }
            favorite?.name?.let {
                regionName = it
                activity.supportActionBar?.title = it
            }
            if (savedInstance != null) return@launch
            val fragment = WebAppFragment.newInstance(
                activity.getString(R.string.tourist_region_url, externalId),
                TouristRegionWebViewErrorHandler(externalId),
                null,
                favorite,
                TouristRegionWebViewTrackingDataProvider(),
                false,
                null
            )
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.webapp_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun buildTouristRegionDetailIntent(context: Context, externalId: String?): Intent {
            val intent = IntentUtils.buildNavigationItemIntent(
                context,
                NavigationItemBuilder().setRefType(Type.TOURIST_REGION_DETAIL).setExternalId(externalId).build()
            )
            RequestParam.create(RequestParam.Type.REGION_CODE, externalId).putInIntent(intent)
            return intent
        }
    }
}
