/*
 * Adds a String extension that passes the receiver to a QR code library call.
 */
package qrcode

fun String.recognizeText() {
    cn.bingoogolapple.qrcode.core.a_2.e(this)
}
