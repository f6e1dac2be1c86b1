package com.sysato.base.dialog

import androidx.fragment.app.DialogFragment

/**
 * Common base of the app's dialog fragments; subclasses build their dialog in onCreateDialog.
 */
abstract class BaseDialogFragment : DialogFragment()
