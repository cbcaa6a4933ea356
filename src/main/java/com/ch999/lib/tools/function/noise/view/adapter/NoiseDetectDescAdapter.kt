/*
 * Supplies a fixed legend of six noise levels to a list, where each row shows a small colored dot,
 * a decibel-range title and a description. createLevels builds the rows once, when the adapter is
 * constructed, and hands them to the base adapter. For each row, createBinding inflates the item
 * layout and bind fills it from one NoiseLevel.
 */
package com.ch999.lib.tools.function.noise.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.common.extension.Dimens
import com.ch999.lib.tools.function.databinding.ItemNoiseDetectDescBinding
import com.ch999.lib.view.drawable.DrawableFactory
import com.ch999.lib.view.recyclerview.adapter.JiujiViewBindingAdapter

class NoiseDetectDescAdapter : JiujiViewBindingAdapter<ItemNoiseDetectDescBinding, NoiseLevel>(createLevels()) {
    companion object {
        private fun createLevels(): MutableList<NoiseLevel> {
            return mutableListOf<NoiseLevel>(
                NoiseLevel("#3CC889", "0～20dB  极静", "几乎感觉不到"),
                NoiseLevel("#8FEA55", "20～40dB 安静", "轻声交谈"),
                NoiseLevel("#FFF627", "40～60dB 一般", "普通室内说话"),
                NoiseLevel("#FFC555", "60～70dB 吵闹", "大声说话"),
                NoiseLevel("#FF9E6F", "70～90dB 很吵", "损伤神经细胞"),
                NoiseLevel("#FF4D4D", "90～120dB 极吵", "损伤听力"),
            )
        }
    }

    override fun bind(binding: ItemNoiseDetectDescBinding, item: NoiseLevel) {
        val size = Dimens.dp(8)
        // Color.parseColor throws IllegalArgumentException if a NoiseLevel color is not a valid
        // color string such as "#3CC889".
        val drawable = DrawableFactory.createOval(size, Color.parseColor(item.color))
        drawable.setBounds(0, 0, size, size)
        binding.ivColor.setImageDrawable(drawable)
        binding.tvLevel.text = item.title
        binding.tvDesc.text = item.description
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemNoiseDetectDescBinding {
        // Passing parent lets the root's layout params be resolved, while false leaves attaching
        // the row view to the list.
        return ItemNoiseDetectDescBinding.inflate(inflater, parent, false)
    }
}
