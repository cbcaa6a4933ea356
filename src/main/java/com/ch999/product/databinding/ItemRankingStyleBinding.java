/*
 * Binds the rank floor's layout. inflate builds the view tree, attaches it to a parent when asked,
 * and hands the root to bind. bind looks up the background view and then the flipper, stopping at
 * the first one absent and throwing NullPointerException with that view's resource name. Only when
 * both exist does it cast the root to FrameLayout and build the binding.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Holds R.layout.item_ranking_style: the rank floor's background and the flipper of its entries.
 */
public final class ItemRankingStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ItemRankingStyleBinding(@NonNull FrameLayout rootView, @NonNull View viewBg,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false resolves the root's layout params against it
    // while still returning the root, which bind needs.
    View root = inflater.inflate(R.layout.item_ranking_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new ItemRankingStyleBinding((FrameLayout) rootView, viewBg, viewFlipper);
    }
    // id is left at the failed lookup, so a missing flipper reports view_flipper even though
    // view_bg was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
