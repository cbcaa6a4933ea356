package toast

/**
 * Shows a short message; [Toaster] hands every call to the current one.
 */
interface ToastHandler {
    fun show(text: CharSequence?)
}
