package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shown while the shop reads the premium state or the products.
 */
@Composable
internal fun ShopLoadingScreen(type: ShopScreenType) {
    ShopScreenWrapper(type = type) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
