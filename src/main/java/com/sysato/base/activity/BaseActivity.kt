package com.sysato.base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's activities; subclasses set their own content.
 */
abstract class BaseActivity : AppCompatActivity()
