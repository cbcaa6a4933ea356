/*
 * Binds the toolbar_product_detail layout, a LinearLayout with five ImageViews and an
 * AppCompatTextView, to typed fields. inflate creates the views and forwards the root to bind.
 * bind finds all six children by ID, throws for the first one absent, and otherwise builds the
 * object through the private constructor; getRoot then returns the LinearLayout.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ToolbarProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * backButton and backBlackIcon hold back and back_black; shareIcon and shareBlackIcon hold share
   * and share_black.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backBlackIcon;

  /**
   * Holds the ImageView found under iv_product_detail_select_gray.
   */
  @NonNull
  public final ImageView selectGrayIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView shareBlackIcon;

  /**
   * Holds the view found under ID title; bind expects it to be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView titleText;

  private ToolbarProductDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backBlack, @NonNull ImageView ivProductDetailSelectGray,
      @NonNull ImageView share, @NonNull ImageView shareBlack, @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.backButton = back;
    this.backBlackIcon = backBlack;
    this.selectGrayIcon = ivProductDetailSelectGray;
    this.shareIcon = share;
    this.shareBlackIcon = shareBlack;
    this.titleText = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root. The parent, if any, only informs
    // layout parameters unless attachToParent adds the view to it, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.toolbar_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id left on the failing ID. For example, a
    // missing share_black skips the title lookup and the constructor.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_black;
      ImageView backBlack = ViewBindings.findChildViewById(rootView, id);
      if (backBlack == null) {
        break missingId;
      }

      id = R.id.iv_product_detail_select_gray;
      ImageView ivProductDetailSelectGray = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailSelectGray == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_black;
      ImageView shareBlack = ViewBindings.findChildViewById(rootView, id);
      if (shareBlack == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, matching the root field's type.
      return new ToolbarProductDetailBinding((LinearLayout) rootView, back, backBlack,
          ivProductDetailSelectGray, share, shareBlack, title);
    }
    // Converts the ID to its resource name, so the exception message names the absent view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
