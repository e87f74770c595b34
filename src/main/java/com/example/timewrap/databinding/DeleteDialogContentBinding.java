/*
 * Holds typed references to a delete dialog's root ConstraintLayout and its four required
 * children: three text views and a Guideline. inflate creates the tree and calls bind. bind finds
 * each child in declaration order and either builds the holder or throws naming the first missing
 * id.
 */
package com.example.timewrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timewrap.R;

public final class DeleteDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoDeleteDialog;

  @NonNull
  public final TextView btnYesDeleteDialog;

  @NonNull
  public final TextView dialogTxt;

  @NonNull
  public final Guideline guideline25;

  private DeleteDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoDeleteDialog, @NonNull TextView btnYesDeleteDialog,
      @NonNull TextView dialogTxt, @NonNull Guideline guideline25) {
    this.rootView = rootView;
    this.btnNoDeleteDialog = btnNoDeleteDialog;
    this.btnYesDeleteDialog = btnYesDeleteDialog;
    this.dialogTxt = dialogTxt;
    this.guideline25 = guideline25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, if requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.delete_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id set to the view not found. So if
    // btnNoDeleteDialog and btnYesDeleteDialog exist but dialog_txt does not, the message names
    // dialog_txt and guideline25 is never searched.
    missingId: {
      id = R.id.btnNoDeleteDialog;
      TextView btnNoDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDeleteDialog == null) {
        break missingId;
      }

      id = R.id.btnYesDeleteDialog;
      TextView btnYesDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDeleteDialog == null) {
        break missingId;
      }

      id = R.id.dialog_txt;
      TextView dialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxt == null) {
        break missingId;
      }

      // The Guideline is looked up and required exactly like the text views, so a layout without
      // it cannot be bound.
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all children
      // were found.
      return new DeleteDialogContentBinding((ConstraintLayout) rootView, btnNoDeleteDialog,
          btnYesDeleteDialog, dialogTxt, guideline25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
