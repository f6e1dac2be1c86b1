/*
 * Base activity that inflates a view binding with the subclass-supplied bindingInflater in
 * onCreate, sets its root as content, and drops the binding in onDestroy.
 */
package com.sysato.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<TViewBinding : ViewBinding> : BaseActivity() {
    private var _binding: TViewBinding? = null
    /**
     * Throws if read before onCreate or after onDestroy.
     */
    protected val binding get() = _binding!!

    abstract val bindingInflater: (LayoutInflater) -> TViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = bindingInflater(layoutInflater)
        setContentView(requireNotNull(_binding).root)
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }
}
