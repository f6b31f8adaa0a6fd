/*
 * Inflates custom_top_content_view_rect or binds an existing tree of it, finding one TextView with
 * id isb_progress under a LinearLayout root. Both inflate overloads funnel into bind, so every
 * path shares the same check and the same exception when that view is absent.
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

public final class CustomTopContentViewRectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isbProgress;

  private CustomTopContentViewRectBinding(@NonNull LinearLayout rootView,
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
  public static CustomTopContentViewRectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and its layout params are not resolved, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopContentViewRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_top_content_view_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTopContentViewRectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id that can be reported on failure is isb_progress.
    missingId: {
      id = R.id.isb_progress;
      TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
      if (isbProgress == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type fails with
      // ClassCastException only once isb_progress has been found.
      return new CustomTopContentViewRectBinding((LinearLayout) rootView, isbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
