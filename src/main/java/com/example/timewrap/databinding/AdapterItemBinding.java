/*
 * Holds typed references to an adapter item card and its four child views. The inflate methods
 * create the tree and pass its root to bind. bind treats the root itself as the card, looks up the
 * other children, and throws with the name of the first missing one. Each holder is filled once
 * and never changes.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;

public final class AdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ccAdapter;

  @NonNull
  public final ImageView ivAdapter;

  @NonNull
  public final ImageView ivMoreAdapterItem;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final TextView tvAdapterItem;

  private AdapterItemBinding(@NonNull CardView rootView, @NonNull CardView ccAdapter,
      @NonNull ImageView ivAdapter, @NonNull ImageView ivMoreAdapterItem,
      @NonNull ImageView ivVideoThumb, @NonNull TextView tvAdapterItem) {
    this.rootView = rootView;
    this.ccAdapter = ccAdapter;
    this.ivAdapter = ivAdapter;
    this.ivMoreAdapterItem = ivMoreAdapterItem;
    this.ivVideoThumb = ivVideoThumb;
    this.tvAdapterItem = tvAdapterItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so passing true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the card, so ccAdapter and rootView are the same object. This cast runs
      // before any lookup, so a root that is not a CardView fails with ClassCastException before
      // any missing-id check.
      CardView ccAdapter = (CardView) rootView;

      id = R.id.ivAdapter;
      ImageView ivAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapter == null) {
        break missingId;
      }

      id = R.id.ivMoreAdapterItem;
      ImageView ivMoreAdapterItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAdapterItem == null) {
        break missingId;
      }

      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.tvAdapterItem;
      TextView tvAdapterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterItem == null) {
        break missingId;
      }

      return new AdapterItemBinding((CardView) rootView, ccAdapter, ivAdapter, ivMoreAdapterItem,
          ivVideoThumb, tvAdapterItem);
    }
    // id still holds the lookup that broke out, for example R.id.ivVideoThumb if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
