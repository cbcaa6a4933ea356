/*
 * Wraps an already inflated price mark. There are no inflate methods, so callers inflate the
 * layout themselves and hand its root to bind. bind finds the price TextView by ID, throws
 * NullPointerException naming that ID if it is absent, and casts the root to LinearLayout.
 */
package com.ch999.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Holds the views of item_product_main_img_mark_price, the price mark laid over a product's main
 * image. The root is a LinearLayout.
 */
public final class ItemProductMainImgMarkPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMarkPrice;

    private ItemProductMainImgMarkPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMarkPrice) {
        this.rootView = rootView;
        this.tvMarkPrice = tvMarkPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductMainImgMarkPriceBinding bind(@NonNull View rootView) {
        int id = R.id.tv_mark_price;
        TextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvMarkPrice == null) {
            // getResourceName turns the numeric ID into its package-qualified name for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Any root type other than LinearLayout fails this cast.
        return new ItemProductMainImgMarkPriceBinding((LinearLayout) rootView, tvMarkPrice);
    }
}
