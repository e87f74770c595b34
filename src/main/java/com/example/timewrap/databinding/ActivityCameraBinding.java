/*
 * Binds the views of R.layout.activity_camera into typed final fields, so callers reach them
 * without repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each required ID in a fixed order and only then calls the private constructor. The object
 * holds only view references and keeps no other state. A missing view makes bind throw instead of
 * returning a partly filled object.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;
import com.google.android.material.tabs.TabLayout;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The inflated root is kept private and handed out through getRoot. bind fills it by casting the
   * view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included ad layout. bind finds the view with ID ad_layout and passes it to
   * IncludeNoMediaNativeAdLayoutBinding.bind, so this field exposes that layout's own fields
   * rather than a plain View.
   */
  @NonNull
  public final IncludeNoMediaNativeAdLayoutBinding adLayout;

  @NonNull
  public final FrameLayout bannerAD;

  @NonNull
  public final VerticalSeekBar brightnessSeekbar;

  @NonNull
  public final ImageView btnBackCamera;

  @NonNull
  public final ConstraintLayout clCapture;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * A Guideline is a ConstraintLayout positioning helper. It is still a required view here, and
   * bind fails if the ID guideline11 is absent.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ConstraintLayout innerCC;

  @NonNull
  public final ImageView ivCapture;

  /**
   * Declared as TextView even though the name starts with iv. bind assigns the looked-up view to a
   * TextView, so the layout entry with this ID must be a TextView or a subclass, or the assignment
   * fails with a cast error.
   */
  @NonNull
  public final TextView ivDirection;

  @NonNull
  public final ImageView ivFlashOn;

  /**
   * This is a child ConstraintLayout found by the ID layout. It is a different view from rootView
   * and theLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final VerticalSeekBar lineSeekbar;

  @NonNull
  public final LinearLayout llFlashSelection;

  @NonNull
  public final LinearLayout llSeekbarBrightness;

  @NonNull
  public final LinearLayout llSeekbarLineSpeed;

  @NonNull
  public final LinearLayout llTimerSelection;

  /**
   * The CameraX PreviewView. Like every other field it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView previewViewImageView;

  @NonNull
  public final ImageView resultImageView;

  /**
   * Typed as AppCompatTextView, not an image view, matching how bind assigns it.
   */
  @NonNull
  public final AppCompatTextView switchCameraImageView;

  @NonNull
  public final TabLayout tablayoutSelect;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an ID lookup, so
   * it never takes part in the missing-view check.
   */
  @NonNull
  public final ConstraintLayout theLayout;

  @NonNull
  public final TextView timer1;

  @NonNull
  public final TextView timer2;

  @NonNull
  public final TextView timer3;

  @NonNull
  public final ImageView timerDumy;

  @NonNull
  public final AppCompatTextView tvBrightness;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final AppCompatTextView tvFlash;

  @NonNull
  public final TextView tvFlashOff;

  @NonNull
  public final TextView tvFlashOn;

  @NonNull
  public final AppCompatTextView tvLineSpeed;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNoMediaNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerAD,
      @NonNull VerticalSeekBar brightnessSeekbar, @NonNull ImageView btnBackCamera,
      @NonNull ConstraintLayout clCapture, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout5, @NonNull Guideline guideline11,
      @NonNull ConstraintLayout innerCC, @NonNull ImageView ivCapture, @NonNull TextView ivDirection,
      @NonNull ImageView ivFlashOn, @NonNull ConstraintLayout layout,
      @NonNull VerticalSeekBar lineSeekbar, @NonNull LinearLayout llFlashSelection,
      @NonNull LinearLayout llSeekbarBrightness, @NonNull LinearLayout llSeekbarLineSpeed,
      @NonNull LinearLayout llTimerSelection, @NonNull PreviewView previewView,
      @NonNull ImageView previewViewImageView, @NonNull ImageView resultImageView,
      @NonNull AppCompatTextView switchCameraImageView, @NonNull TabLayout tablayoutSelect,
      @NonNull ConstraintLayout theLayout, @NonNull TextView timer1, @NonNull TextView timer2,
      @NonNull TextView timer3, @NonNull ImageView timerDumy, @NonNull AppCompatTextView tvBrightness,
      @NonNull TextView tvCounter, @NonNull AppCompatTextView tvFlash, @NonNull TextView tvFlashOff,
      @NonNull TextView tvFlashOn, @NonNull AppCompatTextView tvLineSpeed,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAD = bannerAD;
    this.brightnessSeekbar = brightnessSeekbar;
    this.btnBackCamera = btnBackCamera;
    this.clCapture = clCapture;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.guideline11 = guideline11;
    this.innerCC = innerCC;
    this.ivCapture = ivCapture;
    this.ivDirection = ivDirection;
    this.ivFlashOn = ivFlashOn;
    this.layout = layout;
    this.lineSeekbar = lineSeekbar;
    this.llFlashSelection = llFlashSelection;
    this.llSeekbarBrightness = llSeekbarBrightness;
    this.llSeekbarLineSpeed = llSeekbarLineSpeed;
    this.llTimerSelection = llTimerSelection;
    this.previewView = previewView;
    this.previewViewImageView = previewViewImageView;
    this.resultImageView = resultImageView;
    this.switchCameraImageView = switchCameraImageView;
    this.tablayoutSelect = tablayoutSelect;
    this.theLayout = theLayout;
    this.timer1 = timer1;
    this.timer2 = timer2;
    this.timer3 = timer3;
    this.timerDumy = timerDumy;
    this.tvBrightness = tvBrightness;
    this.tvCounter = tvCounter;
    this.tvFlash = tvFlash;
    this.tvFlashOff = tvFlashOff;
    this.tvFlashOn = tvFlashOn;
    this.tvLineSpeed = tvLineSpeed;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs. A non-null parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. On the first null result, break leaves this
    // labeled block with id still naming the missing view, and the code after the block turns it
    // into the error message. Lookups run in this order, so when several views are missing, the
    // one listed first here is reported.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view.
      IncludeNoMediaNativeAdLayoutBinding binding_adLayout = IncludeNoMediaNativeAdLayoutBinding.bind(adLayout);

      id = R.id.bannerAD;
      FrameLayout bannerAD = ViewBindings.findChildViewById(rootView, id);
      if (bannerAD == null) {
        break missingId;
      }

      id = R.id.brightnessSeekbar;
      VerticalSeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.btnBackCamera;
      ImageView btnBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCamera == null) {
        break missingId;
      }

      id = R.id.clCapture;
      ConstraintLayout clCapture = ViewBindings.findChildViewById(rootView, id);
      if (clCapture == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.innerCC;
      ConstraintLayout innerCC = ViewBindings.findChildViewById(rootView, id);
      if (innerCC == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      TextView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ivFlashOn;
      ImageView ivFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashOn == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lineSeekbar;
      VerticalSeekBar lineSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lineSeekbar == null) {
        break missingId;
      }

      id = R.id.llFlashSelection;
      LinearLayout llFlashSelection = ViewBindings.findChildViewById(rootView, id);
      if (llFlashSelection == null) {
        break missingId;
      }

      id = R.id.llSeekbarBrightness;
      LinearLayout llSeekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarBrightness == null) {
        break missingId;
      }

      id = R.id.llSeekbarLineSpeed;
      LinearLayout llSeekbarLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarLineSpeed == null) {
        break missingId;
      }

      id = R.id.llTimerSelection;
      LinearLayout llTimerSelection = ViewBindings.findChildViewById(rootView, id);
      if (llTimerSelection == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewView_ImageView;
      ImageView previewViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewViewImageView == null) {
        break missingId;
      }

      id = R.id.result_imageView;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.switchCamera_ImageView;
      AppCompatTextView switchCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraImageView == null) {
        break missingId;
      }

      id = R.id.tablayoutSelect;
      TabLayout tablayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSelect == null) {
        break missingId;
      }

      // This is a cast, not a lookup. If rootView is not a ConstraintLayout, ClassCastException is
      // thrown here, before the remaining lookups and without the missing-ID message.
      ConstraintLayout theLayout = (ConstraintLayout) rootView;

      id = R.id.timer1;
      TextView timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.timer2;
      TextView timer2 = ViewBindings.findChildViewById(rootView, id);
      if (timer2 == null) {
        break missingId;
      }

      id = R.id.timer3;
      TextView timer3 = ViewBindings.findChildViewById(rootView, id);
      if (timer3 == null) {
        break missingId;
      }

      id = R.id.timerDumy;
      ImageView timerDumy = ViewBindings.findChildViewById(rootView, id);
      if (timerDumy == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      AppCompatTextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      AppCompatTextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvFlashOff;
      TextView tvFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashOff == null) {
        break missingId;
      }

      id = R.id.tvFlashOn;
      TextView tvFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashOn == null) {
        break missingId;
      }

      id = R.id.tvLineSpeed;
      AppCompatTextView tvLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpeed == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The root is cast again for the private rootView
      // field, so rootView and theLayout end up referring to the same view.
      return new ActivityCameraBinding((ConstraintLayout) rootView, binding_adLayout, bannerAD,
          brightnessSeekbar, btnBackCamera, clCapture, constraintLayout3, constraintLayout5,
          guideline11, innerCC, ivCapture, ivDirection, ivFlashOn, layout, lineSeekbar,
          llFlashSelection, llSeekbarBrightness, llSeekbarLineSpeed, llTimerSelection,
          previewView, previewViewImageView, resultImageView, switchCameraImageView,
          tablayoutSelect, theLayout, timer1, timer2, timer3, timerDumy, tvBrightness, tvCounter,
          tvFlash, tvFlashOff, tvFlashOn, tvLineSpeed, tvTimer);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form; for example, a missing bannerAD gives a name ending in id/bannerAD.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here makes a layout that lacks a required view fail at bind
    // time with the ID named, instead of failing later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
