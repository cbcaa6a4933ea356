/*
 * Runs a scan-to-buy cart tied to a staff id taken from the launching intent. The first cart load
 * is requested in setUp, and each cart result rebuilds the list adapter. Scanned content arrives
 * as bus event 10103 and goes to addToCart; a successful add stores the returned cart key and
 * reloads the list. Checked state is kept by item id in itemCheckedMap, so it survives reloads,
 * and updateTotal sums the checked rows. Checkout sends the checked ids as a comma-separated
 * string to the confirm-order screen.
 */
package com.ch999.cart

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.ch999.cart.adapter.ScanCartListAdapter
import com.ch999.cart.databinding.ActivityScanCartBinding
import com.ch999.cart.model.ScanCartListBean
import com.ch999.cart.viewmodel.ScanCartViewModel
import com.ch999.commonUI.UiUtils
import com.ch999.jiujibase.databinding.EmptyProductLayoutCenterBinding
import com.ch999.jiujibase.util.PriceUtil
import com.ch999.jiujibase.util.TextStyleUtil
import com.ch999.jiujibase.util.ViewSizeUtil
import com.ch999.jiujibase.view.JiujiBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.scorpio.mylib.Routers.Router
import com.scorpio.mylib.ottoBusProvider.BusEvent
import com.scorpio.mylib.ottoBusProvider.BusProvider
import com.scorpio.mylib.utils.ImageUtils
import com.squareup.otto.Subscribe
import routing.PageRoute

@PageRoute("scanCart")
class ScanCartActivity : JiujiBaseActivity() {
    private lateinit var binding: ActivityScanCartBinding

