/*
 * Inflates the activity_photos layout, or wraps a view tree already built from it, and returns one
 * object holding typed references to thirteen of its child views plus the root LinearLayout. Both
 * inflate overloads end in bind, which is the only caller of the private constructor, so every
 * instance comes from a tree in which all thirteen ids were found. The references are final and
 * are looked up once, when the binding is created.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import com.lanlevio.stampcamera.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public final class ActivityPhotosBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot, which returns the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleButton btnDelete;

  @NonNull
  public final CircleButton btnShare;

  @NonNull
  public final FrameLayout frameDate;

  @NonNull
  public final FrameLayout frameName;

  @NonNull
  public final FrameLayout framePage;

  @NonNull
  public final ImageButton imgbtnFullscreen;

  @NonNull
  public final LinearLayout linearAdmob;

  @NonNull
  public final LinearLayout linearSmallPhotoArea;

  @NonNull
  public final RecyclerViewPager recycler;

  @NonNull
  public final RecyclerView recyclerHorPhoto;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewPage;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityPhotosBinding(@NonNull LinearLayout rootView, @NonNull CircleButton btnDelete,
      @NonNull CircleButton btnShare, @NonNull FrameLayout frameDate,
      @NonNull FrameLayout frameName, @NonNull FrameLayout framePage,
      @NonNull ImageButton imgbtnFullscreen, @NonNull LinearLayout linearAdmob,
      @NonNull LinearLayout linearSmallPhotoArea, @NonNull RecyclerViewPager recycler,
      @NonNull RecyclerView recyclerHorPhoto, @NonNull TextView textviewDate,
      @NonNull TextView textviewName, @NonNull TextView textviewPage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.frameDate = frameDate;
    this.frameName = frameName;
    this.framePage = framePage;
    this.imgbtnFullscreen = imgbtnFullscreen;
    this.linearAdmob = linearAdmob;
    this.linearSmallPhotoArea = linearSmallPhotoArea;
    this.recycler = recycler;
    this.recyclerHorPhoto = recyclerHorPhoto;
    this.textviewDate = textviewDate;
    this.textviewName = textviewName;
    this.textviewPage = textviewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not resolved against any container
    // and the view comes back unattached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because the parent is used only to build the root's layout
    // params. Attaching is done separately with addView, so bind receives the same root in both
    // cases. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's id for the code after the block. Lookups run in the listed order and stop
    // at the first missing view: if btn_delete is found but btn_share is not, the message names
    // btn_share and nothing later is checked.
    missingId: {
      id = R.id.btn_delete;
      CircleButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      CircleButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.frame_date;
      FrameLayout frameDate = ViewBindings.findChildViewById(rootView, id);
      if (frameDate == null) {
        break missingId;
      }

      id = R.id.frame_name;
      FrameLayout frameName = ViewBindings.findChildViewById(rootView, id);
      if (frameName == null) {
        break missingId;
      }

      id = R.id.frame_page;
      FrameLayout framePage = ViewBindings.findChildViewById(rootView, id);
      if (framePage == null) {
        break missingId;
      }

      id = R.id.imgbtn_fullscreen;
      ImageButton imgbtnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFullscreen == null) {
        break missingId;
      }

      id = R.id.linear_admob;
      LinearLayout linearAdmob = ViewBindings.findChildViewById(rootView, id);
      if (linearAdmob == null) {
        break missingId;
      }

      id = R.id.linear_small_photo_area;
      LinearLayout linearSmallPhotoArea = ViewBindings.findChildViewById(rootView, id);
      if (linearSmallPhotoArea == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerViewPager recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_hor_photo;
      RecyclerView recyclerHorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorPhoto == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_page;
      TextView textviewPage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPage == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityPhotosBinding((LinearLayout) rootView, btnDelete, btnShare, frameDate,
          frameName, framePage, imgbtnFullscreen, linearAdmob, linearSmallPhotoArea, recycler,
          recyclerHorPhoto, textviewDate, textviewName, textviewPage);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
