/*
 * Gives typed access to the activity_saved_images layout. inflate builds the tree and passes its
 * root to bind, which looks up five children by id. bind hands the two include roots to their own
 * bindings and builds the instance only when every lookup succeeds. The root must be a
 * ConstraintLayout. A missing view ends in a NullPointerException naming the first absent id.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySavedImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the small native ad include, built from the view with id ad_layout rather than
   * held as a bare view.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final ToolbarViewBinding includedToolbar;

  @NonNull
  public final RecyclerView rvSavedImages;

  @NonNull
  public final TabLayout tablayoutSavedImages;

  @NonNull
  public final TextView tvBlank;

  private ActivitySavedImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull ToolbarViewBinding includedToolbar, @NonNull RecyclerView rvSavedImages,
      @NonNull TabLayout tablayoutSavedImages, @NonNull TextView tvBlank) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.includedToolbar = includedToolbar;
    this.rvSavedImages = rvSavedImages;
    this.tablayoutSavedImages = tablayoutSavedImages;
    this.tvBlank = tvBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The root is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedImagesBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the one that failed. The order
      // here, ad_layout first and tvBlank last, decides which id is reported when several are
      // absent.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_includedToolbar = ToolbarViewBinding.bind(includedToolbar);

      id = R.id.rvSavedImages;
      // The lookup's generic result is cast to the declared type on assignment. A view of another
      // class under this id therefore throws ClassCastException instead of breaking out.
      RecyclerView rvSavedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedImages == null) {
        break missingId;
      }

      id = R.id.tablayoutSavedImages;
      TabLayout tablayoutSavedImages = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSavedImages == null) {
        break missingId;
      }

      id = R.id.tvBlank;
      TextView tvBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      return new ActivitySavedImagesBinding((ConstraintLayout) rootView, binding_adLayout,
          binding_includedToolbar, rvSavedImages, tablayoutSavedImages, tvBlank);
    }
    // Yields a package:type/entry name; the message ends in id/tvBlank when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
