/*
 * Binds the sell pad show-play screen's layout to typed views. Both inflate overloads build the
 * tree and pass its root to bind. bind finds the carousel, the status-bar view and the close
 * button by ID, in that order. It throws NullPointerException naming the first one that is
 * missing. The root must be a FrameLayout or the cast in bind fails. fakeStatusBar is a plain
 * View, so its height is whatever a caller such as FullScreenUtils.setFullScreenDefault sets.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.youth.banner.Banner;

/**
 * Holds R.layout.activity_sell_pad_show_play: the carousel, the status bar's stand-in view and the close button.
 */
public final class ActivitySellPadShowPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView tvClose;

  private ActivitySellPadShowPlayBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull View fakeStatusBar, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.fakeStatusBar = fakeStatusBar;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellPadShowPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellPadShowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root rather than the parent, which bind
    // needs. Calling with attachToParent true and a null parent would throw here.
    View root = inflater.inflate(R.layout.activity_sell_pad_show_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellPadShowPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ActivitySellPadShowPlayBinding((FrameLayout) rootView, banner, fakeStatusBar, tvClose);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // fake_status_bar when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
