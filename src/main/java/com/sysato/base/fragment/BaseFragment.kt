package com.sysato.base.fragment

import androidx.fragment.app.Fragment
import com.sysato.base.activity.BaseActivity

/**
 * Common base of the app's fragments.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The hosting activity when it is one of the app's own activities, else null.
     */
    fun getBaseActivity(): BaseActivity? = activity as? BaseActivity
}
