/*
 * onCreateView builds the subclass's binding and returns its root. onViewCreated then calls
 * initView and initData in that order, so both see a bound view.
 */
package com.blizzard.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment over a view binding: [initView] then [initData] once its view is made. */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding replaces the old one each time the view is created, so after the view is
        // recreated the field points at the current view.
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the fragment's view is already set when the
        // subclass starts using it.
        initView()
        initData()
    }
}
