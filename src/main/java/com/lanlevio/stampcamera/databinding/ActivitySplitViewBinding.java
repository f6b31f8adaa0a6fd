/*
 * Holds typed references to the views this layout exposes by ID, so an activity can reach them
 * without repeated lookups. An instance can only be made through inflate or bind. Inflate builds
 * the layout from R.layout.activity_split_view and hands its root to bind. Bind looks up each
 * required ID under that root in a fixed order and passes the results to the private constructor.
 * The first ID that cannot be found stops binding and throws a NullPointerException naming that
 * resource, so a caller gets either a complete binding or an exception. The twelve item_fliters
 * entries are stored as nested ItemFiltersBinding objects rather than as plain views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import com.lanlevio.stampcamera.R;
import com.warkiz.widget.IndicatorSeekBar;

import devlight.io.library.ntb.NavigationTabBar;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every reference is
 * final, so the set of views a binding points to is fixed once it is built, although the views
 * themselves stay mutable.
 */
public final class ActivitySplitViewBinding implements ViewBinding {
  /**
   * Root of the layout, typed as FrameLayout because bind casts the view it receives. Binding a
   * root that is a ViewGroup of another type fails with a ClassCastException, and only after all
   * lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of eleven CircleButton references. Like every public field below, it is non-null because
   * bind refuses to construct the binding when any lookup returns null.
   */
  @NonNull
  public final CircleButton btnCameraFlash;

  @NonNull
  public final CircleButton btnCameraSwitch;

  @NonNull
  public final CircleButton btnFilterFavorite;

  @NonNull
  public final CircleButton btnFilters;

  @NonNull
  public final CircleButton btnPlayPause;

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

  /**
   * Two CardView references, found by the cardview_filters and cardview_shot IDs.
   */
  @NonNull
  public final CardView cardviewFilters;

  @NonNull
  public final CardView cardviewShot;

  /**
   * Eight FrameLayout references follow, including frmaeSplitLine, whose field name matches its
   * resource ID frmae_split_line.
   */
  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameDragArea;

  @NonNull
  public final FrameLayout frameFilters;

  @NonNull
  public final FrameLayout frameFocus;

  @NonNull
  public final FrameLayout frameFocusInCircle;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameZoomArea;

  @NonNull
  public final FrameLayout frmaeSplitLine;

  /**
   * Typed as the org.wysaid CameraRecordGLSurfaceView class. If a view with this ID were a plain
   * GLSurfaceView or another class, binding would fail with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CameraRecordGLSurfaceView glsurfaceview;

  /**
   * Five ImageView references, kept in the same sorted order as their IDs.
   */
  @NonNull
  public final ImageView imageviewDrag;

  @NonNull
  public final ImageView imageviewDragHand;

  @NonNull
  public final ImageView imageviewShot;

  @NonNull
  public final ImageView imageviewShotMovie;

  @NonNull
  public final ImageView imageviewSplitDrag;

  /**
   * These twelve fields hold nested ItemFiltersBinding objects, not views; bind builds each one
   * from the view found under item_flitersN. Their order is 1, 10, 11, 12, 2 … 9, a text sort, so
   * any positional list written in numeric order would pair the wrong binding with the wrong slot.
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

  /**
   * Seven LinearLayout references, including the three numbered linearFilters containers, which
   * are separate from the item_fliters bindings.
   */
  @NonNull
  public final LinearLayout linearAdmob;

  @NonNull
  public final LinearLayout linearCurFilterValue;

  @NonNull
  public final LinearLayout linearFilters;

  @NonNull
  public final LinearLayout linearFilters1;

  @NonNull
  public final LinearLayout linearFilters2;

  @NonNull
  public final LinearLayout linearFilters3;

  @NonNull
  public final LinearLayout linearScreenArea;

  /**
   * Nine IndicatorSeekBar references from the com.warkiz widget library; each must be that exact
   * class or a subclass, or the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekbarExposure;

  @NonNull
  public final IndicatorSeekBar seekbarFilter;

  @NonNull
  public final IndicatorSeekBar seekbarFilterValue;

  @NonNull
  public final IndicatorSeekBar seekbarZoom;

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
   * A plain SurfaceView, held separately from the GL surface above under its own ID.
   */
  @NonNull
  public final SurfaceView surfaceviewZoom;

