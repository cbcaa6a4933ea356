/*
 * Callback with optional prepare and release hooks that do nothing by default.
 */
package com.ch999.product.utils

interface ActionCallback {
    fun prepare() {}

    fun release() {}

}
