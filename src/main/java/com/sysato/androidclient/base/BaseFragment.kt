/*
 * Fragment base that inflates the given layout and tracks Rx subscriptions made through
 * autoDispose, disposing them all when the fragment stops.
 */
package com.sysato.androidclient.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseFragment(@LayoutRes val layout: Int) : Fragment(layout) {
    private val compositeDisposable = CompositeDisposable()

    override fun onStop() {
        // clear() disposes every tracked subscription yet keeps the container reusable after a
        // restart.
        compositeDisposable.clear()
        super.onStop()
    }

    fun autoDispose(disposable: () -> Disposable) {
        compositeDisposable.add(disposable.invoke())
    }

    fun autoDispose(vararg disposables: () -> Disposable) {
        disposables.forEach {
            compositeDisposable.add(it.invoke())
        }
    }
}
