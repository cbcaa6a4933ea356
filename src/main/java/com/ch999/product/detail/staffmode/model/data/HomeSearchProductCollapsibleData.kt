/*
 * Two collapse flags, for content and title, both false by default.
 */
package com.ch999.product.detail.staffmode.model.data

class HomeSearchProductCollapsibleData(val isContentCollapse: Boolean = false, val isTitleCollapse: Boolean = false)
