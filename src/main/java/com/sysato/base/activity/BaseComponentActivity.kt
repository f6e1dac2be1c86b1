package com.sysato.base.activity

import androidx.activity.ComponentActivity

/**
 * Common base of the app's Compose activities; subclasses set their own content.
 */
abstract class BaseComponentActivity : ComponentActivity()
