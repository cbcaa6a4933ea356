/*
 * Binds the layout_select_city layout to typed fields. The layout is a LinearLayout holding bold
 * text views, the layouts ll1 to ll3 with matching tv and iv views, two current-location
 * containers, a RecyclerView, several text views and an included title. inflate creates the views
 * and passes the root to bind, which finds seventeen children by ID in a fixed order. For the
 * included title, bind delegates to LayoutDialogCustomTitleBinding.bind, so that nested binding's
 * own checks run inside this one. Any missing view ends the lookup with a NullPointerException
 * naming it, and a complete set goes to the private constructor.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.lib.view.textview.JiujiMediumBoldTextView;

public final class LayoutSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final JiujiMediumBoldTextView currentCity;

  /**
   * Holds the TextView found under ID iv1; secondIcon and thirdIcon likewise hold iv2 and iv3.
   */
  @NonNull
  public final TextView firstIcon;

  @NonNull
  public final TextView secondIcon;

  @NonNull
  public final TextView thirdIcon;

  /**
   * firstLayout, secondLayout and thirdLayout hold ll1, ll2 and ll3 in that order.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Found under ll_cur_location; a view of another type under that ID makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout curLocationLayout;

  @NonNull
  public final LinearLayout curLocationInfoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view: it wraps the included title layout and gives access to
   * that layout's own children.
   */
  @NonNull
  public final LayoutDialogCustomTitleBinding toolbarTitle;

  /**
   * firstText, secondText and thirdText hold tv1, tv2 and tv3, numbered like firstIcon and
   * firstLayout.
   */
  @NonNull
  public final JiujiMediumBoldTextView firstText;

  @NonNull
  public final JiujiMediumBoldTextView secondText;

  @NonNull
  public final JiujiMediumBoldTextView thirdText;

  @NonNull
  public final TextView locationHintText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView selectTitleText;

  /**
   * Parameter order matches the order of lookups in bind, and both must stay in step when a view
   * is added. The arguments are positional and several share a type, so swapping tv1 and tv2 would
   * still compile and would store each view in the wrong field.
   */
  private LayoutSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull JiujiMediumBoldTextView currentCity, @NonNull TextView iv1, @NonNull TextView iv2,
      @NonNull TextView iv3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull RelativeLayout llCurLocation,
      @NonNull LinearLayout llCurLocationInfo, @NonNull RecyclerView rv,
      @NonNull LayoutDialogCustomTitleBinding toolbarTitle, @NonNull JiujiMediumBoldTextView tv1,
      @NonNull JiujiMediumBoldTextView tv2, @NonNull JiujiMediumBoldTextView tv3,
      @NonNull TextView tvLocationHint, @NonNull TextView tvOk, @NonNull TextView tvSelectTitle) {
    this.root = rootView;
    this.currentCity = currentCity;
    this.firstIcon = iv1;
    this.secondIcon = iv2;
    this.thirdIcon = iv3;
    this.firstLayout = ll1;
    this.secondLayout = ll2;
    this.thirdLayout = ll3;
    this.curLocationLayout = llCurLocation;
    this.curLocationInfoLayout = llCurLocationInfo;
    this.recyclerView = rv;
    this.toolbarTitle = toolbarTitle;
    this.firstText = tv1;
    this.secondText = tv2;
    this.thirdText = tv3;
    this.locationHintText = tvLocationHint;
    this.okText = tvOk;
    this.selectTitleText = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs for its cast.
    // Attaching, when asked for, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.layout_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.current_city;
      JiujiMediumBoldTextView currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_cur_location;
      RelativeLayout llCurLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurLocation == null) {
        break missingId;
      }

      id = R.id.ll_cur_location_info;
      LinearLayout llCurLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCurLocationInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Looked up as a plain View, because it is only handed on to the nested binding below.
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children and throws its own
      // NullPointerException if one is absent. This happens before tv1 through tv_select_title are
      // looked up, so an error there is reported first.
      LayoutDialogCustomTitleBinding binding_toolbarTitle = LayoutDialogCustomTitleBinding.bind(toolbarTitle);

      id = R.id.tv1;
      JiujiMediumBoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      JiujiMediumBoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      JiujiMediumBoldTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups and the nested bind succeed; the cast needs
      // rootView to be a LinearLayout.
      return new LayoutSelectCityBinding((LinearLayout) rootView, currentCity, iv1, iv2, iv3, ll1,
          ll2, ll3, llCurLocation, llCurLocationInfo, rv, binding_toolbarTitle, tv1, tv2, tv3,
          tvLocationHint, tvOk, tvSelectTitle);
    }
    // getResourceName gives the full name for id, for example one ending in id/tv_ok when tv_ok is
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
