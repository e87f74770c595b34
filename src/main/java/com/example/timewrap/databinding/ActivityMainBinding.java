/*
 * Gives typed access to the views of the activity_main layout. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up each required child by id, hands the three
 * include roots to their own bindings, and only then calls the private constructor. The root must
 * be a DrawerLayout; getRoot returns it and drawerLayout exposes the same object. If any lookup
 * returns null, no instance is built and bind throws a NullPointerException naming the first
 * absent id.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  /**
   * Same object as the root, taken by a cast rather than an id lookup, so bind never reports it as
   * missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavigationView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ToolbarViewBinding includeToolbar;

  @NonNull
  public final CardView lvLiveCamera;

  @NonNull
  public final CardView lvMoreSetting;

  @NonNull
  public final CardView lvSavedImages;

  @NonNull
  public final IncludeNativeAdLayoutBinding nativeAdLayoutMedium;

  @NonNull
  public final ScrollView scrollView2;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerNavigationView, @NonNull Guideline guideline3,
      @NonNull ImageView imageView2, @NonNull ToolbarViewBinding includeToolbar,
      @NonNull CardView lvLiveCamera, @NonNull CardView lvMoreSetting,
      @NonNull CardView lvSavedImages, @NonNull IncludeNativeAdLayoutBinding nativeAdLayoutMedium,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.drawerLayout = drawerLayout;
    this.drawerNavigationView = drawerNavigationView;
    this.guideline3 = guideline3;
    this.imageView2 = imageView2;
    this.includeToolbar = includeToolbar;
    this.lvLiveCamera = lvLiveCamera;
    this.lvMoreSetting = lvMoreSetting;
    this.lvSavedImages = lvSavedImages;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id still holds the one that
      // failed. The lookups run in this fixed order, so if several views are absent only the
      // earliest is reported.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The include's root view is bound by that layout's own binding class, which resolves the
      // views inside it.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      // Throws ClassCastException if the layout's root is not a DrawerLayout; bind checks no id
      // for the root.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerNavigationView;
      NavigationView drawerNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_includeToolbar = ToolbarViewBinding.bind(includeToolbar);

      id = R.id.lvLiveCamera;
      CardView lvLiveCamera = ViewBindings.findChildViewById(rootView, id);
      if (lvLiveCamera == null) {
        break missingId;
      }

      id = R.id.lvMoreSetting;
      CardView lvMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (lvMoreSetting == null) {
        break missingId;
      }

      id = R.id.lvSavedImages;
      CardView lvSavedImages = ViewBindings.findChildViewById(rootView, id);
      if (lvSavedImages == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutMedium;
      View nativeAdLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutMedium == null) {
        break missingId;
      }
      IncludeNativeAdLayoutBinding binding_nativeAdLayoutMedium = IncludeNativeAdLayoutBinding.bind(nativeAdLayoutMedium);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast again, so getRoot returns
      // the same object as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_adLayout, drawerLayout,
          drawerNavigationView, guideline3, imageView2, binding_includeToolbar, lvLiveCamera,
          lvMoreSetting, lvSavedImages, binding_nativeAdLayoutMedium, scrollView2);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, if only lvMoreSetting is absent, the first six lookups pass and the message ends
    // with id/lvMoreSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
