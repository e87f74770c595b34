/*
 * Binds toolbar_view to typed fields for its three required child views, and keeps the root
 * privately for getRoot. inflate inflates detached, attaches the root to parent when asked, and
 * calls bind. bind looks up ivToolbarBack, premiumIV and tvToolbarTitle in that order and stops at
 * the first one absent, throwing a NullPointerException that carries that view's resource name.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;

/**
 * Binding for toolbar_view, the bar that each screen includes: back or drawer button, title and
 * premium icon.
 */
public final class ToolbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView premiumIV;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView premiumIV, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.premiumIV = premiumIV;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the toolbar's own root, which bind below casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path after the block report exactly which
      // view was missing. For example, with only the title absent, id there is
      // R.id.tvToolbarTitle.
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.premiumIV;
      ImageView premiumIV = ViewBindings.findChildViewById(rootView, id);
      if (premiumIV == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new ToolbarViewBinding((ConstraintLayout) rootView, ivToolbarBack, premiumIV,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
