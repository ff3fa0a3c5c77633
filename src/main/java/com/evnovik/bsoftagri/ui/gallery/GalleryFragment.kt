/*
 * Shows the gallery screen by inflating its view binding and copying the text from
 * GalleryViewModel into a TextView. The binding exists only from onCreateView to onDestroyView,
 * where it is cleared so the destroyed view is not kept.
 */
package com.evnovik.bsoftagri.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evnovik.bsoftagri.databinding.FragmentGalleryBinding

class GalleryFragment : Fragment() {

    private var _binding: FragmentGalleryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The ViewModel is scoped to this fragment, so the same instance survives configuration
        // changes.
        val galleryViewModel =
                ViewModelProvider(this).get(GalleryViewModel::class.java)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textGallery
        // Using viewLifecycleOwner stops updates once the view is destroyed, before the binding is
        // cleared.
        galleryViewModel.text.observe(viewLifecycleOwner, Observer {
            textView.text = it
        })

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
