/*
 * Gives typed access to the order-remark dialog layout: a root LinearLayout with cancel and submit
 * buttons, a remark edit field and a count label. inflate creates the layout unattached,
 * optionally adds it to the parent, and hands the root to bind. bind finds all four views or
 * throws with the name of the first id it could not find.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Typed references to the id'd views of dialog_cart_confirm_order_remark. */
public final class DialogCartConfirmOrderRemarkBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's root must remain one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final TextView tvCount;

    private DialogCartConfirmOrderRemarkBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull EditText etRemark,
            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCartConfirmOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCartConfirmOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root itself; attaching, when asked, is
        // done by hand below.
        View root = inflater.inflate(com.ch999.cart.R.layout.dialog_cart_confirm_order_remark,
                parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCartConfirmOrderRemarkBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so breaking out reports exactly which view is
        // missing. Lookups stop at the first absent view.
        missingId: {
            id = com.ch999.cart.R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            return new DialogCartConfirmOrderRemarkBinding((LinearLayout) rootView, btnCancel,
                    btnSubmit, etRemark, tvCount);
        }
        // getResourceName renders the int id as package:type/entry for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
