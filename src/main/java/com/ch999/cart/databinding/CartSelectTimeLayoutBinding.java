/*
 * Holds typed references to the cart time-selection layout: a root LinearLayout with a title,
 * cancel and confirm buttons and two wheel views. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, then calls bind. bind looks up every required view by
 * id and throws, naming the first missing id's resource, if any view is absent.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

/** Typed references to the id'd views of cart_select_time_layout. */
public final class CartSelectTimeLayoutBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so a different root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wheelviewLeft;

    @NonNull
    public final WheelView wheelviewRight;

    private CartSelectTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull TextView tvTitle,
            @NonNull WheelView wheelviewLeft, @NonNull WheelView wheelviewRight) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;
        this.wheelviewLeft = wheelviewLeft;
        this.wheelviewRight = wheelviewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than the parent, and bind
        // needs the root.
        View root = inflater.inflate(com.ch999.cart.R.layout.cart_select_time_layout, parent,
                false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartSelectTimeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id to the view it searches for, so a break reaches the throw
        // below with exactly the missing id.
        missingId: {
            id = com.ch999.cart.R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.wheelview_left;
            WheelView wheelviewLeft = ViewBindings.findChildViewById(rootView, id);
            if (wheelviewLeft == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.wheelview_right;
            WheelView wheelviewRight = ViewBindings.findChildViewById(rootView, id);
            if (wheelviewRight == null) {
                break missingId;
            }

            // Reached only when all five views were found.
            return new CartSelectTimeLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    tvTitle, wheelviewLeft, wheelviewRight);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
