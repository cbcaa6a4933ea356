/*
 * Binds the grid-style product search list item layout to typed fields, so callers can reach each
 * child view without repeating lookups. Both inflate overloads end in bind. Callers can also pass
 * bind a view that is already inflated. bind looks up every required child by ID in a fixed order
 * and passes them all to the private constructor. The price-mark container is wrapped in its own
 * nested binding rather than stored as a raw view. If any child is absent, bind throws instead of
 * returning a partial binding, so a finished instance holds only non-null, final references.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Instances are created only through bind, directly or via inflate, because the constructor is
 * private. Every public field is therefore a view that was actually found under the root.
 */
public final class ItemProductSearchListGridBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the inflated root to RCRelativeLayout,
     * so the layout's top element must be that type or bind fails with a ClassCastException.
     */
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final TextView bargainText;

    @NonNull
    public final CheckedTextView btnContrast;

    /**
     * Typed as plain View, so any widget carrying this ID satisfies the lookup, whatever its
     * class.
     */
    @NonNull
    public final View btnContrastHook;

    @NonNull
    public final TextView byStageText;

    @NonNull
    public final TextView consultText;

    @NonNull
    public final TextView ershouText;

    @NonNull
    public final TextView evaluateText;

    /**
     * One of two horizontal scroll containers for tag rows; hsvTag below is the other, and each is
     * looked up separately.
     */
    @NonNull
    public final HorizontalScrollView hsvSecondTag;

    @NonNull
    public final HorizontalScrollView hsvTag;

    /**
     * Holds a nested binding rather than a View: bind wraps the container found under
     * imgMarkPriceContainer, so callers reach its children through this object.
     */
    @NonNull
    public final ItemProductMainImgMarkPriceBinding imgMarkPriceContainer;

    @NonNull
    public final RelativeLayout layoutBargin;

    @NonNull
    public final LinearLayout listDiscountTag;

    @NonNull
    public final LinearLayout llEvaluate;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final LinearLayout llSecondTag;

    @NonNull
    public final LinearLayout llSku;

    @NonNull
    public final RoundButton memberDiscountButton;

    @NonNull
    public final RCImageView productImage;

    /**
     * Typed as FrameLayout, unlike the image itself, so a lookup under this ID must find a
     * FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout productImageMarkNew;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView productPriceText;

    @NonNull
    public final ImageView productPromotionImage;

    @NonNull
    public final LinearLayout productTagLayout;

    /**
     * rankButton, memberDiscountButton and productStatusButton all use the shared RoundButton
     * widget rather than a platform button class.
     */
    @NonNull
    public final RoundButton rankButton;

    @NonNull
    public final RelativeLayout rlProduct;

    @NonNull
    public final HorizontalScrollView scrollViewSku;

    @NonNull
    public final TextView stageInfoText;

    @NonNull
    public final LinearLayout stageLayout;

    @NonNull
    public final TextView tvIsAppPrice;

    @NonNull
    public final RoundButton productStatusButton;

    @NonNull
    public final TextView recentBrowseText;

    @NonNull
    public final TextView stockNameText;

    /**
     * Stores each argument without checking it. The non-null guarantee on the fields comes
     * entirely from bind, which calls this only after every lookup has succeeded.
     */
    private ItemProductSearchListGridBinding(@NonNull RCRelativeLayout rootView, @NonNull TextView bargainText, @NonNull CheckedTextView btnContrast, @NonNull View btnContrastHook, @NonNull TextView byStageText, @NonNull TextView consultText, @NonNull TextView ershouText, @NonNull TextView evaluateText, @NonNull HorizontalScrollView hsvSecondTag, @NonNull HorizontalScrollView hsvTag, @NonNull ItemProductMainImgMarkPriceBinding imgMarkPriceContainer, @NonNull RelativeLayout layoutBargin, @NonNull LinearLayout listDiscountTag, @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llPrice, @NonNull LinearLayout llRank, @NonNull LinearLayout llSecondTag, @NonNull LinearLayout llSku, @NonNull RoundButton memberDiscountButton, @NonNull RCImageView productImage, @NonNull FrameLayout productImageMarkNew, @NonNull TextView productNameText, @NonNull TextView productPriceText, @NonNull ImageView productPromotionImage, @NonNull LinearLayout productTagLayout, @NonNull RoundButton rankButton, @NonNull RelativeLayout rlProduct, @NonNull HorizontalScrollView scrollViewSku, @NonNull TextView stageInfoText, @NonNull LinearLayout stageLayout, @NonNull TextView tvIsAppPrice, @NonNull RoundButton productStatusButton, @NonNull TextView recentBrowseText, @NonNull TextView stockNameText) {
        this.rootView = rootView;
        this.bargainText = bargainText;
        this.btnContrast = btnContrast;
        this.btnContrastHook = btnContrastHook;
        this.byStageText = byStageText;
        this.consultText = consultText;
        this.ershouText = ershouText;
        this.evaluateText = evaluateText;
        this.hsvSecondTag = hsvSecondTag;
        this.hsvTag = hsvTag;
        this.imgMarkPriceContainer = imgMarkPriceContainer;
        this.layoutBargin = layoutBargin;
        this.listDiscountTag = listDiscountTag;
        this.llEvaluate = llEvaluate;
        this.llPrice = llPrice;
        this.llRank = llRank;
        this.llSecondTag = llSecondTag;
        this.llSku = llSku;
        this.memberDiscountButton = memberDiscountButton;
        this.productImage = productImage;
        this.productImageMarkNew = productImageMarkNew;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.productPromotionImage = productPromotionImage;
        this.productTagLayout = productTagLayout;
        this.rankButton = rankButton;
        this.rlProduct = rlProduct;
        this.scrollViewSku = scrollViewSku;
        this.stageInfoText = stageInfoText;
        this.stageLayout = stageLayout;
        this.tvIsAppPrice = tvIsAppPrice;
        this.productStatusButton = productStatusButton;
        this.recentBrowseText = recentBrowseText;
        this.stockNameText = stockNameText;
    }

    /**
     * Returns the root as its concrete RCRelativeLayout type rather than the plain View the
     * interface declares, so callers need no cast.
     */
    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot build parent-specific layout parameters for the root.
     * A caller that adds the view somewhere later gets whatever parameters that container assigns.
     */
    @NonNull
    public static ItemProductSearchListGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it
     * directly. When it is false, parent may be null and only affects how layout parameters are
     * built.
     */
    @NonNull
    public static ItemProductSearchListGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach. That way
        // inflate returns the layout's own root rather than the parent, and that root is what bind
        // needs. Passing parent still lets the inflater create layout parameters that suit that
        // parent.
        View root = inflater.inflate(R.layout.item_product_search_list_grid, parent, false);
        if (attachToParent) {
            // Adding happens after inflation, so the root already carries the parameters built
            // against parent when it joins the hierarchy.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view that is already inflated, such as one recycled by an adapter. Nothing is
     * inflated here; bind only locates children and wraps them.
     */
    @NonNull
    public static ItemProductSearchListGridBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, once the labeled block is left early, it still names
        // the ID whose lookup just failed.
        int id;
        // Each failed lookup breaks out of this block. Falling through to the return inside it
        // therefore means all required views were found. The lookups run in a fixed order, so the
        // first absent ID in that order is the one reported.
        missingId: {
            id = R.id.bargain;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself. The lookup returns null when nothing under the
            // root carries the ID.
            TextView bargainText = ViewBindings.findChildViewById(rootView, id);
            if (bargainText == null) {
                break missingId;
            }

            id = R.id.btn_contrast;
            CheckedTextView btnContrast = ViewBindings.findChildViewById(rootView, id);
            if (btnContrast == null) {
                break missingId;
            }

            id = R.id.btn_contrast_hook;
            View btnContrastHook = ViewBindings.findChildViewById(rootView, id);
            if (btnContrastHook == null) {
                break missingId;
            }

            id = R.id.by_stage;
            TextView byStageText = ViewBindings.findChildViewById(rootView, id);
            if (byStageText == null) {
                break missingId;
            }

            id = R.id.consult;
            TextView consultText = ViewBindings.findChildViewById(rootView, id);
            if (consultText == null) {
                break missingId;
            }

            id = R.id.ershou;
            TextView ershouText = ViewBindings.findChildViewById(rootView, id);
            if (ershouText == null) {
                break missingId;
            }

            id = R.id.evaluate;
            TextView evaluateText = ViewBindings.findChildViewById(rootView, id);
            if (evaluateText == null) {
                break missingId;
            }

            id = R.id.hsvSecondTag;
            HorizontalScrollView hsvSecondTag = ViewBindings.findChildViewById(rootView, id);
            if (hsvSecondTag == null) {
                break missingId;
            }

            id = R.id.hsv_tag;
            HorizontalScrollView hsvTag = ViewBindings.findChildViewById(rootView, id);
            if (hsvTag == null) {
                break missingId;
            }

            id = R.id.imgMarkPriceContainer;
            // Fetched as a plain View first, because only after the null check is it passed on to
            // the nested binding's own bind.
            View imgMarkPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgMarkPriceContainer == null) {
                break missingId;
            }
            // Runs only when the container exists, so the nested bind is never handed null. The
            // resulting binding, not the raw container view, is what the constructor receives.
            ItemProductMainImgMarkPriceBinding barimgMarkPriceContainer = ItemProductMainImgMarkPriceBinding.bind(imgMarkPriceContainer);

            id = R.id.layoutBargin;
            RelativeLayout layoutBargin = ViewBindings.findChildViewById(rootView, id);
            if (layoutBargin == null) {
                break missingId;
            }

            id = R.id.list_discount_tag;
            LinearLayout listDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (listDiscountTag == null) {
                break missingId;
            }

            id = R.id.ll_evaluate;
            LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (llEvaluate == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llRank;
            LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.llSecondTag;
            LinearLayout llSecondTag = ViewBindings.findChildViewById(rootView, id);
            if (llSecondTag == null) {
                break missingId;
            }

            id = R.id.llSku;
            LinearLayout llSku = ViewBindings.findChildViewById(rootView, id);
            if (llSku == null) {
                break missingId;
            }

            // The field name differs from the resource ID here, so searching the layout for
            // member_discount_tv leads to memberDiscountButton.
            id = R.id.member_discount_tv;
            RoundButton memberDiscountButton = ViewBindings.findChildViewById(rootView, id);
            if (memberDiscountButton == null) {
                break missingId;
            }

            id = R.id.product_image;
            RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.product_image_mark_new;
            FrameLayout productImageMarkNew = ViewBindings.findChildViewById(rootView, id);
            if (productImageMarkNew == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
            if (productPriceText == null) {
                break missingId;
            }

            id = R.id.product_promotion_image;
            ImageView productPromotionImage = ViewBindings.findChildViewById(rootView, id);
            if (productPromotionImage == null) {
                break missingId;
            }

            id = R.id.product_tag;
            LinearLayout productTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (productTagLayout == null) {
                break missingId;
            }

            id = R.id.rank;
            RoundButton rankButton = ViewBindings.findChildViewById(rootView, id);
            if (rankButton == null) {
                break missingId;
            }

            id = R.id.rl_product;
            RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
            if (rlProduct == null) {
                break missingId;
            }

            id = R.id.scrollViewSku;
            HorizontalScrollView scrollViewSku = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSku == null) {
                break missingId;
            }

            id = R.id.stage_info;
            TextView stageInfoText = ViewBindings.findChildViewById(rootView, id);
            if (stageInfoText == null) {
                break missingId;
            }

            id = R.id.stage_layout;
            LinearLayout stageLayout = ViewBindings.findChildViewById(rootView, id);
            if (stageLayout == null) {
                break missingId;
            }

            id = R.id.tv_isAppPrice;
            TextView tvIsAppPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvIsAppPrice == null) {
                break missingId;
            }

            // Another place where ID and field differ: tv_product_status is bound to
            // productStatusButton, a RoundButton rather than a TextView.
            id = R.id.tv_product_status;
            RoundButton productStatusButton = ViewBindings.findChildViewById(rootView, id);
            if (productStatusButton == null) {
                break missingId;
            }

            id = R.id.tvRecentBrowse;
            TextView recentBrowseText = ViewBindings.findChildViewById(rootView, id);
            if (recentBrowseText == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
            if (stockNameText == null) {
                break missingId;
            }

            // Every local is non-null at this point. The cast on rootView is the only remaining
            // way construction can fail, and it fails if the root is not an RCRelativeLayout.
            return new ItemProductSearchListGridBinding((RCRelativeLayout) rootView, bargainText,
                    btnContrast, btnContrastHook, byStageText, consultText, ershouText, evaluateText,
                    hsvSecondTag, hsvTag, barimgMarkPriceContainer, layoutBargin, listDiscountTag,
                    llEvaluate, llPrice, llRank, llSecondTag, llSku, memberDiscountButton,
                    productImage, productImageMarkNew, productNameText, productPriceText,
                    productPromotionImage, productTagLayout, rankButton, rlProduct, scrollViewSku,
                    stageInfoText, stageLayout, tvIsAppPrice, productStatusButton, recentBrowseText,
                    stockNameText);
        }
        // Reached only through a break, with id still holding the ID of the lookup that returned
        // null. For example, if product_name is absent, every earlier lookup succeeded, id equals
        // R.id.product_name, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is unchecked, so callers such as list adapters see the failure
        // at binding time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
