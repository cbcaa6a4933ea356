/*
 * Base fragment whose view comes from a subclass's ViewBinding. onCreateView inflates the binding
 * and stores it, then onViewCreated calls initViews, so subclasses set up their views there with
 * viewBinding ready.
 */
package com.ch999.lib.tools.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.base.utils.ToastUtils

abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    protected lateinit var viewBinding: VB

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    @CallSuper
    open fun initViews() {
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    fun showNotice(msg: String) {
        ToastUtils.show(requireContext(), msg)
    }
}
