// Stand-in: androidx.viewbinding (ViewBinding, ViewBindings) is not served at any version; the generated binding
// classes need only these two types.
package androidx.viewbinding

import android.view.View
import android.view.ViewGroup

interface ViewBinding {
    val root: View
}

object ViewBindings {
    /** The first view with [id] below [rootView]'s children (the root itself is not looked at). */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) rootView.getChildAt(i).findViewById<T>(id)?.let { return it }
        return null
    }
}
