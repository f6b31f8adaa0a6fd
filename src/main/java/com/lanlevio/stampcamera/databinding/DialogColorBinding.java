/*
 * Binds the dialog_color layout: a GridView and two ImageButtons found by id under a LinearLayout
 * root. bind checks them in the order gridview, imagebtn_close, imagebtn_no and throws on the
 * first one absent, so a returned binding always holds all three.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.stampcamera.R;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageButton imagebtnClose;

  @NonNull
  public final ImageButton imagebtnNo;

  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
      @NonNull ImageButton imagebtnClose, @NonNull ImageButton imagebtnNo) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.imagebtnClose = imagebtnClose;
    this.imagebtnNo = imagebtnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If gridview and imagebtn_close exist but imagebtn_no does not, the break leaves id set to
    // imagebtn_no and the message names it. If gridview is missing, neither button is looked up.
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.imagebtn_close;
      ImageButton imagebtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imagebtnClose == null) {
        break missingId;
      }

      id = R.id.imagebtn_no;
      ImageButton imagebtnNo = ViewBindings.findChildViewById(rootView, id);
      if (imagebtnNo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogColorBinding((LinearLayout) rootView, gridview, imagebtnClose, imagebtnNo);
    }
    // The full resource name makes the message name the view instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
