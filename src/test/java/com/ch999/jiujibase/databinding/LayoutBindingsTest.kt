/*
 * Inflates each generated view binding from the cart, product and base modules under Robolectric,
 * so that a layout whose views or ids no longer match its binding fails here. The first test only
 * needs inflation to succeed, and adds a few identity checks: a second root accessor, an include's
 * view, and attach-to-parent. The second test calls bind on views that lack a required id. It
 * checks that the exception message names the missing id, including an id missing inside an
 * include.
 */
package com.ch999.jiujibase.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.ch999.cart.databinding.ActivityCartConfirmInvoiceBinding
import com.ch999.cart.databinding.ActivityProductDetailStockinNotifyBinding
import com.ch999.cart.databinding.ActivityScanCartBinding
import com.ch999.jiujibase.R
import com.ch999.product.databinding.ItemProductSearchListGridBinding
import com.ch999.product.databinding.ItemProductSearchListLinearBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * Inflation goes through a context that carries R.style.AppTheme, so theme attributes
     * referenced by the layouts resolve against that theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        ActivityScanCartBinding.inflate(inflater)
        ActivityCartConfirmInvoiceBinding.inflate(inflater)
        // This binding exposes its root a second time as rootView2, and both must be the same view
        // object.
        ActivityProductDetailStockinNotifyBinding.inflate(inflater).let { assertSame(it.root, it.rootView2) }
        ToolbarProductDetailBinding.inflate(inflater)
        ItemAddressInfoEditBinding.inflate(inflater)
        ItemProductSearchListGridBinding.inflate(inflater)
        ItemProductSearchListLinearBinding.inflate(inflater)
        // The included title is bound from the include's view, which carries the include's id.
        LayoutSelectCityBinding.inflate(inflater).let {
            assertSame(it.root.findViewById(R.id.toolbar_title), it.toolbarTitle.root)
        }
        val list = FrameLayout(context)
        // With attachToParent true, the inflated root is added to the empty FrameLayout, so it
        // becomes child 0.
        val item = ItemSelectCityBinding.inflate(inflater, list, true)
        assertSame(item.root, list.getChildAt(0))
    }

    @Test
    fun aLayoutMissingARequiredIdFailsNamingIt() {
        // An empty ConstraintLayout holds none of the layout's ids, so bind throws
        // NullPointerException, and the message carries the fully qualified id name of bgTop.
        val missing = assertThrows(NullPointerException::class.java) { ActivityScanCartBinding.bind(ConstraintLayout(context)) }
        assertEquals("Missing required view with ID: ch999.app:id/bgTop", missing.message)
        // A view missing inside an include is reported by the nested binding, under its own id.
        val grid = ItemProductSearchListGridBinding.inflate(inflater)
        // Removing tv_mark_price from the included container leaves every outer id in place, so
        // the failure can only come from the include's own binding.
        grid.imgMarkPriceContainer.root.removeView(grid.imgMarkPriceContainer.tvMarkPrice)
        val nested = assertThrows(NullPointerException::class.java) { ItemProductSearchListGridBinding.bind(grid.root) }
        assertEquals("Missing required view with ID: ch999.app:id/tv_mark_price", nested.message)
    }
}
