package com.talsano.surveys.presentation.base

import androidx.lifecycle.ViewModel

/**
 * Common base of the survey screens' view models.
 */
abstract class BaseViewModel : ViewModel()
