/*
 * Holds typed references to the views of the item_address_info_edit layout, so callers can reach
 * them without repeated lookups. There are two ways to get an instance: inflate creates the layout
 * and passes its root to bind, or bind is called directly on a view tree that already exists. bind
 * finds eleven child views by ID and stops at the first one that is absent. Otherwise it passes
 * them all to the private constructor, whose public final fields never change afterwards. getRoot
 * returns the top LinearLayout, which callers use as the item or content view.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemAddressInfoEditBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the supplied root to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundButton copyButton;

  @NonNull
  public final TextImageView setDefaultButton;

  @NonNull
  public final ImageView cartCheckBox;

  @NonNull
  public final RoundButton iconEditButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nickContactText;

  @NonNull
  public final RoundButton tabButton;

  @NonNull
  public final RoundButton deleteButton;

  /**
   * Private, so instances come only from bind, after each view has been checked as non-null.
   * Parameter names follow the layout IDs while the fields use their own names: for example,
   * tvDelate is stored as deleteButton and itemAddressTextTab as tabButton.
   */
  private ItemAddressInfoEditBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnCopy,
      @NonNull TextImageView btnSetDefault, @NonNull ImageView cartCheckBox,
      @NonNull RoundButton itemAddressIconEdit, @NonNull LinearLayout itemAddressLlTitle,
      @NonNull TextView itemAddressTextAddress, @NonNull TextView itemAddressTextHint,
      @NonNull TextView itemAddressTextMobile, @NonNull TextView itemAddressTextNickContact,
      @NonNull RoundButton itemAddressTextTab, @NonNull RoundButton tvDelate) {
    this.root = rootView;
    this.copyButton = btnCopy;
    this.setDefaultButton = btnSetDefault;
    this.cartCheckBox = cartCheckBox;
    this.iconEditButton = itemAddressIconEdit;
    this.titleLayout = itemAddressLlTitle;
    this.addressText = itemAddressTextAddress;
    this.hintText = itemAddressTextHint;
    this.mobileText = itemAddressTextMobile;
    this.nickContactText = itemAddressTextNickContact;
    this.tabButton = itemAddressTextTab;
    this.deleteButton = tvDelate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not resolved against
    // any container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_address_info_edit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // so the code after the block knows which view to report.
    missingId: {
      id = R.id.btnCopy;
      RoundButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      TextImageView btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.cart_check_box;
      ImageView cartCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckBox == null) {
        break missingId;
      }

      id = R.id.item_address_icon_edit;
      RoundButton itemAddressIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressIconEdit == null) {
        break missingId;
      }

      id = R.id.item_address_ll_title;
      LinearLayout itemAddressLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressLlTitle == null) {
        break missingId;
      }

      id = R.id.item_address_text_address;
      TextView itemAddressTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextAddress == null) {
        break missingId;
      }

      id = R.id.item_address_text_hint;
      TextView itemAddressTextHint = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextHint == null) {
        break missingId;
      }

      id = R.id.item_address_text_mobile;
      TextView itemAddressTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextMobile == null) {
        break missingId;
      }

      id = R.id.item_address_text_nickContact;
      TextView itemAddressTextNickContact = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextNickContact == null) {
        break missingId;
      }

      id = R.id.item_address_text_tab;
      RoundButton itemAddressTextTab = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextTab == null) {
        break missingId;
      }

      id = R.id.tv_delate;
      RoundButton tvDelate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemAddressInfoEditBinding((LinearLayout) rootView, btnCopy, btnSetDefault,
          cartCheckBox, itemAddressIconEdit, itemAddressLlTitle, itemAddressTextAddress,
          itemAddressTextHint, itemAddressTextMobile, itemAddressTextNickContact,
          itemAddressTextTab, tvDelate);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // tv_delate is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
