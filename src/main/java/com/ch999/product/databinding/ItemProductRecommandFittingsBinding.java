/*
 * Binds the recommended-accessories layout to typed views: the PagerIndicator, the more TextView
 * and the ViewPager. inflate builds the tree, adds it to a parent only on request, and passes the
 * root to bind. bind looks up the indicator, the more button and the pager in that order, and
 * throws NullPointerException for the first one missing. Binding does not link the indicator to
 * the pager. Its dots appear only after the pager is passed to setViewPager and has an adapter.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.ch999.product.view.widget.PagerIndicator;

/**
 * Holds R.layout.item_product_recommand_fittings: the accessories' pager, its page dots and the "more" link.
 */
public final class ItemProductRecommandFittingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerIndicator indicator;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final ViewPager viewPager;

  private ItemProductRecommandFittingsBinding(@NonNull LinearLayout rootView,
      @NonNull PagerIndicator indicator, @NonNull TextView moreButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.moreButton = moreButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecommandFittingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommandFittingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root, which bind requires, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_product_recommand_fittings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommandFittingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      PagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemProductRecommandFittingsBinding((LinearLayout) rootView, indicator, moreButton, viewPager);
    }
    // id holds the last ID tried, for example view_pager when the indicator and button were found
    // but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
