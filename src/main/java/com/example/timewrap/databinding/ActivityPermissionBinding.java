/*
 * Gives typed access to the activity_permission layout. inflate builds the tree and passes its
 * root to bind, which fetches the three required children by id. bind builds the instance only
 * when all three are present; otherwise it throws with the missing id's name. The root must be a
 * ConstraintLayout, and getRoot returns it.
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

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRequestPermission;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRequestPermission;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRequestPermission, @NonNull TextView textView,
      @NonNull TextView tvRequestPermission) {
    this.rootView = rootView;
    this.ivRequestPermission = ivRequestPermission;
    this.textView = textView;
    this.tvRequestPermission = tvRequestPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and id is set first. So when textView and tvRequestPermission
      // are both absent, the error names textView.
      id = R.id.ivRequestPermission;
      ImageView ivRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestPermission == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvRequestPermission;
      TextView tvRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, ivRequestPermission,
          textView, tvRequestPermission);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
