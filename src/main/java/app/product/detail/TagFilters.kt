/*
 * Reports every HomeSearchTagData as not visible, whatever its contents.
 */
package app.product.detail

val com.ch999.product.detail.staffmode.model.data.HomeSearchTagData.isTagVisible: Boolean
    get() = false