  /**
   * NavigationTabBar from the devlight.io library.
   */
  @NonNull
  public final NavigationTabBar tabbarFilter;

  @NonNull
  public final TextView textviewRecoding;

  /**
   * These four are typed only as View, so any view class with their IDs is accepted. Code that
   * needs a more specific type must cast them itself.
   */
  @NonNull
  public final View viewFocusInnerCircle;

  @NonNull
  public final View viewFocusOutCircle;

  @NonNull
  public final View viewFocusSemiCircle;

  @NonNull
  public final View viewSplitLine;

  /**
   * Private, so instances come only from bind. It takes rootView plus 62 views or nested bindings,
   * 63 arguments in all, in the same sorted order as the fields. It stores them without checking,
   * so the non-null guarantee rests entirely on the lookups in bind.
   */
  private ActivitySplitViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleButton btnCameraFlash, @NonNull CircleButton btnCameraSwitch,
      @NonNull CircleButton btnFilterFavorite, @NonNull CircleButton btnFilters,
      @NonNull CircleButton btnPlayPause, @NonNull CircleButton btnQuickShot,
      @NonNull CircleButton btnRecord, @NonNull CircleButton btnSetup,
      @NonNull CircleButton btnTest, @NonNull CircleButton btnZoomClose,
      @NonNull CircleButton btnZoomFiltersDefault, @NonNull CardView cardviewFilters,
      @NonNull CardView cardviewShot, @NonNull FrameLayout frameBottom,
      @NonNull FrameLayout frameDragArea, @NonNull FrameLayout frameFilters,
      @NonNull FrameLayout frameFocus, @NonNull FrameLayout frameFocusInCircle,
      @NonNull FrameLayout frameTop, @NonNull FrameLayout frameZoomArea,
      @NonNull FrameLayout frmaeSplitLine, @NonNull CameraRecordGLSurfaceView glsurfaceview,
      @NonNull ImageView imageviewDrag, @NonNull ImageView imageviewDragHand,
      @NonNull ImageView imageviewShot, @NonNull ImageView imageviewShotMovie,
      @NonNull ImageView imageviewSplitDrag, @NonNull ItemFiltersBinding itemFliters1,
      @NonNull ItemFiltersBinding itemFliters10, @NonNull ItemFiltersBinding itemFliters11,
      @NonNull ItemFiltersBinding itemFliters12, @NonNull ItemFiltersBinding itemFliters2,
      @NonNull ItemFiltersBinding itemFliters3, @NonNull ItemFiltersBinding itemFliters4,
      @NonNull ItemFiltersBinding itemFliters5, @NonNull ItemFiltersBinding itemFliters6,
      @NonNull ItemFiltersBinding itemFliters7, @NonNull ItemFiltersBinding itemFliters8,
      @NonNull ItemFiltersBinding itemFliters9, @NonNull LinearLayout linearAdmob,
      @NonNull LinearLayout linearCurFilterValue, @NonNull LinearLayout linearFilters,
      @NonNull LinearLayout linearFilters1, @NonNull LinearLayout linearFilters2,
      @NonNull LinearLayout linearFilters3, @NonNull LinearLayout linearScreenArea,
      @NonNull IndicatorSeekBar seekbarExposure, @NonNull IndicatorSeekBar seekbarFilter,
      @NonNull IndicatorSeekBar seekbarFilterValue, @NonNull IndicatorSeekBar seekbarZoom,
      @NonNull IndicatorSeekBar seekbarZoomBrightness,
      @NonNull IndicatorSeekBar seekbarZoomContrast,
      @NonNull IndicatorSeekBar seekbarZoomSaturation,
      @NonNull IndicatorSeekBar seekbarZoomSharpen, @NonNull IndicatorSeekBar seekbarZoomValue,
      @NonNull SurfaceView surfaceviewZoom, @NonNull NavigationTabBar tabbarFilter,
      @NonNull TextView textviewRecoding, @NonNull View viewFocusInnerCircle,
      @NonNull View viewFocusOutCircle, @NonNull View viewFocusSemiCircle,
      @NonNull View viewSplitLine) {
    // Each argument is copied into its same-named field; nothing here checks for null or type.
    this.rootView = rootView;
    this.btnCameraFlash = btnCameraFlash;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnFilterFavorite = btnFilterFavorite;
    this.btnFilters = btnFilters;
    this.btnPlayPause = btnPlayPause;
    this.btnQuickShot = btnQuickShot;
    this.btnRecord = btnRecord;
    this.btnSetup = btnSetup;
    this.btnTest = btnTest;
    this.btnZoomClose = btnZoomClose;
    this.btnZoomFiltersDefault = btnZoomFiltersDefault;
    this.cardviewFilters = cardviewFilters;
    this.cardviewShot = cardviewShot;
    this.frameBottom = frameBottom;
    this.frameDragArea = frameDragArea;
    this.frameFilters = frameFilters;
    this.frameFocus = frameFocus;
    this.frameFocusInCircle = frameFocusInCircle;
    this.frameTop = frameTop;
    this.frameZoomArea = frameZoomArea;
    this.frmaeSplitLine = frmaeSplitLine;
    this.glsurfaceview = glsurfaceview;
    this.imageviewDrag = imageviewDrag;
    this.imageviewDragHand = imageviewDragHand;
    this.imageviewShot = imageviewShot;
    this.imageviewShotMovie = imageviewShotMovie;
    this.imageviewSplitDrag = imageviewSplitDrag;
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
    this.linearFilters1 = linearFilters1;
    this.linearFilters2 = linearFilters2;
    this.linearFilters3 = linearFilters3;
    this.linearScreenArea = linearScreenArea;
    this.seekbarExposure = seekbarExposure;
    this.seekbarFilter = seekbarFilter;
    this.seekbarFilterValue = seekbarFilterValue;
    this.seekbarZoom = seekbarZoom;
    this.seekbarZoomBrightness = seekbarZoomBrightness;
    this.seekbarZoomContrast = seekbarZoomContrast;
    this.seekbarZoomSaturation = seekbarZoomSaturation;
    this.seekbarZoomSharpen = seekbarZoomSharpen;
    this.seekbarZoomValue = seekbarZoomValue;
    this.surfaceviewZoom = surfaceviewZoom;
    this.tabbarFilter = tabbarFilter;
    this.textviewRecoding = textviewRecoding;
    this.viewFocusInnerCircle = viewFocusInnerCircle;
    this.viewFocusOutCircle = viewFocusOutCircle;
    this.viewFocusSemiCircle = viewFocusSemiCircle;
    this.viewSplitLine = viewSplitLine;
  }

  /**
   * Returns the same FrameLayout that was passed to bind. Its return type is narrower than the
   * View declared by the interface, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached, so the caller must
    // attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With a null parent, LayoutInflater has no container to resolve the root's layout
   * parameters against.
   */
  @NonNull
  public static ActivitySplitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself; with true it would return
    // the parent instead of the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_split_view, parent, false);
    if (attachToParent) {
      // The view is added before binding, so if a required ID is missing, the exception comes
      // after the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout elsewhere, for example by setContentView. The
   * root must contain all 62 required IDs and be a FrameLayout; otherwise an exception is thrown
   * instead of a partial binding being returned.
   */
  @NonNull
  public static ActivitySplitViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the error path
    // with a single break. The variable id is set just before each lookup, so after a break it
    // still holds the ID that was not found. Example: if btn_camera_flash is found but
    // btn_camera_switch is not, id equals R.id.btn_camera_switch at the break, and the message
    // names that resource.
    missingId: {
      id = R.id.btn_camera_flash;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when none has this ID. The result is assigned to a typed local without a
      // check, so a view of another class with this ID throws a ClassCastException here instead of
      // reaching the null check.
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

      id = R.id.btn_play_pause;
      CircleButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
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

      // CardView lookups follow the buttons because all lookups run in the alphabetical order of
      // their field names, not in the order the views appear in the layout.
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

      // When more than one required ID is missing, only the first in this sorted order is
      // reported; fixing it may reveal the next one on the following run.
      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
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

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.frame_zoom_area;
      FrameLayout frameZoomArea = ViewBindings.findChildViewById(rootView, id);
      if (frameZoomArea == null) {
        break missingId;
      }

      id = R.id.frmae_split_line;
      FrameLayout frmaeSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (frmaeSplitLine == null) {
        break missingId;
      }

      // The typed assignment means a view with this ID that is not a CameraRecordGLSurfaceView
      // fails before the null check can run.
      id = R.id.glsurfaceview;
      CameraRecordGLSurfaceView glsurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (glsurfaceview == null) {
        break missingId;
      }

      id = R.id.imageview_drag;
      ImageView imageviewDrag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDrag == null) {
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

      id = R.id.imageview_split_drag;
      ImageView imageviewSplitDrag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSplitDrag == null) {
        break missingId;
      }

      // For included layouts the lookup keeps the plain View type, because the field stores a
      // nested binding built from this view rather than the view itself.
      id = R.id.item_fliters1;
      View itemFliters1 = ViewBindings.findChildViewById(rootView, id);
      if (itemFliters1 == null) {
        break missingId;
      }
      // The nested binding is built only after its own null check, so a missing include stops at
      // the break before ItemFiltersBinding.bind is reached. Whatever that call checks inside the
      // included view is left to it.
      ItemFiltersBinding binditemFliters1 = ItemFiltersBinding.bind(itemFliters1);

      // Here item_fliters10 through 12 are looked up before item_fliters2, in the same text order
      // as the fields and constructor parameters.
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
      // Last of the twelve nested bindings; each was made from a different included view, so no
      // two item_fliters fields share one.
      ItemFiltersBinding binditemFliters9 = ItemFiltersBinding.bind(itemFliters9);

      // The remaining lookups store the found view directly in its field, with no nested binding.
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

      id = R.id.linear_filters1;
      LinearLayout linearFilters1 = ViewBindings.findChildViewById(rootView, id);
      if (linearFilters1 == null) {
        break missingId;
      }

      id = R.id.linear_filters2;
      LinearLayout linearFilters2 = ViewBindings.findChildViewById(rootView, id);
      if (linearFilters2 == null) {
        break missingId;
      }

      id = R.id.linear_filters3;
      LinearLayout linearFilters3 = ViewBindings.findChildViewById(rootView, id);
      if (linearFilters3 == null) {
        break missingId;
      }

      id = R.id.linear_screen_area;
      LinearLayout linearScreenArea = ViewBindings.findChildViewById(rootView, id);
      if (linearScreenArea == null) {
        break missingId;
      }

      // The nine seek bar lookups run back to back in field order, from exposure to zoom_value.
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

      // A plain SurfaceView, so only a view that is a SurfaceView or a subclass passes the typed
      // assignment.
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

      // Typed as plain View, so any view class with this ID passes; only its absence can fail
      // here.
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

      id = R.id.view_focus_semi_circle;
      View viewFocusSemiCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusSemiCircle == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means every one of the 62 required IDs
      // was found.
      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup has succeeded. A root that
      // is not a ViewGroup finds nothing and reports the first ID as missing, while another
      // ViewGroup type fails at this cast. The argument list must match the constructor's sorted
      // order exactly, with each item_fliters slot given its nested binding rather than the raw
      // view.
      return new ActivitySplitViewBinding((FrameLayout) rootView, btnCameraFlash, btnCameraSwitch,
          btnFilterFavorite, btnFilters, btnPlayPause, btnQuickShot, btnRecord, btnSetup, btnTest,
          btnZoomClose, btnZoomFiltersDefault, cardviewFilters, cardviewShot, frameBottom,
          frameDragArea, frameFilters, frameFocus, frameFocusInCircle, frameTop, frameZoomArea,
          frmaeSplitLine, glsurfaceview, imageviewDrag, imageviewDragHand, imageviewShot,
          imageviewShotMovie, imageviewSplitDrag, binditemFliters1, binditemFliters10,
          binditemFliters11, binditemFliters12, binditemFliters2, binditemFliters3,
          binditemFliters4, binditemFliters5, binditemFliters6, binditemFliters7, binditemFliters8,
          binditemFliters9, linearAdmob, linearCurFilterValue, linearFilters, linearFilters1,
          linearFilters2, linearFilters3, linearScreenArea, seekbarExposure, seekbarFilter,
          seekbarFilterValue, seekbarZoom, seekbarZoomBrightness, seekbarZoomContrast,
          seekbarZoomSaturation, seekbarZoomSharpen, seekbarZoomValue, surfaceviewZoom, tabbarFilter,
          textviewRecoding, viewFocusInnerCircle, viewFocusOutCircle, viewFocusSemiCircle,
          viewSplitLine);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the saved
    // numeric ID into its full package:type/entry name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and both inflate methods
    // always receive a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
