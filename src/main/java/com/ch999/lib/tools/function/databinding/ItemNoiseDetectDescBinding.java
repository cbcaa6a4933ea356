/*
 * Holds the views of one noise-level description row: a LinearLayout root with a color image and
 * two text views. bind finds each child by id and throws on the first one that is absent. The
 * inflate overloads inflate the row layout and then hand it to bind.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;

public final class ItemNoiseDetectDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLevel;

    private ItemNoiseDetectDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor,
            @NonNull TextView tvDesc, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.ivColor = ivColor;
        this.tvDesc = tvDesc;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching.
     */
    @NonNull
    public static ItemNoiseDetectDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoiseDetectDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional addView below does that, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_noise_detect_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoiseDetectDescBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the constructor call, leaving id set to the id that was
        // not found, for the error below.
        missingId: {
            id = R.id.ivColor;
            ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
            if (ivColor == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a LinearLayout.
            return new ItemNoiseDetectDescBinding((LinearLayout) rootView, ivColor, tvDesc,
                    tvLevel);
        }
        // The message names the id in readable resource form rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
