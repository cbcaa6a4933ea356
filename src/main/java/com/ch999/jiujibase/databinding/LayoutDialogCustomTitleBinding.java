/*
 * Binds a view tree that was inflated elsewhere. bind looks up dialog_title under the given root
 * and throws a NullPointerException naming the full resource id when it is absent. Otherwise it
 * wraps the root, cast to FrameLayout, together with the title view. The class has no inflate
 * method, so callers must inflate the layout first.
 */
package com.ch999.jiujibase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.jiujibase.R;

/**
 * Holds R.layout.layout_dialog_custom_title with a FrameLayout root. dialog_title becomes
 * titleText.
 */
public final class LayoutDialogCustomTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView titleText;

  private LayoutDialogCustomTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogTitle) {
    this.root = rootView;
    this.titleText = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDialogCustomTitleBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_title;
    TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
    if (dialogTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any other view type throws ClassCastException here.
    return new LayoutDialogCustomTitleBinding((FrameLayout) rootView, dialogTitle);
  }
}
