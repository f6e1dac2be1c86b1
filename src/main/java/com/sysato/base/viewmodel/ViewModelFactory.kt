/*
 * Adapts an injected Provider to ViewModelProvider.Factory. modelClass is ignored, and each create
 * call returns provider.get() cast unchecked to the requested type.
 */
package com.sysato.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider.get() as T
    }
}
