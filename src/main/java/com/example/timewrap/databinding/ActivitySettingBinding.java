/*
 * Gives typed access to the activity_setting layout. inflate builds the tree and passes its root
 * to bind, which looks up twenty children by id in a fixed order. bind hands the three include
 * roots to their own bindings and calls the private constructor only once every lookup has
 * returned a view. The root must be a ConstraintLayout, and getRoot returns it. If any lookup
 * comes back null, bind stops there and throws a NullPointerException carrying that id's resource
 * name, so the constructor never receives a null lookup result.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Small native ad include, wrapped in its own binding; the layout also holds the medium ad
   * include in nativeAdLayoutMedium.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final CardView cc1;

  @NonNull
  public final CardView cc2;

  @NonNull
  public final ConstraintLayout ccSettingPrivacyPolicy;

  @NonNull
  public final ConstraintLayout ccSettingRateApp;

  @NonNull
  public final ConstraintLayout ccSettingShare;

  @NonNull
  public final ConstraintLayout ccSettinglan;

  @NonNull
  public final CardView cdLan;

  @NonNull
  public final Guideline guideline3;

  /**
   * Toolbar include, bound from the view with id includedToolbar.
   */
  @NonNull
  public final ToolbarViewBinding includedToolbar;

  @NonNull
  public final IncludeNativeAdLayoutBinding nativeAdLayoutMedium;

  @NonNull
  public final CardView pp;

  @NonNull
  public final ImageView shapeableImageView;

  @NonNull
  public final ImageView shapeableImageView2;

  @NonNull
  public final ImageView shapeableImageView4;

  @NonNull
  public final ImageView shapeableImageView42;

  /**
   * Fetched as an AppCompatSpinner, so the view under id spinner must be that class or a subclass.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private: only bind calls it, after every lookup has passed, so each field below is non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull CardView cc1,
      @NonNull CardView cc2, @NonNull ConstraintLayout ccSettingPrivacyPolicy,
      @NonNull ConstraintLayout ccSettingRateApp, @NonNull ConstraintLayout ccSettingShare,
      @NonNull ConstraintLayout ccSettinglan, @NonNull CardView cdLan,
      @NonNull Guideline guideline3, @NonNull ToolbarViewBinding includedToolbar,
      @NonNull IncludeNativeAdLayoutBinding nativeAdLayoutMedium, @NonNull CardView pp,
      @NonNull ImageView shapeableImageView, @NonNull ImageView shapeableImageView2,
      @NonNull ImageView shapeableImageView4, @NonNull ImageView shapeableImageView42,
      @NonNull AppCompatSpinner spinner, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cc1 = cc1;
    this.cc2 = cc2;
    this.ccSettingPrivacyPolicy = ccSettingPrivacyPolicy;
    this.ccSettingRateApp = ccSettingRateApp;
    this.ccSettingShare = ccSettingShare;
    this.ccSettinglan = ccSettinglan;
    this.cdLan = cdLan;
    this.guideline3 = guideline3;
    this.includedToolbar = includedToolbar;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
    this.pp = pp;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageView2 = shapeableImageView2;
    this.shapeableImageView4 = shapeableImageView4;
    this.shapeableImageView42 = shapeableImageView42;
    this.spinner = spinner;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured in bind, the same view that was inflated or passed in.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that parent, if given, only supplies layout params.
    // Attaching happens by hand below, which means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the lookup that failed. The
      // order runs from ad_layout to textView4, so a layout missing both cc2 and spinner reports
      // only cc2.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The include's root view goes to the include's own binding, which resolves the views inside
      // it.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.cc1;
      CardView cc1 = ViewBindings.findChildViewById(rootView, id);
      if (cc1 == null) {
        break missingId;
      }

      id = R.id.cc2;
      CardView cc2 = ViewBindings.findChildViewById(rootView, id);
      if (cc2 == null) {
        break missingId;
      }

      id = R.id.ccSettingPrivacyPolicy;
      // findChildViewById is generic, so the cast to ConstraintLayout happens on assignment. A
      // different view class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      ConstraintLayout ccSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ccSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ccSettingRateApp;
      ConstraintLayout ccSettingRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ccSettingRateApp == null) {
        break missingId;
      }

      id = R.id.ccSettingShare;
      ConstraintLayout ccSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (ccSettingShare == null) {
        break missingId;
      }

      id = R.id.ccSettinglan;
      ConstraintLayout ccSettinglan = ViewBindings.findChildViewById(rootView, id);
      if (ccSettinglan == null) {
        break missingId;
      }

      id = R.id.cdLan;
      CardView cdLan = ViewBindings.findChildViewById(rootView, id);
      if (cdLan == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_includedToolbar = ToolbarViewBinding.bind(includedToolbar);

      // The medium ad include is checked after the toolbar include, so a missing one of them is
      // reported before any later view such as pp.
      id = R.id.nativeAdLayoutMedium;
      View nativeAdLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutMedium == null) {
        break missingId;
      }
      IncludeNativeAdLayoutBinding binding_nativeAdLayoutMedium = IncludeNativeAdLayoutBinding.bind(nativeAdLayoutMedium);

      id = R.id.pp;
      CardView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView4;
      ImageView shapeableImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView4 == null) {
        break missingId;
      }

      // shapeableImageView4 and shapeableImageView42 are separate ids, and each is checked on its
      // own.
      id = R.id.shapeableImageView42;
      ImageView shapeableImageView42 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView42 == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_adLayout, cc1, cc2,
          ccSettingPrivacyPolicy, ccSettingRateApp, ccSettingShare, ccSettinglan, cdLan, guideline3,
          binding_includedToolbar, binding_nativeAdLayoutMedium, pp, shapeableImageView,
          shapeableImageView2, shapeableImageView4, shapeableImageView42, spinner, textView2,
          textView3, textView4);
    }
    // getResourceName gives a package:type/entry string. For example, if only pp is absent, eleven
    // lookups pass first and the message ends with id/pp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
