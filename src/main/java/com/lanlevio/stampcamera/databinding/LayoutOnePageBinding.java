/*
 * Binds the layout_one_page layout: a FrameLayout root holding a CircleButton, an ImageView and a
 * ProgressBar found by id. The root itself is also stored as frameRoot, so frameRoot and getRoot
 * return the same object. inflate delegates to bind, which checks btn_play, then imageview_photo,
 * then progress.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import com.lanlevio.stampcamera.R;

public final class LayoutOnePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleButton btnPlay;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView imageviewPhoto;

  @NonNull
  public final ProgressBar progress;

  private LayoutOnePageBinding(@NonNull FrameLayout rootView, @NonNull CircleButton btnPlay,
      @NonNull FrameLayout frameRoot, @NonNull ImageView imageviewPhoto,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.frameRoot = frameRoot;
    this.imageviewPhoto = imageviewPhoto;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from the parent but never attaches. addView does that
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the exception names the first missing view. For example, if
    // btn_play is found but imageview_photo is not, the message names imageview_photo and progress
    // is never looked up.
    missingId: {
      id = R.id.btn_play;
      CircleButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // frameRoot is the root itself and needs no lookup. The cast sits after the btn_play check,
      // so if btn_play is missing, the missing-view error comes first. Otherwise, a root that is
      // not a FrameLayout throws ClassCastException here, before imageview_photo is checked.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.imageview_photo;
      ImageView imageviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPhoto == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as frameRoot.
      return new LayoutOnePageBinding((FrameLayout) rootView, btnPlay, frameRoot, imageviewPhoto,
          progress);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
