package com.ch999.lib.tools.function.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.function.R

class ItemNoiseDetectDescBinding private constructor(override val root: View) : ViewBinding {
    val ivColor: ImageView = root.findViewById(R.id.ivColor)
    val tvLevel: TextView = root.findViewById(R.id.tvLevel)
    val tvDesc: TextView = root.findViewById(R.id.tvDesc)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemNoiseDetectDescBinding(inflater.inflate(R.layout.item_noise_detect_desc, parent, false))
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
