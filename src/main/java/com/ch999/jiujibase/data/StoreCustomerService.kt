package com.ch999.jiujibase.data

/**
 * A store's customer-service data, as [app.customerservice.CustomerServiceCallback] receives it.
 */
class StoreCustomerService
