/*
 * Holds typed references to every view of the invoice form: the toolbar, the two invoice type
 * buttons with their labels, the title, phone and email inputs with their labels, the tip button,
 * the two containers, a hook view and the confirm button. Build it with inflate, which loads the
 * layout and hands the root to bind, or call bind directly on a root that is already inflated.
 * bind looks up each view and passes them to the private constructor, which only stores them. If
 * any expected id is absent, bind throws a NullPointerException that names that id instead of
 * returning a partly filled object.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.lib.view.textview.ClearableEditText;

public final class ActivityCartConfirmInvoiceBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBoldTextView btnConfirm;

    @NonNull
    public final ConstraintLayout clInvoiceContact;

    @NonNull
    public final ConstraintLayout clInvoiceTop;

    @NonNull
    public final ClearableEditText inputInvoiceEmail;

    @NonNull
    public final ClearableEditText inputInvoicePhone;

    @NonNull
    public final ClearableEditText inputInvoiceTitle;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final TextView tvInvoiceEmailLabel;

    @NonNull
    public final TextView tvInvoicePhoneLabel;

    @NonNull
    public final TextView tvInvoiceTitleELabel1;

    @NonNull
    public final TextView tvInvoiceTitleLabel;

    @NonNull
    public final RoundButton tvInvoiceType;

    @NonNull
    public final RoundButton tvInvoiceType1;

    @NonNull
    public final TextView tvInvoiceTypeLabel;

    @NonNull
    public final TextView tvInvoiceTypeLabel1;

    @NonNull
    public final RoundButton tvTips;

    @NonNull
    public final View viewHook;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each public field is
     * non-null for the object's whole life.
     */
    private ActivityCartConfirmInvoiceBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomBoldTextView btnConfirm,
            @NonNull ConstraintLayout clInvoiceContact,
            @NonNull ConstraintLayout clInvoiceTop,
            @NonNull ClearableEditText inputInvoiceEmail,
            @NonNull ClearableEditText inputInvoicePhone,
            @NonNull ClearableEditText inputInvoiceTitle,
            @NonNull MDToolbar toolbar,
            @NonNull TextView tvInvoiceEmailLabel,
            @NonNull TextView tvInvoicePhoneLabel,
            @NonNull TextView tvInvoiceTitleELabel1,
            @NonNull TextView tvInvoiceTitleLabel,
            @NonNull RoundButton tvInvoiceType,
            @NonNull RoundButton tvInvoiceType1,
            @NonNull TextView tvInvoiceTypeLabel,
            @NonNull TextView tvInvoiceTypeLabel1,
            @NonNull RoundButton tvTips,
            @NonNull View viewHook) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clInvoiceContact = clInvoiceContact;
        this.clInvoiceTop = clInvoiceTop;
        this.inputInvoiceEmail = inputInvoiceEmail;
        this.inputInvoicePhone = inputInvoicePhone;
        this.inputInvoiceTitle = inputInvoiceTitle;
        this.toolbar = toolbar;
        this.tvInvoiceEmailLabel = tvInvoiceEmailLabel;
        this.tvInvoicePhoneLabel = tvInvoicePhoneLabel;
        this.tvInvoiceTitleELabel1 = tvInvoiceTitleELabel1;
        this.tvInvoiceTitleLabel = tvInvoiceTitleLabel;
        this.tvInvoiceType = tvInvoiceType;
        this.tvInvoiceType1 = tvInvoiceType1;
        this.tvInvoiceTypeLabel = tvInvoiceTypeLabel;
        this.tvInvoiceTypeLabel1 = tvInvoiceTypeLabel1;
        this.tvTips = tvTips;
        this.viewHook = viewHook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so the root's layout_
     * attributes are ignored until it is added to a container.
     */
    @NonNull
    public static ActivityCartConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityCartConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated layout rather than the
        // parent. The parent still supplies the right layout params type, and attaching, if
        // requested, happens separately below.
        View root = inflater.inflate(com.ch999.cart.R.layout.activity_cart_confirm_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout that holds all 17 listed ids among its
     * descendants, otherwise the cast at the end or the error path below fails.
     */
    @NonNull
    public static ActivityCartConfirmInvoiceBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds exactly the id whose view was
        // not found.
        int id;
        // A break from this labelled block jumps to the error path, and reaching the return inside
        // it means all 17 lookups found their view.
        missingId: {
            id = com.ch999.cart.R.id.btnConfirm;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // result takes the variable's declared type, so a view of another class under this id
            // fails with a ClassCastException.
            CustomBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.clInvoiceContact;
            ConstraintLayout clInvoiceContact = ViewBindings.findChildViewById(rootView, id);
            if (clInvoiceContact == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.clInvoiceTop;
            ConstraintLayout clInvoiceTop = ViewBindings.findChildViewById(rootView, id);
            if (clInvoiceTop == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.inputInvoiceEmail;
            ClearableEditText inputInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputInvoiceEmail == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.inputInvoicePhone;
            ClearableEditText inputInvoicePhone = ViewBindings.findChildViewById(rootView, id);
            if (inputInvoicePhone == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing, only the first one in
            // this order is reported.
            id = com.ch999.cart.R.id.inputInvoiceTitle;
            ClearableEditText inputInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputInvoiceTitle == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvInvoiceEmailLabel;
            TextView tvInvoiceEmailLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceEmailLabel == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvInvoicePhoneLabel;
            TextView tvInvoicePhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoicePhoneLabel == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvInvoiceTitleELabel1;
            TextView tvInvoiceTitleELabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTitleELabel1 == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvInvoiceTitleLabel;
            TextView tvInvoiceTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTitleLabel == null) {
                break missingId;
            }

            // tvInvoiceType and tvInvoiceType1 are two separate RoundButton views, each with its
            // own id and label field.
            id = com.ch999.cart.R.id.tvInvoiceType;
            RoundButton tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvInvoiceType1;
            RoundButton tvInvoiceType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceType1 == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvInvoiceTypeLabel;
            TextView tvInvoiceTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTypeLabel == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvInvoiceTypeLabel1;
            TextView tvInvoiceTypeLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTypeLabel1 == null) {
                break missingId;
            }

            id = com.ch999.cart.R.id.tvTips;
            RoundButton tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Declared as a plain View, so any widget class carrying this id passes the lookup.
            id = com.ch999.cart.R.id.viewHook;
            View viewHook = ViewBindings.findChildViewById(rootView, id);
            if (viewHook == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all child lookups, so a root of
            // another type fails with a ClassCastException instead of the missing-id error.
            return new ActivityCartConfirmInvoiceBinding((LinearLayout) rootView, btnConfirm,
                    clInvoiceContact, clInvoiceTop, inputInvoiceEmail, inputInvoicePhone,
                    inputInvoiceTitle, toolbar, tvInvoiceEmailLabel, tvInvoicePhoneLabel,
                    tvInvoiceTitleELabel1, tvInvoiceTitleLabel, tvInvoiceType, tvInvoiceType1,
                    tvInvoiceTypeLabel, tvInvoiceTypeLabel1, tvTips, viewHook);
        }
        // getResourceName turns the failing int id into its full package:type/entry name, so the
        // message says which view is absent instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout mismatch fail when the binding is created, not later when a
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
