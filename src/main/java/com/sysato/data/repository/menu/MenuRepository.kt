package com.sysato.data.repository.menu

import com.sysato.data.preferences.menu.MenuPersistence
import com.sysato.data.service.configuration.ConfigurationService
import com.sysato.data.uimodel.Menu
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The menu from the server; it is stored on success. When the request fails, the stored menu (or
 * the default menu of the assets) is returned instead.
 */
class MenuRepository(
    private val configurationService: ConfigurationService,
    private val menuPersistence: MenuPersistence,
    private val dispatcherIO: CoroutineDispatcher,
) {
    suspend fun getMenu(): Result<Menu> = withContext(dispatcherIO) {
        configurationService.getMenu()
            .onSuccess { menuPersistence.menu = it }
            .recoverCatching { error -> menuPersistence.menu ?: throw error }
    }
}
