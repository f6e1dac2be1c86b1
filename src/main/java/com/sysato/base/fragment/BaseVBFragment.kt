package com.sysato.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseVBFragment<TViewBinding : ViewBinding> : BaseFragment() {
    private var _binding: TViewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    protected val binding get() = _binding!!

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TViewBinding

    /**
     * True once the view is destroyed (until a new one is created), so late callbacks can skip
     * work on the view.
     */
    var destroyed: Boolean = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        destroyed = false
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped with the view so the fragment no longer holds its view hierarchy.
        _binding = null
        destroyed = true
    }
}
