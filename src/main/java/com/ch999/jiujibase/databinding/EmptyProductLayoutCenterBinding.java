/*
 * Gives typed access to the two TextViews, emptyButton and emptyText, of the
 * empty_product_layout_center layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind, which looks up each id under the root and throws if one is absent. Callers either inflate
 * through this class or pass bind a root they inflated themselves.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

/** Typed references to the id'd views of empty_product_layout_center. */
public final class EmptyProductLayoutCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final TextView emptyText;

  private EmptyProductLayoutCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyButton, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyProductLayoutCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyProductLayoutCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached because inflating with attach set returns the parent, not
    // the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.empty_product_layout_center, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyProductLayoutCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a miss, the break leaves id naming exactly
    // the view that was missing, for the error message below.
    missingId: {
      id = R.id.emptyButton;
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new EmptyProductLayoutCenterBinding((LinearLayout) rootView, emptyButton, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:id/name form, so a layout lacking
    // emptyText names emptyText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
