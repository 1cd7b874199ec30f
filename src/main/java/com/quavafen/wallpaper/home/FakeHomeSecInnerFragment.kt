/*
 * A pager page that shows one category's name, centred. newInstance stores the id, type, position
 * and name in the arguments, but only the name is read back, in onCreateView.
 */
package com.quavafen.wallpaper.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A category's page: its name. */
class FakeHomeSecInnerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            // requireArguments throws if the fragment was made without arguments, so create it
            // through newInstance.
            text = requireArguments().getString(ARG_NAME)
        }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_TYPE = "type"
        private const val ARG_POSITION = "position"
        private const val ARG_NAME = "name"

        /**
         * Values kept in arguments, unlike constructor fields, come back when the system recreates
         * the fragment.
         */
        fun newInstance(id: Int, type: Int, position: Int, name: String) = FakeHomeSecInnerFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, id)
                putInt(ARG_TYPE, type)
                putInt(ARG_POSITION, position)
                putString(ARG_NAME, name)
            }
        }
    }
}
