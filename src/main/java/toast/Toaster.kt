/*
 * Sends toast text to a replaceable handler, which is initially the default handler.
 */
package toast

object Toaster {

    var toaster: ToastHandler = DefaultToastHandler()

    @JvmStatic
    fun show(text: CharSequence?) {
        toaster.show(text)
    }
}
