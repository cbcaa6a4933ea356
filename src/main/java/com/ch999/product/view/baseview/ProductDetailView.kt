/*
 * Declares the callbacks a product-detail screen implements so a loader can hand it product data,
 * coupons, specs, SKUs and screen states. The interface fixes no call order; implementers must
 * accept calls in any sequence.
 */
package com.ch999.product.view.baseview

import android.widget.TextView
import com.ch999.commonModel.ProvinceData
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProductDetailDetailEntity
import com.ch999.product.data.ProductLiveAddress
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.data.PromotionCouponBean

interface ProductDetailView {

    fun onRefresh()

    /**
     * The entity is nullable, so implementations must handle null; isCache tells cached delivery
     * apart from fresh.
     */
    fun showStaticDetail(detailStaticEntity: DetailStaticEntity?,isCache: Boolean)

    fun  showNoCacheDetail(noCacheEntity: DetailNoCacheEntity, isCache: Boolean)

    fun showCityDetail(proCityDetailEntity: ProCityDetailEntity?, isCache: Boolean)

    fun showWarning(msg: String?)

    fun showDetailInfo(productDetailDetailEntity: ProductDetailDetailEntity)

    /**
     * When isSuc is false, data may be null.
     */
    fun showCoupons(isSuc: Boolean, data: List<PromotionCouponBean>?)

    fun hideCoupons()

    fun showProductSpec(specEntity: ProductSpecEntity)

    fun showStatus(status: Boolean, msg: String)

    /**
     * textView may be null; type is passed through unchanged.
     */
    fun showProvinceList(textView: TextView?, type: Int, provinceData: ArrayList<ProvinceData>)

    /**
     * result is typed Any, so implementers must check or cast it before use.
     */
    fun onResult(status: Boolean, result: Any)

    fun onSkusLoaded(isSuc: Boolean, msg: String?, skusBeans: List<ProductSkusBean>?)

    fun showResult(isSuc: Boolean, msg: String)

    fun showLiveAddress(liveAddress: ProductLiveAddress)

    fun showContent()

    fun showLoading()

    fun showEmpty()

    fun showError(errorMsg: String?)

    fun hideProgress()

    fun showMessage(msg: String)

    fun showFailure(error: String?)

}
