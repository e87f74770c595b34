/*
 * Gives typed access to the activity_splash_screen layout. inflate builds the tree and passes its
 * root to bind, which looks up six children by id and wraps the ad include root in its own
 * binding. bind builds the instance only when every lookup succeeds. The root must be a
 * ConstraintLayout, or the final cast throws ClassCastException. A missing child ends in a
 * NullPointerException naming the first absent id.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the small native ad include found under id ad_layout.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final AppCompatButton btnStartedSplash;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSec;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull AppCompatButton btnStartedSplash, @NonNull Guideline guideline2,
      @NonNull ImageView imageView, @NonNull ProgressBar pbLoading, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnStartedSplash = btnStartedSplash;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.pbLoading = pbLoading;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so there are no parent layout params and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so it holds the failing one after a break. With the order
      // ad_layout, btnStartedSplash, guideline2, imageView, pbLoading, tvSec, the earliest absent
      // view is the one reported.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.btnStartedSplash;
      // Typed as AppCompatButton; a view of another class under this id throws ClassCastException
      // on assignment.
      AppCompatButton btnStartedSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnStartedSplash == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, binding_adLayout,
          btnStartedSplash, guideline2, imageView, pbLoading, tvSec);
    }
    // For instance, if only tvSec is absent, five lookups pass and the message ends with id/tvSec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
