/*
 * A centred text view that shows the search text published through SearchStore. The key ends with
 * the hosting activity's hash code, so the results pages in one activity receive the same updates.
 */
package com.wk.wallpaper.realpage.search

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import unnamed.SearchStore
import unnamed.Strings

/** The results page of one type: it shows the query that its search screen posts. */
class SearchResultFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { gravity = Gravity.CENTER }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new text value replaces whatever the view showed before.
        SearchStore.observe(Strings.decode("") + requireActivity().hashCode(), viewLifecycleOwner) {
            (view as TextView).text = it
        }
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type is stored in the arguments but is never read back by this fragment.
         */
        fun newInstance(type: Int) = SearchResultFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }
}
