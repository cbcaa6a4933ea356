/*
 * Binds the product package layout to typed views. inflate builds the tree, attaches it to a
 * parent only on request, and hands the root to bind. bind finds the more text, the purchase
 * button and the package list in that order, and throws on the first one missing. The list arrives
 * bare: whoever uses the binding sets its layout manager and adapter.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Holds R.layout.layout_product_combo: the package rows, the purchase button and the "more" text.
 */
public final class LayoutProductComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutProductComboBinding(@NonNull LinearLayout rootView, @NonNull TextView moreText,
      @NonNull TextView purchaseButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.purchaseButton = purchaseButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, so the returned view is the
    // combo root, not the parent.
    View root = inflater.inflate(R.layout.layout_product_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductComboBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, so a single throw
    // below serves all three views.
    missingId: {
      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutProductComboBinding((LinearLayout) rootView, moreText, purchaseButton, recyclerView);
    }
    // The message carries the package-qualified name of whichever ID failed, for example
    // recycler_view when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
