/*
 * Nested data holders for a product's city detail: editable promotion fields, plus recommended
 * products with an optional link.
 */
package com.ch999.product.data

class ProCityDetailEntity {
    class PromotionsBean {
        var promotionType = 0
        var title: String? = null
        var priceText: String? = null
        var price: String? = null
        var isIntegralExchange = false
    }

    class RecommendBean(val list: List<RecommendProduct>?, val link: String? = null)

    class RecommendProduct(val ppid: String?, val name: String?, val imagePath: String?, val price: String?)
}
