// Stand-in: the QR-code scanner SDK's core (it fronts a camera device) is not served; this plain stand-in takes the
// text handed to it and returns it as the recognised content.
@file:Suppress("ClassName")

package cn.bingoogolapple.qrcode.core

object a_2 {
    @JvmStatic
    fun e(text: String): String = text
}
