package com.ch999.cart.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ch999.cart.model.CartResult
import com.ch999.cart.model.ScanCartAddBean
import com.ch999.cart.model.ScanCartListBean
import com.ch999.lib.jiujihttp.request.HttpRequest
import host.HostConfig
import http.Http
import kotlinx.coroutines.launch

/** The scan cart's requests to the app's server; their answers arrive in the two LiveData. */
class ScanCartViewModel : ViewModel() {
    val cartListData = MutableLiveData<CartResult<ScanCartListBean>>()
    val addCartData = MutableLiveData<CartResult<ScanCartAddBean>>()

    fun getCartList(context: Context, cartKey: String, staffId: String) = post(
        Http.request("${HostConfig.getBaseUrl()}cart/scanCart/list/v1", ScanCartListBean::class.java)
            .addParam("cartKey", cartKey).addParam("staffId", staffId), cartListData
    )

    /** Adds the product whose scanned code is [content] to the cart [cartKey] (a new cart when it is empty). */
    fun addToCart(context: Context, content: String, cartKey: String, staffId: String) = post(
        Http.request("${HostConfig.getBaseUrl()}cart/scanCart/add/v1", ScanCartAddBean::class.java)
            .addField("content", content).addField("cartKey", cartKey).addField("staffId", staffId), addCartData
    )

    /** The request's data is parsed as the type it was started with, the type of [liveData]'s result. */
    private fun <T> post(request: HttpRequest<Nothing>, liveData: MutableLiveData<CartResult<T>>) {
        viewModelScope.launch {
            val result: Result<T> = request.awaitResult()
            result.fold(
                { liveData.value = CartResult(true, it) },
                { liveData.value = CartResult(false, msg = it.message ?: it.toString()) }
            )
        }
    }
}
