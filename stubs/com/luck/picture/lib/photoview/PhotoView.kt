// Stand-in: the picture selector's PhotoView (com.luck.picture.lib.photoview), not served at any version tried; it hands
// on to the served com.github.chrisbanes.photoview:library, which does the zooming.
package com.luck.picture.lib.photoview

import android.content.Context
import android.util.AttributeSet

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    uk.co.senab.photoview.PhotoView(context, attrs)
