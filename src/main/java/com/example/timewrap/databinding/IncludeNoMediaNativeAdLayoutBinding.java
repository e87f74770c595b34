/*
 * Gives typed access to the views of include_no_media_native_ad_layout that must exist: the ad
 * container and the shimmer, plus the root under two names. inflate always inflates detached, adds
 * the root to parent if asked, then calls bind. bind checks the container first and the shimmer
 * second, and throws a NullPointerException with the resource name of whichever one is missing.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for include_no_media_native_ad_layout, an ad area that screens include: the include's id replaces the root's
 * root_layout, so the root is taken as rootLayout without a lookup.
 */
public final class IncludeNoMediaNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  private IncludeNoMediaNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdContainerView, @NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerFrameLayout splashShimmer) {
    this.rootView = rootView;
    this.nativeAdContainerView = nativeAdContainerView;
    this.rootLayout = rootLayout;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoMediaNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller adds getRoot() to its view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoMediaNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_media_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoMediaNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.native_adContainerView;
      FrameLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.splash_shimmer;
      ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      // Casts rootView a second time for the private field; it is the same object as rootLayout.
      return new IncludeNoMediaNativeAdLayoutBinding((ConstraintLayout) rootView, nativeAdContainerView, rootLayout,
          splashShimmer);
    }
    // For example, a layout lacking native_adContainerView ends here with id still
    // R.id.native_adContainerView, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
