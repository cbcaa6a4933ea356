/*
 * Holds typed references to the scan cart screen: top background image, close icon, title, status
 * bar spacer, staff avatar and name, the item RecyclerView, the scan button, and the bottom bar
 * with total price and buy button. inflate loads the layout and hands its root to bind; bind can
 * also wrap a root that is already inflated. bind looks up the 11 child views in field order and
 * gives them to the private constructor, which only stores them. If any id is absent, bind throws
 * a NullPointerException that names it.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.dd.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityScanCartBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgTop;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ShadowLayout btnScan;

    @NonNull
    public final TextView cartBuyBtn;

    @NonNull
    public final TextView cartTotalPrice;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final CircleImageView staffIcon;

    @NonNull
    public final RoundButton staffName;

    @NonNull
    public final TextView title;

    /**
     * Only bind reaches this, after each lookup has returned a view, so every public field is
     * non-null.
     */
    private ActivityScanCartBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bgTop,
            @NonNull LinearLayout bottom,
            @NonNull ShadowLayout btnScan,
            @NonNull TextView cartBuyBtn,
            @NonNull TextView cartTotalPrice,
            @NonNull ImageView close,
            @NonNull View fakeStatusBar,
            @NonNull RecyclerView rvList,
            @NonNull CircleImageView staffIcon,
            @NonNull RoundButton staffName,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.bottom = bottom;
        this.btnScan = btnScan;
        this.cartBuyBtn = cartBuyBtn;
        this.cartTotalPrice = cartTotalPrice;
        this.close = close;
        this.fakeStatusBar = fakeStatusBar;
        this.rvList = rvList;
        this.staffIcon = staffIcon;
        this.staffName = staffName;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are ignored because the inflater has no
     * container to build layout params from.
     */
    @NonNull
    public static ActivityScanCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout, not the parent; parent
        // must be non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(com.ch999.cart.R.layout.activity_scan_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout with all 11 ids among its descendants; the
     * root itself is not searched.
     */
    @NonNull
    public static ActivityScanCartBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id whose view was missing.
        int id;
        // Breaking out of this labelled block is the only route to the error below, and the return
        // inside runs only when all 11 lookups succeed.
        missingId: {
            id = com.ch999.cart.R.id.bgTop;
            ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            // Ids mix camelCase (bgTop) and snake_case (btn_scan), but every field is camelCase,
            // so btn_scan fills btnScan.
            id = com.ch999.cart.R.id.btn_scan;
            // The lookup result takes the declared type, so a view of another class under btn_scan
            // throws a ClassCastException rather than the missing-id error.
            ShadowLayout btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.cart_buy_btn;
            TextView cartBuyBtn = ViewBindings.findChildViewById(rootView, id);
            if (cartBuyBtn == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.cart_total_price;
            TextView cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (cartTotalPrice == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Declared as a plain View, so any widget carrying this id passes the lookup.
            id = com.ch999.cart.R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.staff_icon;
            CircleImageView staffIcon = ViewBindings.findChildViewById(rootView, id);
            if (staffIcon == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.staff_name;
            RoundButton staffName = ViewBindings.findChildViewById(rootView, id);
            if (staffName == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups, so a root of another
            // type fails here with a ClassCastException.
            return new ActivityScanCartBinding((ConstraintLayout) rootView, bgTop, bottom, btnScan,
                    cartBuyBtn, cartTotalPrice, close, fakeStatusBar, rvList, staffIcon, staffName,
                    title);
        }
        // Turns the failing int id into its full package:type/entry name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
