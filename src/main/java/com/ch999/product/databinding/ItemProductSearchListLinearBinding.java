/*
 * Wraps one inflated product search list row and exposes each of its child views as a typed,
 * non-null field. A caller either inflates the row through one of the two inflate methods or hands
 * an already inflated view to bind. Both paths end in bind, which looks up every required child by
 * id in a fixed order. The constructor runs only once all lookups have succeeded. If any lookup
 * fails, bind throws instead of returning a partly filled object, so a caller that gets an
 * instance can use every field without null checks.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Holds the row's root and 35 child references, all final and set once in the constructor, so an
 * instance never changes after bind returns it.
 */
public final class ItemProductSearchListLinearBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout so callers
   * can add it to a list or parent without a cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bargain;

  @NonNull
  public final TextView bargainMeasure;

  @NonNull
  public final CheckedTextView btnContrast;

  @NonNull
  public final TextView byStage;

  @NonNull
  public final TextView consult;

  @NonNull
  public final TextView ershou;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final HorizontalScrollView hsvSecondTag;

  @NonNull
  public final HorizontalScrollView hsvTag;

  /**
   * Unlike the other fields, this is a nested binding rather than a view, built by binding the
   * child found under the imgMarkPriceContainer id, so its own child views are reached through
   * this object.
   */
  @NonNull
  public final ItemProductMainImgMarkPriceBinding imgMarkPriceContainer;

  @NonNull
  public final LinearLayout listDiscountTag;

  @NonNull
  public final ConstraintLayout llBottomRightContent;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final ConstraintLayout llRightContent;

  /**
   * Typed as a plain View, so callers get only the base View methods here.
   */
  @NonNull
  public final View llRightContentHeight;

  @NonNull
  public final LinearLayout llSecondTag;

  @NonNull
  public final LinearLayout llTopRightContent;

  @NonNull
  public final RoundButton memberDiscountTv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FrameLayout productImageMarkNew;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productPromotionImage;

  @NonNull
  public final LinearLayout productTag;

  @NonNull
  public final RoundButton rank;

  @NonNull
  public final RCRelativeLayout rlProduct;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final LinearLayout stageLayout;

  @NonNull
  public final TextView tvIsAppPrice;

  @NonNull
  public final RoundButton tvProductStatus;

  @NonNull
  public final TextView tvRecentBrowse;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final View viewBlackSpace;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after each
   * argument has been looked up and found non-null.
   */
  private ItemProductSearchListLinearBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bargain, @NonNull TextView bargainMeasure,
      @NonNull CheckedTextView btnContrast, @NonNull TextView byStage, @NonNull TextView consult,
      @NonNull TextView ershou, @NonNull TextView evaluate, @NonNull HorizontalScrollView hsvSecondTag,
      @NonNull HorizontalScrollView hsvTag, @NonNull ItemProductMainImgMarkPriceBinding imgMarkPriceContainer,
      @NonNull LinearLayout listDiscountTag, @NonNull ConstraintLayout llBottomRightContent,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llPrice, @NonNull LinearLayout llRank,
      @NonNull ConstraintLayout llRightContent, @NonNull View llRightContentHeight,
      @NonNull LinearLayout llSecondTag, @NonNull LinearLayout llTopRightContent,
      @NonNull RoundButton memberDiscountTv, @NonNull ImageView productImage,
      @NonNull FrameLayout productImageMarkNew, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull ImageView productPromotionImage,
      @NonNull LinearLayout productTag, @NonNull RoundButton rank, @NonNull RCRelativeLayout rlProduct,
      @NonNull TextView stageInfo, @NonNull LinearLayout stageLayout, @NonNull TextView tvIsAppPrice,
      @NonNull RoundButton tvProductStatus, @NonNull TextView tvRecentBrowse,
      @NonNull TextView tvStockName, @NonNull View viewBlackSpace) {
    this.root = root;
    this.bargain = bargain;
    this.bargainMeasure = bargainMeasure;
    this.btnContrast = btnContrast;
    this.byStage = byStage;
    this.consult = consult;
    this.ershou = ershou;
    this.evaluate = evaluate;
    this.hsvSecondTag = hsvSecondTag;
    this.hsvTag = hsvTag;
    this.imgMarkPriceContainer = imgMarkPriceContainer;
    this.listDiscountTag = listDiscountTag;
    this.llBottomRightContent = llBottomRightContent;
    this.llEvaluate = llEvaluate;
    this.llPrice = llPrice;
    this.llRank = llRank;
    this.llRightContent = llRightContent;
    this.llRightContentHeight = llRightContentHeight;
    this.llSecondTag = llSecondTag;
    this.llTopRightContent = llTopRightContent;
    this.memberDiscountTv = memberDiscountTv;
    this.productImage = productImage;
    this.productImageMarkNew = productImageMarkNew;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPromotionImage = productPromotionImage;
    this.productTag = productTag;
    this.rank = rank;
    this.rlProduct = rlProduct;
    this.stageInfo = stageInfo;
    this.stageLayout = stageLayout;
    this.tvIsAppPrice = tvIsAppPrice;
    this.tvProductStatus = tvProductStatus;
    this.tvRecentBrowse = tvRecentBrowse;
    this.tvStockName = tvStockName;
    this.viewBlackSpace = viewBlackSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, so the root is inflated without a parent to take layout
   * parameters from; use the three-argument form when the row will sit in a known container.
   */
  @NonNull
  public static ItemProductSearchListLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemProductSearchListLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted, so the root view
    // itself is returned rather than the parent; passing parent still lets the inflater build
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.item_product_search_list_linear, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end state as letting the inflater attach,
      // while the returned root stays the row's own view for bind.
      parent.addView(root);
    }
    // Both inflate methods funnel through bind, so freshly inflated rows get the same checks as
    // views bound from elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the row's ConstraintLayout root and contain every required id; otherwise this
   * method throws rather than returning.
   */
  @NonNull
  public static ItemProductSearchListLinearBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after a break it still holds the id that
    // was not found.
    int id;
    // Any break out of this labelled block skips the constructor call and lands on the error path
    // below, so a single exit handles all 35 failure cases.
    missingId: {
      id = R.id.bargain;
      // Looks up the id among rootView's children rather than on rootView itself, and returns null
      // when no such view exists.
      TextView bargain = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first missing view, so the error names only that id; for example, if
      // both bargain and consult were absent, the message would name bargain because it is checked
      // earlier.
      if (bargain == null) {
        break missingId;
      }

      id = R.id.bargain_measure;
      TextView bargainMeasure = ViewBindings.findChildViewById(rootView, id);
      if (bargainMeasure == null) {
        break missingId;
      }

      id = R.id.btn_contrast;
      CheckedTextView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.by_stage;
      TextView byStage = ViewBindings.findChildViewById(rootView, id);
      if (byStage == null) {
        break missingId;
      }

      id = R.id.consult;
      TextView consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = R.id.ershou;
      TextView ershou = ViewBindings.findChildViewById(rootView, id);
      if (ershou == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.hsvSecondTag;
      HorizontalScrollView hsvSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvSecondTag == null) {
        break missingId;
      }

      id = R.id.hsv_tag;
      HorizontalScrollView hsvTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvTag == null) {
        break missingId;
      }

      id = R.id.imgMarkPriceContainer;
      // Looked up as a plain View because its contents are handed to another binding rather than
      // used directly.
      View imgMarkPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkPriceContainer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on this child and can throw with its own missing-id
      // message, which would escape from here before later ids are checked.
      ItemProductMainImgMarkPriceBinding binding_imgMarkPriceContainer = ItemProductMainImgMarkPriceBinding.bind(imgMarkPriceContainer);

      id = R.id.list_discount_tag;
      LinearLayout listDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountTag == null) {
        break missingId;
      }

      id = R.id.llBottomRightContent;
      ConstraintLayout llBottomRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightContent == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      ConstraintLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.llRightContentHeight;
      // Found as a plain View, so any view type under this id satisfies the lookup.
      View llRightContentHeight = ViewBindings.findChildViewById(rootView, id);
      if (llRightContentHeight == null) {
        break missingId;
      }

      id = R.id.llSecondTag;
      LinearLayout llSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTag == null) {
        break missingId;
      }

      id = R.id.ll_top_right_content;
      LinearLayout llTopRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopRightContent == null) {
        break missingId;
      }

      id = R.id.member_discount_tv;
      RoundButton memberDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_mark_new;
      FrameLayout productImageMarkNew = ViewBindings.findChildViewById(rootView, id);
      if (productImageMarkNew == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_promotion_image;
      ImageView productPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (productPromotionImage == null) {
        break missingId;
      }

      id = R.id.product_tag;
      LinearLayout productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.rank;
      RoundButton rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RCRelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.stage_info;
      TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.stage_layout;
      LinearLayout stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }

      id = R.id.tv_isAppPrice;
      TextView tvIsAppPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAppPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      RoundButton tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tvRecentBrowse;
      TextView tvRecentBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBrowse == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.viewBlackSpace;
      View viewBlackSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackSpace == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast assumes the root is a ConstraintLayout
      // and throws ClassCastException if it is not.
      return new ItemProductSearchListLinearBinding((ConstraintLayout) rootView, bargain,
          bargainMeasure, btnContrast, byStage, consult, ershou, evaluate, hsvSecondTag, hsvTag,
          binding_imgMarkPriceContainer, listDiscountTag, llBottomRightContent, llEvaluate, llPrice,
          llRank, llRightContent, llRightContentHeight, llSecondTag, llTopRightContent,
          memberDiscountTv, productImage, productImageMarkNew, productName, productPrice,
          productPromotionImage, productTag, rank, rlProduct, stageInfo, stageLayout, tvIsAppPrice,
          tvProductStatus, tvRecentBrowse, tvStockName, viewBlackSpace);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, such as
    // package:id/bargain, so the error shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resolved name, so callers see
    // the failing id rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
