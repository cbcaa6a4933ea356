/*
 * Builds display text from a product name and color, with one separating space only when neither
 * value already supplies one.
 */
package app.product.detail

fun com.ch999.product.detail.staffmode.model.data.ProductNameAndColor.displayText(): CharSequence =
    StringBuilder().apply {
        val productName = productName
        val productColor = productColor
        if (!productName.isNullOrEmpty()) {
            append(productName)
            // Example: "Phone" and "Black" give "Phone Black"; "Phone " and "Black" add no second
            // space.
            if (
                !productColor.isNullOrEmpty() &&
                !productName.endsWith(' ') &&
                !productColor.startsWith(' ')
            ) {
                append(' ')
            }
        }
        if (!productColor.isNullOrEmpty()) {
            append(productColor)
        }
    }
