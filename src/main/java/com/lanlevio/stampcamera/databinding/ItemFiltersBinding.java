/*
 * Binds the item_filters layout: a CardView root containing an ImageGLSurfaceView and a TextView,
 * each found by id. inflate creates the tree and delegates to bind, which checks
 * glsurfaceview_filter first and textview_num second, throwing on the first one absent.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.stampcamera.R;

import org.wysaid.view.ImageGLSurfaceView;

public final class ItemFiltersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageGLSurfaceView glsurfaceviewFilter;

  @NonNull
  public final TextView textviewNum;

  private ItemFiltersBinding(@NonNull CardView rootView,
      @NonNull ImageGLSurfaceView glsurfaceviewFilter, @NonNull TextView textviewNum) {
    this.rootView = rootView;
    this.glsurfaceviewFilter = glsurfaceviewFilter;
    this.textviewNum = textviewNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done by addView afterwards.
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, a missing textview_num is reported by its own
    // name, even though glsurfaceview_filter was found first.
    missingId: {
      id = R.id.glsurfaceview_filter;
      ImageGLSurfaceView glsurfaceviewFilter = ViewBindings.findChildViewById(rootView, id);
      if (glsurfaceviewFilter == null) {
        break missingId;
      }

      id = R.id.textview_num;
      TextView textviewNum = ViewBindings.findChildViewById(rootView, id);
      if (textviewNum == null) {
        break missingId;
      }

      // The root must be a CardView. The cast runs only after both lookups succeed.
      return new ItemFiltersBinding((CardView) rootView, glsurfaceviewFilter, textviewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
