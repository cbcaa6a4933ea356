/*
 * Shows pictures full screen in a swipeable pager of zoomable photo views, each loaded from a path
 * or url string, with a position line at the bottom. start packs its arguments into intent extras,
 * and onCreate reads them back. In file mode at most one page is shown. In list mode every url is
 * a page, and the pager opens at the requested index clamped into range. The position line is set
 * once on opening and afterwards by the page-change listener.
 */
package com.ch999.View

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.photoview.PhotoView
import com.scorpio.mylib.utils.ImageUtils

/** Full-screen, zoomable pictures: a list opened at an index (type 2) or one file (type 1), with a "n/total" line. */
class ImageGalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url list becomes an empty one, so the pager shows no pages instead of failing.
        val urls = intent.getStringArrayListExtra(EXTRA_URLS).orEmpty()
        val file = intent.getStringExtra(EXTRA_FILE)
        // Any type other than TYPE_FILE, including a missing extra, means list mode.
        val single = intent.getIntExtra(EXTRA_TYPE, TYPE_LIST) == TYPE_FILE
        // File mode shows one page: the file when it is given, else the first url, else nothing.
        val pages = if (single) listOfNotNull(file ?: urls.firstOrNull()) else urls
        val indicator = TextView(this).apply { setTextColor(0xFFFFFFFF.toInt()) }
        val pager = ViewPager(this).apply {
            setBackgroundColor(0xFF000000.toInt())
            adapter = object : PagerAdapter() {
                override fun getCount() = pages.size
                // instantiateItem returns the PhotoView itself as the page object, so a page
                // matches only by identity with its view.
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun instantiateItem(container: ViewGroup, position: Int) = PhotoView(container.context).also {
                    container.addView(it)
                    ImageUtils.loadUrl(pages[position], it, ImageUtils.instance.defaultPlaceholder())
                }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Pages are counted from one: position 2 of 5 pages reads "3/5".
                    indicator.text = "${position + 1}/${pages.size}"
                }
            })
        }
        // Clamps the requested index into the page range, and with no pages the upper bound is
        // lifted to 0. For example, index 9 with 4 urls opens the last page, shown as "4/4".
        val index = if (single) 0 else intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, (pages.size - 1).coerceAtLeast(0))
        pager.currentItem = index
        // The line for the opening page is set here because the listener only runs on a page
        // change. It stays empty when there is nothing to show.
        indicator.text = if (pages.isEmpty()) "" else "${index + 1}/${pages.size}"
        setContentView(FrameLayout(this).apply {
            addView(pager)
            // -2 is WRAP_CONTENT for both sides; the line sits at the bottom centre, drawn over
            // the pager.
            addView(indicator, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        })
    }

    companion object {
        const val TYPE_FILE = 1
        const val TYPE_LIST = 2
        private const val EXTRA_URLS = "urls"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_INDEX = "index"
        private const val EXTRA_FILE = "file"

        /**
         * Opens the gallery on [urls] at [index] ([TYPE_LIST]) or on the one [file], else the first url ([TYPE_FILE]).
         * [saveable] and [deletable] are taken from callers that pass them; this gallery offers neither action.
         */
        @JvmStatic
        fun start(
            context: Context, urls: List<String?>?, type: Int, index: Int, file: String?,
            saveable: Boolean, deletable: Boolean
        ) {
            // Null entries in urls are dropped. A context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK to start one.
            context.startActivity(Intent(context, ImageGalleryActivity::class.java)
                .putStringArrayListExtra(EXTRA_URLS, urls?.filterNotNullTo(ArrayList()))
                .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_INDEX, index).putExtra(EXTRA_FILE, file)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