    private val viewModel: ScanCartViewModel by viewModels()
    private var staffId = ""
    private var cartKey = ""
    /**
     * Holds each item's checked state by id across reloads; an id seen for the first time defaults
     * to checked.
     */
    private val itemCheckedMap = mutableMapOf<Int, Boolean>()
    /**
     * Replaced by every loaded basket list; checkout and updateTotal read the checked flags on
     * these objects.
     */
    private var cartList = mutableListOf<ScanCartListBean.Basket>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so bus events reach onPostEvent only
        // while the page is alive.
        BusProvider.getInstance().register(this)
        ImmersionBar.with(this)
            .statusBarView(R.id.fake_status_bar)
            .statusBarDarkFont(!isDarkMode)
            .init()
        initViews()
        // setUp starts the first load before any observer exists; LiveData hands its latest value
        // to an observer when it attaches, so the result still arrives.
        setUp()
        observeLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }


    private fun initViews() {
        ViewSizeUtil.adjustImageSize(binding.bgTop)
        binding.close.setOnClickListener {
            showExitDialog()
        }
        binding.btnScan.setOnClickListener {
            openScanner()
        }
        binding.cartBuyBtn.setOnClickListener {
            checkout()
        }
    }

    private fun observeLiveData() {
        viewModel.cartListData.observe(this) {
            if (it.isSucc) {
                val cartData = it.data
                if (cartData != null) {
                    ImageUtils.displayImage(
                        cartData.staffInfo.headImage,
                        binding.staffIcon
                    )
                    binding.staffName.text = cartData.staffInfo.userName
                    // With an empty basket, the scan button and bottom bar are hidden, and the
                    // empty view's own button offers scanning instead.
                    binding.btnScan.isVisible = cartData.basketList.isNullOrEmpty().not()
                    binding.bottom.isVisible = cartData.basketList.isNullOrEmpty().not()
                    // Each toggle is recorded by id and the total is recomputed at once.
                    val mAdapter = ScanCartListAdapter(ItemCheckChangeListener {
                        itemCheckedMap[it.id] = it.checked
                        updateTotal()
                    })
                    val emptyView = EmptyProductLayoutCenterBinding.inflate(layoutInflater).apply {
                        emptyText.text = "暂无商品，点击下方按钮去扫码加购吧～"
                        emptyButton.isVisible = true
                        emptyButton.text = "扫码加购"
                        emptyButton.setOnClickListener {
                            openScanner()
                        }
                    }
                    mAdapter.setEmptyView(emptyView.root)
                    cartList = cartData.basketList
                    // Restores saved state. For example, item 7 unchecked earlier stays unchecked
                    // after a scan adds item 9, and item 9 starts checked.
                    cartData.basketList.forEach {
                        if (itemCheckedMap.containsKey(it.id)) {
                            it.checked = itemCheckedMap[it.id] == true
                        } else {
                            itemCheckedMap[it.id] = true
                            it.checked = true
                        }
                    }
                    // The total is computed after the flags are restored, so it matches what the
                    // list shows.
                    updateTotal()
                    mAdapter.setList(cartList)
                    binding.rvList.adapter = mAdapter
                }
            } else {
                showToast(it.msg)
            }
        }
        viewModel.addCartData.observe(this) {
            if (it.isSucc) {
                // A successful add with null data keeps the previous cart key but still reloads.
                it.data?.let { data ->
                    cartKey = data.cartKey
                }
                refreshView()
            } else {
                showToast(it.msg)
            }
        }
    }

    private fun checkout() {
        val intent = Intent(context, CartConfirmOrderActivity::class.java)
        intent.putExtra("type", "autonomic")
        val skuIds = StringBuilder()
        // Checked items 3 and 5 give "3,5"; with nothing checked the extra is an empty string.
        for (item in cartList.filter { it.checked }) {
            appendId(skuIds, item.id)
        }
        intent.putExtra("id", skuIds.toString())
        startActivity(intent)
    }

    private fun showToast(msg: String) {
        UiUtils.showToast(context, msg)
    }

    /**
     * Appends the id to a comma-separated list.
     */
    private fun appendId(stringBuilder: StringBuilder, id: Int) {
        // Only later ids get a leading comma.
        if (stringBuilder.isEmpty()) {
            stringBuilder.append(id)
        } else {
            stringBuilder.append(",").append(id)
        }
    }

    private fun updateTotal() {
        var totalPrice = 0f
        var count = 0
        cartList.filter { it.checked }.forEach {
            // The price is multiplied by quantity, and count adds up units, not rows. Rows at
            // 12.5×2 and 3×1 give a total of 28.0 and a count of 3.
            totalPrice += it.price * it.count
            count += it.count
        }
        val priceText = "合计：¥${PriceUtil.formatPrice(totalPrice.toString())}"
        // The color and 16 size apply from index 3, just after the three-character label, so they
        // cover the currency sign and the amount.
        binding.cartTotalPrice.text = TextStyleUtil.colorAndSizeSpan(
            priceText, ColorUtils.getColor(R.color.es_red1), 16, 3, priceText.length
        )
        binding.cartBuyBtn.text = "结算($count)"
    }


    /**
     * The first button only dismisses the dialog; the second finishes the activity.
     */
    private fun showExitDialog() {
        UiUtils.showDialog(
            context,
            "温馨提示",
            "退出扫码购将清空已加购的商品，您确定退出吗？",
            "继续加购",
            "退出",
            false,
            { dialog, _ ->
                dialog?.dismiss()
            }, { _, _ ->
                finish()
            })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back is caught on ACTION_DOWN, so the exit dialog replaces the default finish.
                if (event!!.action == KeyEvent.ACTION_DOWN
                ) {
                    showExitDialog()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)

    }


    override fun refreshView() {
        // Sends the current cartKey, which stays empty until the first successful add.
        viewModel.getCartList(context, cartKey, staffId)
    }

    override fun setUp() {
        // A missing extra becomes an empty string.
        staffId = intent.getStringExtra("staffId") ?: ""
        refreshView()
    }

    private fun openScanner() {
        Router.Builder().url("ZXingScan")
            .bundle(Bundle().apply {
                putInt("scanType", 1)
            }).build(context).go()
    }


    @Subscribe
    fun onPostEvent(postEvent: BusEvent) {
        // Any other code is ignored. Adds send the current cartKey and staffId along with the
        // scanned content.
        when (postEvent.code) {
            // carries content to add to the cart
            10103 -> {
                viewModel.addToCart(context, postEvent.content, cartKey, staffId)
            }

            // closes this page
            10104 -> {
                finish()
            }
        }
    }


}
