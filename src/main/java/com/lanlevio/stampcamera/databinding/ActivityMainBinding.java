/*
 * Holds typed references to the views of the activity_main layout, so callers reach each widget
 * through a field instead of their own id lookups. The inflate methods expand
 * R.layout.activity_main and pass the resulting root to bind. bind looks up every required id
 * beneath that root and wraps each of the twelve item_fliters children in its own
 * ItemFiltersBinding. It then hands everything to the private constructor. Because bind throws at
 * the first id it cannot find, any instance it returns has every field filled, and the final
 * fields keep the view objects found at bind time for the life of the binding.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lanlevio.stampcamera.R;
import com.warkiz.widget.IndicatorSeekBar;

import devlight.io.library.ntb.NavigationTabBar;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Implements ViewBinding, so getRoot is the shared way to get the top view. The constructor is
 * private, so instances come only from bind, either directly or through the inflate methods.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed FrameLayout because bind casts the root
   * it was given to FrameLayout before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleButton btnAutoFocus;

  @NonNull
  public final CircleButton btnCameraFlash;

  @NonNull
  public final CircleButton btnCameraSwitch;

  @NonNull
  public final CircleButton btnFilterFavorite;

  @NonNull
  public final CircleButton btnFilters;

  @NonNull
  public final CircleButton btnQuickShot;

  @NonNull
  public final CircleButton btnRecord;

  @NonNull
  public final CircleButton btnSetup;

  @NonNull
  public final CircleButton btnTest;

  @NonNull
  public final CircleButton btnZoomClose;

  @NonNull
  public final CircleButton btnZoomFiltersDefault;

  @NonNull
  public final CardView cardviewFilters;

  @NonNull
  public final CardView cardviewShot;

  @NonNull
  public final FrameLayout frameBackground;

  @NonNull
  public final FrameLayout frameDragArea;

  @NonNull
  public final FrameLayout frameFilters;

  @NonNull
  public final FrameLayout frameFocus;

  @NonNull
  public final FrameLayout frameFocusInCircle;

  @NonNull
  public final FrameLayout frameZoomArea;

  /**
   * Typed as the camera view class from the org.wysaid library, so the layout element with this id
   * must be that class or a subclass, or bind fails with a ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final CameraRecordGLSurfaceView glsurfaceview;

  @NonNull
  public final ImageView imageviewCapture;

  @NonNull
  public final ImageView imageviewDragHand;

  @NonNull
  public final ImageView imageviewShot;

  @NonNull
  public final ImageView imageviewShotMovie;

  /**
   * Each itemFliters field holds a binding object built by ItemFiltersBinding.bind on the view
   * carrying the matching item_fliters id, not the View itself. The numeric suffix follows that
   * id.
   */
  @NonNull
  public final ItemFiltersBinding itemFliters1;

  @NonNull
  public final ItemFiltersBinding itemFliters10;

  @NonNull
  public final ItemFiltersBinding itemFliters11;

  @NonNull
  public final ItemFiltersBinding itemFliters12;

  @NonNull
  public final ItemFiltersBinding itemFliters2;

  @NonNull
  public final ItemFiltersBinding itemFliters3;

  @NonNull
  public final ItemFiltersBinding itemFliters4;

  @NonNull
  public final ItemFiltersBinding itemFliters5;

  @NonNull
  public final ItemFiltersBinding itemFliters6;

  @NonNull
  public final ItemFiltersBinding itemFliters7;

  @NonNull
  public final ItemFiltersBinding itemFliters8;

  @NonNull
  public final ItemFiltersBinding itemFliters9;

  @NonNull
  public final LinearLayout linearAdmob;

  @NonNull
  public final LinearLayout linearCurFilterValue;

  @NonNull
  public final LinearLayout linearFilters;

  @NonNull
  public final IndicatorSeekBar seekbarExposure;

  @NonNull
  public final IndicatorSeekBar seekbarFilter;

  @NonNull
  public final IndicatorSeekBar seekbarFilterValue;

  @NonNull
  public final IndicatorSeekBar seekbarZoom;

  /**
   * This is the one seek bar typed VerticalRangeSeekBar rather than IndicatorSeekBar. Code that
   * handles the seek bar fields alike has to treat this one separately.
   */
  @NonNull
  public final VerticalRangeSeekBar seekbarZoom2;

  @NonNull
  public final IndicatorSeekBar seekbarZoomBrightness;

  @NonNull
  public final IndicatorSeekBar seekbarZoomContrast;

  @NonNull
  public final IndicatorSeekBar seekbarZoomSaturation;

  @NonNull
  public final IndicatorSeekBar seekbarZoomSharpen;

  @NonNull
  public final IndicatorSeekBar seekbarZoomValue;

  /**
   * Even this empty Space element is required: bind throws if the space_auto_focus id is absent,
   * just as for the interactive widgets.
   */
  @NonNull
  public final Space spaceAutoFocus;

  @NonNull
  public final SurfaceView surfaceviewZoom;

  @NonNull
  public final NavigationTabBar tabbarFilter;

  @NonNull
  public final TextView textviewRecoding;

  @NonNull
  public final View viewFocusInnerCircle;

  @NonNull
  public final View viewFocusOutCircle;

  @NonNull
  public final View viewFocusSemiCircle;

  /**
   * Only bind calls this. Many parameters share a type, such as the eleven CircleButtons and the
   * twelve ItemFiltersBindings, so two swapped arguments in bind would still compile and silently
   * bind the wrong views. Keep the argument list in bind in the same order as this parameter list.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull CircleButton btnAutoFocus,
      @NonNull CircleButton btnCameraFlash, @NonNull CircleButton btnCameraSwitch,
      @NonNull CircleButton btnFilterFavorite, @NonNull CircleButton btnFilters,
      @NonNull CircleButton btnQuickShot, @NonNull CircleButton btnRecord,
      @NonNull CircleButton btnSetup, @NonNull CircleButton btnTest,
      @NonNull CircleButton btnZoomClose, @NonNull CircleButton btnZoomFiltersDefault,
      @NonNull CardView cardviewFilters, @NonNull CardView cardviewShot,
      @NonNull FrameLayout frameBackground, @NonNull FrameLayout frameDragArea,
      @NonNull FrameLayout frameFilters, @NonNull FrameLayout frameFocus,
      @NonNull FrameLayout frameFocusInCircle, @NonNull FrameLayout frameZoomArea,
      @NonNull CameraRecordGLSurfaceView glsurfaceview, @NonNull ImageView imageviewCapture,
      @NonNull ImageView imageviewDragHand, @NonNull ImageView imageviewShot,
      @NonNull ImageView imageviewShotMovie, @NonNull ItemFiltersBinding itemFliters1,
      @NonNull ItemFiltersBinding itemFliters10, @NonNull ItemFiltersBinding itemFliters11,
      @NonNull ItemFiltersBinding itemFliters12, @NonNull ItemFiltersBinding itemFliters2,
      @NonNull ItemFiltersBinding itemFliters3, @NonNull ItemFiltersBinding itemFliters4,
      @NonNull ItemFiltersBinding itemFliters5, @NonNull ItemFiltersBinding itemFliters6,
      @NonNull ItemFiltersBinding itemFliters7, @NonNull ItemFiltersBinding itemFliters8,
      @NonNull ItemFiltersBinding itemFliters9, @NonNull LinearLayout linearAdmob,
      @NonNull LinearLayout linearCurFilterValue, @NonNull LinearLayout linearFilters,
      @NonNull IndicatorSeekBar seekbarExposure, @NonNull IndicatorSeekBar seekbarFilter,
      @NonNull IndicatorSeekBar seekbarFilterValue, @NonNull IndicatorSeekBar seekbarZoom,
      @NonNull VerticalRangeSeekBar seekbarZoom2, @NonNull IndicatorSeekBar seekbarZoomBrightness,
      @NonNull IndicatorSeekBar seekbarZoomContrast, @NonNull IndicatorSeekBar seekbarZoomSaturation,
      @NonNull IndicatorSeekBar seekbarZoomSharpen, @NonNull IndicatorSeekBar seekbarZoomValue,
      @NonNull Space spaceAutoFocus, @NonNull SurfaceView surfaceviewZoom,
      @NonNull NavigationTabBar tabbarFilter, @NonNull TextView textviewRecoding,
      @NonNull View viewFocusInnerCircle, @NonNull View viewFocusOutCircle,
      @NonNull View viewFocusSemiCircle) {
    // No null checks are done here, because bind reaches this constructor only after every lookup
    // has returned a non-null view, which keeps the @NonNull promise on each field.
    this.rootView = rootView;
    this.btnAutoFocus = btnAutoFocus;
    this.btnCameraFlash = btnCameraFlash;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnFilterFavorite = btnFilterFavorite;
    this.btnFilters = btnFilters;
    this.btnQuickShot = btnQuickShot;
    this.btnRecord = btnRecord;
    this.btnSetup = btnSetup;
    this.btnTest = btnTest;
    this.btnZoomClose = btnZoomClose;
    this.btnZoomFiltersDefault = btnZoomFiltersDefault;
    this.cardviewFilters = cardviewFilters;
    this.cardviewShot = cardviewShot;
    this.frameBackground = frameBackground;
    this.frameDragArea = frameDragArea;
    this.frameFilters = frameFilters;
    this.frameFocus = frameFocus;
    this.frameFocusInCircle = frameFocusInCircle;
    this.frameZoomArea = frameZoomArea;
    this.glsurfaceview = glsurfaceview;
    this.imageviewCapture = imageviewCapture;
    this.imageviewDragHand = imageviewDragHand;
    this.imageviewShot = imageviewShot;
    this.imageviewShotMovie = imageviewShotMovie;
    this.itemFliters1 = itemFliters1;
    this.itemFliters10 = itemFliters10;
    this.itemFliters11 = itemFliters11;
    this.itemFliters12 = itemFliters12;
    this.itemFliters2 = itemFliters2;
    this.itemFliters3 = itemFliters3;
    this.itemFliters4 = itemFliters4;
    this.itemFliters5 = itemFliters5;
    this.itemFliters6 = itemFliters6;
    this.itemFliters7 = itemFliters7;
    this.itemFliters8 = itemFliters8;
    this.itemFliters9 = itemFliters9;
    this.linearAdmob = linearAdmob;
    this.linearCurFilterValue = linearCurFilterValue;
    this.linearFilters = linearFilters;
    this.seekbarExposure = seekbarExposure;
    this.seekbarFilter = seekbarFilter;
    this.seekbarFilterValue = seekbarFilterValue;
    this.seekbarZoom = seekbarZoom;
    this.seekbarZoom2 = seekbarZoom2;
    this.seekbarZoomBrightness = seekbarZoomBrightness;
    this.seekbarZoomContrast = seekbarZoomContrast;
    this.seekbarZoomSaturation = seekbarZoomSaturation;
    this.seekbarZoomSharpen = seekbarZoomSharpen;
    this.seekbarZoomValue = seekbarZoomValue;
    this.spaceAutoFocus = spaceAutoFocus;
    this.surfaceviewZoom = surfaceviewZoom;
    this.tabbarFilter = tabbarFilter;
    this.textviewRecoding = textviewRecoding;
    this.viewFocusInnerCircle = viewFocusInnerCircle;
    this.viewFocusOutCircle = viewFocusOutCircle;
    this.viewFocusSemiCircle = viewFocusSemiCircle;
  }

  /**
   * Returns the same view that was passed to bind. All field lookups were made beneath it, so this
   * is the view to attach or set as content if the fields are to refer to what is on screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent the inflater has no container to
   * build layout params from, so the root's layout attributes take effect only once a caller adds
   * the view to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null. Otherwise addView is
   * called on null and a NullPointerException is thrown.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot set, inflate returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. The parent
    // is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root whether or not it was just added to the parent, so
    // the lookups are confined to this layout's own views.
    return bind(root);
  }

  /**
   * Can also be called on a view that was inflated elsewhere, as long as it is the root of
   * activity_main. A missing id ends in a NullPointerException naming that id. A view found under
   * an id but of the wrong class ends in a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns from inside this block, so the code after it runs only when a
    // break has left the block early. The failure message is built just once, from whichever id
    // was set last.
    missingId: {
      // Each id is stored before its lookup, so when the null check breaks out, id still names the
      // view that was just not found.
      id = R.id.btn_auto_focus;
      // findChildViewById is generic in its return type, so assigning the result to CircleButton
      // inserts a runtime cast. Each typed lookup below therefore checks the class as well as
      // presence.
      CircleButton btnAutoFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoFocus == null) {
        break missingId;
      }

      id = R.id.btn_camera_flash;
      CircleButton btnCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFlash == null) {
        break missingId;
      }

      id = R.id.btn_camera_switch;
      CircleButton btnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_filter_favorite;
      CircleButton btnFilterFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFavorite == null) {
        break missingId;
      }

      id = R.id.btn_filters;
      CircleButton btnFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnFilters == null) {
        break missingId;
      }

      id = R.id.btn_quick_shot;
      CircleButton btnQuickShot = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickShot == null) {
        break missingId;
      }

      id = R.id.btn_record;
      CircleButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      CircleButton btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.btn_test;
      CircleButton btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_zoom_close;
      CircleButton btnZoomClose = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomClose == null) {
        break missingId;
      }

      id = R.id.btn_zoom_filters_default;
      CircleButton btnZoomFiltersDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomFiltersDefault == null) {
        break missingId;
      }

      id = R.id.cardview_filters;
      CardView cardviewFilters = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFilters == null) {
        break missingId;
      }

      id = R.id.cardview_shot;
      CardView cardviewShot = ViewBindings.findChildViewById(rootView, id);
      if (cardviewShot == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, and a failure at any step skips every later
      // lookup. Only the first missing view is ever reported, even when several are absent.
      id = R.id.frame_background;
      FrameLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.frame_drag_area;
      FrameLayout frameDragArea = ViewBindings.findChildViewById(rootView, id);
      if (frameDragArea == null) {
        break missingId;
      }

      id = R.id.frame_filters;
      FrameLayout frameFilters = ViewBindings.findChildViewById(rootView, id);
      if (frameFilters == null) {
        break missingId;
      }

      id = R.id.frame_focus;
      FrameLayout frameFocus = ViewBindings.findChildViewById(rootView, id);
      if (frameFocus == null) {
        break missingId;
      }

      id = R.id.frame_focus_in_circle;
      FrameLayout frameFocusInCircle = ViewBindings.findChildViewById(rootView, id);
      if (frameFocusInCircle == null) {
        break missingId;
      }

      id = R.id.frame_zoom_area;
      FrameLayout frameZoomArea = ViewBindings.findChildViewById(rootView, id);
      if (frameZoomArea == null) {
        break missingId;
      }

      // If the layout held a plain view under the glsurfaceview id, this assignment would throw
      // ClassCastException rather than the missing-view NullPointerException.
      id = R.id.glsurfaceview;
      CameraRecordGLSurfaceView glsurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (glsurfaceview == null) {
        break missingId;
      }

      id = R.id.imageview_capture;
      ImageView imageviewCapture = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCapture == null) {
        break missingId;
      }

      id = R.id.imageview_drag_hand;
      ImageView imageviewDragHand = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDragHand == null) {
        break missingId;
      }

      id = R.id.imageview_shot;
      ImageView imageviewShot = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShot == null) {
        break missingId;
      }

      id = R.id.imageview_shot_movie;
      ImageView imageviewShotMovie = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShotMovie == null) {
        break missingId;
      }

      // An included item is first found as a plain View, so its presence is checked without
      // assuming its class. Only then is it handed to ItemFiltersBinding.bind, which yields the
      // nested binding the constructor stores.
      id = R.id.item_fliters1;
      View itemFliters1 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters1 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters1 = ItemFiltersBinding.bind(itemFliters1);

      // The item ids are checked in string order, 1, 10, 11, 12, then 2 to 9. If item_fliters2 and
      // item_fliters10 were both absent, the error would name item_fliters10, since it is checked
      // first.
      id = R.id.item_fliters10;
      View itemFliters10 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters10 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters10 = ItemFiltersBinding.bind(itemFliters10);

      id = R.id.item_fliters11;
      View itemFliters11 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters11 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters11 = ItemFiltersBinding.bind(itemFliters11);

      id = R.id.item_fliters12;
      View itemFliters12 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters12 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters12 = ItemFiltersBinding.bind(itemFliters12);

      id = R.id.item_fliters2;
      View itemFliters2 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters2 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters2 = ItemFiltersBinding.bind(itemFliters2);

      id = R.id.item_fliters3;
      View itemFliters3 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters3 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters3 = ItemFiltersBinding.bind(itemFliters3);

      id = R.id.item_fliters4;
      View itemFliters4 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters4 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters4 = ItemFiltersBinding.bind(itemFliters4);

      id = R.id.item_fliters5;
      View itemFliters5 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters5 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters5 = ItemFiltersBinding.bind(itemFliters5);

      id = R.id.item_fliters6;
      View itemFliters6 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters6 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters6 = ItemFiltersBinding.bind(itemFliters6);

      id = R.id.item_fliters7;
      View itemFliters7 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters7 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters7 = ItemFiltersBinding.bind(itemFliters7);

      id = R.id.item_fliters8;
      View itemFliters8 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters8 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters8 = ItemFiltersBinding.bind(itemFliters8);

      id = R.id.item_fliters9;
      View itemFliters9 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters9 == null) {
        break missingId;
      }
      ItemFiltersBinding binditemFliters9 = ItemFiltersBinding.bind(itemFliters9);

      // Containers are checked the same way as the widgets inside them. A layout with the
      // linear_admob container removed would make bind throw, even if nothing else used it.
      id = R.id.linear_admob;
      LinearLayout linearAdmob = ViewBindings.findChildViewById(rootView, id);
      if (linearAdmob == null) {
        break missingId;
      }

      id = R.id.linear_cur_filter_value;
      LinearLayout linearCurFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (linearCurFilterValue == null) {
        break missingId;
      }

      id = R.id.linear_filters;
      LinearLayout linearFilters = ViewBindings.findChildViewById(rootView, id);
      if (linearFilters == null) {
        break missingId;
      }

      id = R.id.seekbar_exposure;
      IndicatorSeekBar seekbarExposure = ViewBindings.findChildViewById(rootView, id);
      if (seekbarExposure == null) {
        break missingId;
      }

      id = R.id.seekbar_filter;
      IndicatorSeekBar seekbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFilter == null) {
        break missingId;
      }

      id = R.id.seekbar_filter_value;
      IndicatorSeekBar seekbarFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFilterValue == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom;
      IndicatorSeekBar seekbarZoom = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoom == null) {
        break missingId;
      }

      // A lookup of the wrong class here is not caught by the null test that follows. It fails in
      // the assignment to VerticalRangeSeekBar, before that test runs.
      id = R.id.seekbar_zoom2;
      VerticalRangeSeekBar seekbarZoom2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoom2 == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom_brightness;
      IndicatorSeekBar seekbarZoomBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoomBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom_contrast;
      IndicatorSeekBar seekbarZoomContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoomContrast == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom_saturation;
      IndicatorSeekBar seekbarZoomSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoomSaturation == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom_sharpen;
      IndicatorSeekBar seekbarZoomSharpen = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoomSharpen == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom_value;
      IndicatorSeekBar seekbarZoomValue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoomValue == null) {
        break missingId;
      }

      // The Space class imported is the androidx.legacy one, so the element under this id must be
      // an instance of that class for the assignment to succeed.
      id = R.id.space_auto_focus;
      Space spaceAutoFocus = ViewBindings.findChildViewById(rootView, id);
      if (spaceAutoFocus == null) {
        break missingId;
      }

      id = R.id.surfaceview_zoom;
      SurfaceView surfaceviewZoom = ViewBindings.findChildViewById(rootView, id);
      if (surfaceviewZoom == null) {
        break missingId;
      }

      id = R.id.tabbar_filter;
      NavigationTabBar tabbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabbarFilter == null) {
        break missingId;
      }

      id = R.id.textview_recoding;
      TextView textviewRecoding = ViewBindings.findChildViewById(rootView, id);
      if (textviewRecoding == null) {
        break missingId;
      }

      id = R.id.view_focus_inner_circle;
      View viewFocusInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusInnerCircle == null) {
        break missingId;
      }

      id = R.id.view_focus_out_circle;
      View viewFocusOutCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusOutCircle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call after it means every field argument
      // is non-null and of its declared type.
      id = R.id.view_focus_semi_circle;
      View viewFocusSemiCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusSemiCircle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups have succeeded. A root of
      // another ViewGroup type that contains every id therefore passes them all and then fails
      // with a ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((FrameLayout) rootView, btnAutoFocus, btnCameraFlash,
          btnCameraSwitch, btnFilterFavorite, btnFilters, btnQuickShot, btnRecord, btnSetup,
          btnTest, btnZoomClose, btnZoomFiltersDefault, cardviewFilters, cardviewShot,
          frameBackground, frameDragArea, frameFilters, frameFocus, frameFocusInCircle,
          frameZoomArea, glsurfaceview, imageviewCapture, imageviewDragHand, imageviewShot,
          imageviewShotMovie, binditemFliters1, binditemFliters10, binditemFliters11,
          binditemFliters12, binditemFliters2, binditemFliters3, binditemFliters4,
          binditemFliters5, binditemFliters6, binditemFliters7, binditemFliters8,
          binditemFliters9, linearAdmob, linearCurFilterValue, linearFilters, seekbarExposure,
          seekbarFilter, seekbarFilterValue, seekbarZoom, seekbarZoom2, seekbarZoomBrightness,
          seekbarZoomContrast, seekbarZoomSaturation, seekbarZoomSharpen, seekbarZoomValue,
          spaceAutoFocus, surfaceviewZoom, tabbarFilter, textviewRecoding, viewFocusInnerCircle,
          viewFocusOutCircle, viewFocusSemiCircle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // something ending in :id/btn_record. The message then names the layout element rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers of bind and inflate see for an absent view. Wrapping
    // either call in a catch of that type would also catch the addView failure from a null parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
