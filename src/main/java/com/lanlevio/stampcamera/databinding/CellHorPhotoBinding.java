/*
 * Wraps the cell_hor_photo layout: inflate builds the tree, and bind finds two ImageViews under
 * the root FrameLayout, throwing if either is absent. The root itself is also exposed as
 * frameImage, so frameImage and getRoot return the same object.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.stampcamera.R;

public final class CellHorPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewMovie;

  private CellHorPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameImage,
      @NonNull ImageView imageview, @NonNull ImageView imageviewMovie) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.imageview = imageview;
    this.imageviewMovie = imageviewMovie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_hor_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHorPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // frameImage needs no lookup because it is the root. This cast runs before any id check, so
      // a root that is not a FrameLayout fails with ClassCastException even when the image views
      // are also missing.
      FrameLayout frameImage = (FrameLayout) rootView;

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview_movie;
      ImageView imageviewMovie = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMovie == null) {
        break missingId;
      }

      return new CellHorPhotoBinding((FrameLayout) rootView, frameImage, imageview, imageviewMovie);
    }
    // If imageview is found but imageview_movie is not, id still holds the second id here, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
