/*
 * Gives fragments a shared view-binding lifecycle and two small helpers. Subclasses supply the
 * binding through getViewBinding; onCreateView stores it and returns its root, and onDestroy
 * clears it. The binding accessor works only between those two callbacks.
 */
package com.evnovik.bsoftagri.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView runs or after onDestroy has
     * cleared it.
     */
    protected val binding get() = _binding!!

    protected abstract fun getViewModel(): VM
    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    fun toast(message: String) {
        return Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun applicationContext(): Context {
        return requireActivity().applicationContext
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
