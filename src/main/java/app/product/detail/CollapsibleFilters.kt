/*
 * Visibility extensions that invert the content and title collapse flags of
 * HomeSearchProductCollapsibleData.
 */
package app.product.detail

val com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData.isContentVisible: Boolean
    get() = !isContentCollapse

val com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData.isTitleVisible: Boolean
    get() = !isTitleCollapse
