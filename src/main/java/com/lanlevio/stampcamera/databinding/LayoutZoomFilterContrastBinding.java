/*
 * Binds the layout_zoom_filter_contrast resource: it inflates the tree, checks that a TextView
 * with id isb_progress exists under its LinearLayout root, and keeps both in final fields. A
 * missing isb_progress ends in a NullPointerException naming the id, so an existing binding always
 * holds a non-null view.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.stampcamera.R;

public final class LayoutZoomFilterContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isbProgress;

  private LayoutZoomFilterContrastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isbProgress) {
    this.rootView = rootView;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoomFilterContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoomFilterContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create matching layout params; the view is added to
    // parent separately, before bind runs.
    View root = inflater.inflate(R.layout.layout_zoom_filter_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoomFilterContrastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.isb_progress;
      TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
      if (isbProgress == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root fails with ClassCastException after
      // the child lookup has already succeeded.
      return new LayoutZoomFilterContrastBinding((LinearLayout) rootView, isbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
