/*
 * Holds typed references to the views of a form that takes a phone number and a target price, with
 * product name, current price, delivery and address rows, a top bar with back and title, and a
 * confirm view. inflate loads the layout and hands its root to bind; bind can also be called on a
 * root that is already inflated. bind fills each field by a lookup in turn and passes the results
 * to the private constructor, which only stores them. The root itself is exposed twice, privately
 * through getRoot and publicly as rootView2. A missing id makes bind throw a NullPointerException
 * that names it.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProductDetailStockinNotifyBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView2.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView deliveryWay;

    @NonNull
    public final EditText etAdmirePrice;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutAddr;

    @NonNull
    public final LinearLayout layoutDelivery;

    /**
     * Not looked up: bind fills it by casting the root, so it always refers to the very view
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView2;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final LinearLayout vAdmirePrice;

    @NonNull
    public final LinearLayout vCurrentPrice;

    @NonNull
    public final LinearLayout vProductName;

    /**
     * Only bind calls this, after confirming that all 19 child views exist, so no public field is
     * ever null.
     */
    private ActivityProductDetailStockinNotifyBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout content,
            @NonNull TextView deliveryWay,
            @NonNull EditText etAdmirePrice,
            @NonNull EditText etPhone,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutAddr,
            @NonNull LinearLayout layoutDelivery,
            @NonNull LinearLayout rootView2,
            @NonNull RelativeLayout topBar,
            @NonNull TextView tvAddress,
            @NonNull AppCompatTextView tvConfirm,
            @NonNull TextView tvContent,
            @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvDefault,
            @NonNull TextView tvProductName,
            @NonNull TextView tvTitle,
            @NonNull TextView tvUserInfo,
            @NonNull LinearLayout vAdmirePrice,
            @NonNull LinearLayout vCurrentPrice,
            @NonNull LinearLayout vProductName) {
        this.rootView = rootView;
        this.content = content;
        this.deliveryWay = deliveryWay;
        this.etAdmirePrice = etAdmirePrice;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.layoutAddr = layoutAddr;
        this.layoutDelivery = layoutDelivery;
        this.rootView2 = rootView2;
        this.topBar = topBar;
        this.tvAddress = tvAddress;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDefault = tvDefault;
        this.tvProductName = tvProductName;
        this.tvTitle = tvTitle;
        this.tvUserInfo = tvUserInfo;
        this.vAdmirePrice = vAdmirePrice;
        this.vCurrentPrice = vCurrentPrice;
        this.vProductName = vProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent; the root's layout_ attributes are ignored because the inflater has
     * no container to build layout params from.
     */
    @NonNull
    public static ActivityProductDetailStockinNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ActivityProductDetailStockinNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but attachToRoot false keeps the parent's layout params type while
        // making inflate return the new layout itself, not the parent.
        View root = inflater.inflate(com.ch999.cart.R.layout.activity_product_detail_stockin_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout whose descendants include all 19 ids looked up
     * here; otherwise one of the two failure paths below is taken.
     */
    @NonNull
    public static ActivityProductDetailStockinNotifyBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that could not be
        // found.
        int id;
        // Any failed lookup leaves this labelled block through break, and falling through to the
        // return means every lookup succeeded.
        missingId: {
            id = com.ch999.cart.R.id.content;
            // findChildViewById searches only below rootView, so each id must belong to a
            // descendant, not to the root.
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Resource ids are snake_case here and map to camelCase fields, so delivery_way fills
            // deliveryWay.
            id = com.ch999.cart.R.id.delivery_way;
            TextView deliveryWay = ViewBindings.findChildViewById(rootView, id);
            if (deliveryWay == null) {
                break missingId;
            }

            // EditText fields are typed by the variable, so a view of another class under this id
            // throws a ClassCastException rather than being reported as missing.
            id = com.ch999.cart.R.id.et_admire_price;
            EditText etAdmirePrice = ViewBindings.findChildViewById(rootView, id);
            if (etAdmirePrice == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.layout_addr;
            LinearLayout layoutAddr = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddr == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.layout_delivery;
            LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
            if (layoutDelivery == null) {
                break missingId;
            }

            // The root's own id cannot be found by a search of its descendants, so this field is
            // filled by a direct cast. A root that is not a LinearLayout throws a
            // ClassCastException here, before the remaining lookups run.
            LinearLayout rootView2 = (LinearLayout) rootView;

            // Lookups continue in field order, so if several ids are missing, only the first one
            // after this point is reported.
            id = com.ch999.cart.R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_current_price;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_user_info;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            // The three v_ rows are LinearLayout containers, separate from the TextView and
            // EditText fields they sit beside in the field list.
            id = com.ch999.cart.R.id.v_admire_price;
            LinearLayout vAdmirePrice = ViewBindings.findChildViewById(rootView, id);
            if (vAdmirePrice == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.v_current_price;
            LinearLayout vCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (vCurrentPrice == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.v_product_name;
            LinearLayout vProductName = ViewBindings.findChildViewById(rootView, id);
            if (vProductName == null) {
                break missingId;
            }

            // The root is cast again here for the private field; it has already passed the same
            // cast above, so this cannot fail.
            return new ActivityProductDetailStockinNotifyBinding((LinearLayout) rootView, content,
                    deliveryWay, etAdmirePrice, etPhone, ivBack, layoutAddr, layoutDelivery, rootView2,
                    topBar, tvAddress, tvConfirm, tvContent, tvCurrentPrice, tvDefault, tvProductName,
                    tvTitle, tvUserInfo, vAdmirePrice, vCurrentPrice, vProductName);
        }
        // getResourceName turns the int id kept in id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops creation of the binding, so callers never hold an instance with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
