/*
 * Holds typed references to a rate-us dialog's root and its eight required children: yes and no
 * buttons, a text field, a Flow helper, a MaterialRatingBar from a third-party library, a generic
 * View and two text views. inflate creates the tree and calls bind. bind finds each child by id in
 * a set order and throws with the name of the first one missing.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogeRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final EditText editTextRate;

  @NonNull
  public final Flow flow;

  /**
   * Typed only as View, so callers get none of the methods of the widget the layout actually uses
   * for this id.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvRateExp;

  @NonNull
  public final TextView tvTellUs;

  private DialogeRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull EditText editTextRate, @NonNull Flow flow,
      @NonNull View imageView3, @NonNull MaterialRatingBar ratingBar, @NonNull TextView tvRateExp,
      @NonNull TextView tvTellUs) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.editTextRate = editTextRate;
    this.flow = flow;
    this.imageView3 = imageView3;
    this.ratingBar = ratingBar;
    this.tvRateExp = tvRateExp;
    this.tvTellUs = tvTellUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialoge_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id left on that view. If everything up to
    // flow is found but imageView3 is missing, the exception names imageView3 and ratingBar is
    // never looked up.
    missingId: {
      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.editTextRate;
      EditText editTextRate = ViewBindings.findChildViewById(rootView, id);
      if (editTextRate == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // findChildViewById is generic, so assigning its result to View accepts any widget with this
      // id.
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRateExp;
      TextView tvRateExp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExp == null) {
        break missingId;
      }

      id = R.id.tvTellUs;
      TextView tvTellUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUs == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogeRateUsBinding((ConstraintLayout) rootView, btnNo, btnYes, editTextRate,
          flow, imageView3, ratingBar, tvRateExp, tvTellUs);
    }
    // The resource name of the id that broke out goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
