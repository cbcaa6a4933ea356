/*
 * Callback for store service data or messages; empty default bodies let implementers override only
 * what they need.
 */
package app.customerservice

import com.ch999.jiujibase.data.StoreCustomerService

interface CustomerServiceCallback {
    fun onServiceData(data: StoreCustomerService?) {}

    fun onMessage(msg: String?) {}
}
