/*
 * onCreate inflates the subclass's binding, sets its root as the content view, then calls initView
 * before initData, so both can use binding.
 */
package com.blizzard.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/** An activity over a view binding: shows its root, then [initView] and [initData]. */
abstract class AbstractActivity<VB : ViewBinding> : FragmentActivity() {
    /**
     * Reading binding before onCreate has assigned it throws, since the lateinit field is still
     * unset.
     */
    lateinit var binding: VB
        private set

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
