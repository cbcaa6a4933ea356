/*
 * Holds the views of the common search layout: a LinearLayout root with a button, an edit text and
 * an image view. Instances come only from bind, which looks up each view by id. It either builds
 * the binding or throws, naming the first id it could not find. Both inflate forms end in bind.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;

public final class FragmentCommonSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    private FragmentCommonSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
            @NonNull EditText etSearch, @NonNull ImageView ivSearch) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params that the XML sets on the root have nothing to
     * resolve against.
     */
    @NonNull
    public static FragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; attaching happens below only
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_common_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonSearchBinding bind(@NonNull View rootView) {
        int id;
        // The views are looked up in order. Any miss breaks out of the block, skipping the return,
        // and id still holds the id that was not found.
        missingId: {
            id = R.id.btnSearch;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // The cast throws if the layout's root is not a LinearLayout.
            return new FragmentCommonSearchBinding((LinearLayout) rootView, btnSearch, etSearch,
                    ivSearch);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
