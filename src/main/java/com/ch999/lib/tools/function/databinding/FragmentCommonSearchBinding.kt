package com.ch999.lib.tools.function.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.function.R

class FragmentCommonSearchBinding private constructor(override val root: View) : ViewBinding {
    val ivSearch: ImageView = root.findViewById(R.id.ivSearch)
    val etSearch: EditText = root.findViewById(R.id.etSearch)
    val btnSearch: View = root.findViewById(R.id.btnSearch)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCommonSearchBinding(inflater.inflate(R.layout.fragment_common_search, parent, false))
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
