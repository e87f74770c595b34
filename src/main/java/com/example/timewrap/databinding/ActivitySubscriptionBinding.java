/*
 * Holds typed references to the subscription screen's root and its twelve required child views,
 * saving callers repeated findViewById calls. Either inflate method creates the view tree and
 * passes its root to bind, or a caller passes an existing root to bind directly. bind looks the
 * children up in a fixed order and builds the holder only when all of them are present. Otherwise
 * it throws with the name of the first one missing, so a holder never refers to a partial tree.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialCardView cdPrice;

  @NonNull
  public final AppCompatImageView free;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView monthTV;

  @NonNull
  public final AppCompatImageView name;

  @NonNull
  public final AppCompatImageView noAds;

  @NonNull
  public final TextView privacyTV;

  @NonNull
  public final AppCompatTextView renew;

  @NonNull
  public final TextView restoreTV;

  @NonNull
  public final RelativeLayout rlSubs;

  @NonNull
  public final AppCompatTextView subs;

  /**
   * Only stores the views it is given, so bind must already have checked each one for null before
   * calling it.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull MaterialCardView cdPrice,
      @NonNull AppCompatImageView free, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView monthTV, @NonNull AppCompatImageView name,
      @NonNull AppCompatImageView noAds, @NonNull TextView privacyTV,
      @NonNull AppCompatTextView renew, @NonNull TextView restoreTV, @NonNull RelativeLayout rlSubs,
      @NonNull AppCompatTextView subs) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cdPrice = cdPrice;
    this.free = free;
    this.linearLayout2 = linearLayout2;
    this.monthTV = monthTV;
    this.name = name;
    this.noAds = noAds;
    this.privacyTV = privacyTV;
    this.renew = renew;
    this.restoreTV = restoreTV;
    this.rlSubs = rlSubs;
    this.subs = subs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, for callers that have no container yet.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout parameters during
   * inflation, and adds the root to parent afterwards if asked. Asking to attach with a null
   * parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a child is missing, the root stays attached to parent when
    // the exception escapes.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: the first missing view breaks out to the throw with id
    // still holding its resource id. Example: if back_button is found but cdPrice is not, the
    // message names cdPrice and the later lookups never run.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cdPrice;
      MaterialCardView cdPrice = ViewBindings.findChildViewById(rootView, id);
      if (cdPrice == null) {
        break missingId;
      }

      id = R.id.free;
      AppCompatImageView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.monthTV;
      AppCompatTextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_ads;
      AppCompatImageView noAds = ViewBindings.findChildViewById(rootView, id);
      if (noAds == null) {
        break missingId;
      }

      id = R.id.privacyTV;
      TextView privacyTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyTV == null) {
        break missingId;
      }

      id = R.id.renew;
      AppCompatTextView renew = ViewBindings.findChildViewById(rootView, id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.restoreTV;
      TextView restoreTV = ViewBindings.findChildViewById(rootView, id);
      if (restoreTV == null) {
        break missingId;
      }

      id = R.id.rlSubs;
      RelativeLayout rlSubs = ViewBindings.findChildViewById(rootView, id);
      if (rlSubs == null) {
        break missingId;
      }

      id = R.id.subs;
      AppCompatTextView subs = ViewBindings.findChildViewById(rootView, id);
      if (subs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, backButton, cdPrice, free,
          linearLayout2, monthTV, name, noAds, privacyTV, renew, restoreTV, rlSubs, subs);
    }
    // Converts the numeric id into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
