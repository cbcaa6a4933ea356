package com.ch999.lib.tools.function.noise.view.adapter

/** [color] is "#RRGGBB". */
data class NoiseLevel(val color: String, val title: String, val description: String)
