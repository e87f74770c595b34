/*
 * Gives typed access to the views of R.layout.activity_camera_result, including two included
 * layouts that are each wrapped in their own binding class. Both inflate methods finish in bind.
 * bind checks every required ID in turn and builds the object only when all of them are present;
 * otherwise it throws, naming the first absent ID.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCameraResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the view with ID ad_layout by IncludeSmallNativeAdLayoutBinding.bind, so the
   * included layout's views are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSaved;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * Wraps the included view with ID includedToolbar through ToolbarViewBinding.bind, so its child
   * views come as fields rather than needing lookups.
   */
  @NonNull
  public final ToolbarViewBinding includedToolbar;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final VideoView videoView;

  /**
   * Called from bind only after all lookups succeed. The parameter order must follow the field
   * order, because the three Guideline parameters or the two TextView parameters could be swapped
   * without a compile error.
   */
  private ActivityCameraResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull TextView btnDelete,
      @NonNull TextView btnSaved, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ToolbarViewBinding includedToolbar,
      @NonNull ShapeableImageView iv, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnDelete = btnDelete;
    this.btnSaved = btnSaved;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.includedToolbar = includedToolbar;
    this.iv = iv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. When attaching is
    // requested, it is done by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_camera_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after any break it names the view that was not found. Each
    // included layout is bound only once its own root view has been found.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      TextView btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_includedToolbar = ToolbarViewBinding.bind(includedToolbar);

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of any other class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCameraResultBinding((ConstraintLayout) rootView, binding_adLayout,
          btnDelete, btnSaved, guideline4, guideline5, guideline6, binding_includedToolbar, iv,
          videoView);
    }
    // Converts the remembered id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
