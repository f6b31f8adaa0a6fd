/*
 * Holds typed references to every view with an id in the layout_setup resource, so callers reach
 * that screen's check boxes, radio buttons, image buttons, CircleButtons and containers as fields
 * instead of repeated lookups. Both inflate overloads build the tree from R.layout.layout_setup
 * and pass its root to bind. bind looks up each required id in a fixed order. Only when all
 * thirty-four are found does it call the private constructor, which stores them in final fields. A
 * binding therefore never exists with a null view: a missing id aborts with an exception that
 * names it, and the root must be a LinearLayout.
 */
package com.lanlevio.stampcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import com.lanlevio.stampcamera.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class LayoutSetupBinding implements ViewBinding {
  /**
   * The root bind received, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a root of another type fails with ClassCastException only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * refuses to construct the binding until every lookup has returned a view.
   */
  @NonNull
  public final CircleButton btnDualMagPro;

  @NonNull
  public final CircleButton btnMag2Pro;

  @NonNull
  public final CircleButton btnTelePro;

  @NonNull
  public final CheckBox checkShutterSound;

  @NonNull
  public final CheckBox checkShutterVibration;

  @NonNull
  public final CheckBox checkUseManualFocus;

  @NonNull
  public final FrameLayout frameDualMagProVersion;

  @NonNull
  public final FrameLayout frameMag2ProVersion;

  @NonNull
  public final FrameLayout frameTeleProVersion;

  @NonNull
  public final ImageView imageviewColor;

  /**
   * The five brightness buttons are five separate fields matching ids imgbtn_brightness_1 to
   * imgbtn_brightness_5; there is no array over them here.
   */
  @NonNull
  public final ImageButton imgbtnBrightness1;

  @NonNull
  public final ImageButton imgbtnBrightness2;

  @NonNull
  public final ImageButton imgbtnBrightness3;

  @NonNull
  public final ImageButton imgbtnBrightness4;

  @NonNull
  public final ImageButton imgbtnBrightness5;

  @NonNull
  public final LinearLayout linearAdmob;

  @NonNull
  public final LinearLayout linearBacklight;

  @NonNull
  public final LinearLayout linearCheckUseManualFocus;

  @NonNull
  public final LinearLayout linearFirstScreen;

  @NonNull
  public final LinearLayout linearFirstZoomRate;

  @NonNull
  public final LinearLayout linearFriendRecommend;

  @NonNull
  public final LinearLayout linearMagnifierColor;

  @NonNull
  public final LinearLayout linearOptionAfterDrag;

  @NonNull
  public final LinearLayout linearRecommend;

  @NonNull
  public final LinearLayout linearSoundVibration;

  @NonNull
  public final RadioButton radioFirstScreenFront;

  @NonNull
  public final RadioButton radioFirstScreenRear;

  @NonNull
  public final RadioButton radioFirstZoom0;

  @NonNull
  public final RadioButton radioFirstZoom1;

  @NonNull
  public final RadioButton radioFirstZoom2;

  @NonNull
  public final RadioButton radioFirstZoom3;

  @NonNull
  public final RadioButton radioOption1AfterDrag;

  @NonNull
  public final RadioButton radioOption2AfterDrag;

  @NonNull
  public final RadioButton radioOption3AfterDrag;

  /**
   * Private, so bind is the only way to get an instance. bind passes the views positionally in
   * this parameter order, so adding, removing or reordering a view means changing the field list,
   * this signature and the call in bind together.
   */
  private LayoutSetupBinding(@NonNull LinearLayout rootView, @NonNull CircleButton btnDualMagPro,
      @NonNull CircleButton btnMag2Pro, @NonNull CircleButton btnTelePro,
      @NonNull CheckBox checkShutterSound, @NonNull CheckBox checkShutterVibration,
      @NonNull CheckBox checkUseManualFocus, @NonNull FrameLayout frameDualMagProVersion,
      @NonNull FrameLayout frameMag2ProVersion, @NonNull FrameLayout frameTeleProVersion,
      @NonNull ImageView imageviewColor, @NonNull ImageButton imgbtnBrightness1,
      @NonNull ImageButton imgbtnBrightness2, @NonNull ImageButton imgbtnBrightness3,
      @NonNull ImageButton imgbtnBrightness4, @NonNull ImageButton imgbtnBrightness5,
      @NonNull LinearLayout linearAdmob, @NonNull LinearLayout linearBacklight,
      @NonNull LinearLayout linearCheckUseManualFocus, @NonNull LinearLayout linearFirstScreen,
      @NonNull LinearLayout linearFirstZoomRate, @NonNull LinearLayout linearFriendRecommend,
      @NonNull LinearLayout linearMagnifierColor, @NonNull LinearLayout linearOptionAfterDrag,
      @NonNull LinearLayout linearRecommend, @NonNull LinearLayout linearSoundVibration,
      @NonNull RadioButton radioFirstScreenFront, @NonNull RadioButton radioFirstScreenRear,
      @NonNull RadioButton radioFirstZoom0, @NonNull RadioButton radioFirstZoom1,
      @NonNull RadioButton radioFirstZoom2, @NonNull RadioButton radioFirstZoom3,
      @NonNull RadioButton radioOption1AfterDrag, @NonNull RadioButton radioOption2AfterDrag,
      @NonNull RadioButton radioOption3AfterDrag) {
    this.rootView = rootView;
    this.btnDualMagPro = btnDualMagPro;
    this.btnMag2Pro = btnMag2Pro;
    this.btnTelePro = btnTelePro;
    this.checkShutterSound = checkShutterSound;
    this.checkShutterVibration = checkShutterVibration;
    this.checkUseManualFocus = checkUseManualFocus;
    this.frameDualMagProVersion = frameDualMagProVersion;
    this.frameMag2ProVersion = frameMag2ProVersion;
    this.frameTeleProVersion = frameTeleProVersion;
    this.imageviewColor = imageviewColor;
    this.imgbtnBrightness1 = imgbtnBrightness1;
    this.imgbtnBrightness2 = imgbtnBrightness2;
    this.imgbtnBrightness3 = imgbtnBrightness3;
    this.imgbtnBrightness4 = imgbtnBrightness4;
    this.imgbtnBrightness5 = imgbtnBrightness5;
    this.linearAdmob = linearAdmob;
    this.linearBacklight = linearBacklight;
    this.linearCheckUseManualFocus = linearCheckUseManualFocus;
    this.linearFirstScreen = linearFirstScreen;
    this.linearFirstZoomRate = linearFirstZoomRate;
    this.linearFriendRecommend = linearFriendRecommend;
    this.linearMagnifierColor = linearMagnifierColor;
    this.linearOptionAfterDrag = linearOptionAfterDrag;
    this.linearRecommend = linearRecommend;
    this.linearSoundVibration = linearSoundVibration;
    this.radioFirstScreenFront = radioFirstScreenFront;
    this.radioFirstScreenRear = radioFirstScreenRear;
    this.radioFirstZoom0 = radioFirstZoom0;
    this.radioFirstZoom1 = radioFirstZoom1;
    this.radioFirstZoom2 = radioFirstZoom2;
    this.radioFirstZoom3 = radioFirstZoom3;
    this.radioOption1AfterDrag = radioOption1AfterDrag;
    this.radioOption2AfterDrag = radioOption2AfterDrag;
    this.radioOption3AfterDrag = radioOption3AfterDrag;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers need no cast; it is the
   * same object inflate created, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static LayoutSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that container. Attaching is a
   * separate addView step, so the binding is built from the layout's own root either way.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true LayoutInflater would return parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_setup, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child before bind runs, so if bind throws, the view stays
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains these ids, including one inflated elsewhere. It checks
   * in field order and stops at the first missing id.
   */
  @NonNull
  public static LayoutSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labelled block is a single exit for all checks. Each break skips the return and goes to
    // the reporting code below, with id still holding the lookup that failed.
    missingId: {
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class with this id fails
      // with ClassCastException rather than the missing-id error.
      id = R.id.btn_dual_mag_pro;
      CircleButton btnDualMagPro = ViewBindings.findChildViewById(rootView, id);
      if (btnDualMagPro == null) {
        break missingId;
      }

      id = R.id.btn_mag2_pro;
      CircleButton btnMag2Pro = ViewBindings.findChildViewById(rootView, id);
      if (btnMag2Pro == null) {
        break missingId;
      }

      // Worked case: if the first two buttons exist but btn_tele_pro does not, this check breaks
      // with id equal to R.id.btn_tele_pro, and the remaining thirty-one lookups never run.
      id = R.id.btn_tele_pro;
      CircleButton btnTelePro = ViewBindings.findChildViewById(rootView, id);
      if (btnTelePro == null) {
        break missingId;
      }

      id = R.id.check_shutter_sound;
      CheckBox checkShutterSound = ViewBindings.findChildViewById(rootView, id);
      if (checkShutterSound == null) {
        break missingId;
      }

      id = R.id.check_shutter_vibration;
      CheckBox checkShutterVibration = ViewBindings.findChildViewById(rootView, id);
      if (checkShutterVibration == null) {
        break missingId;
      }

      id = R.id.check_use_manual_focus;
      CheckBox checkUseManualFocus = ViewBindings.findChildViewById(rootView, id);
      if (checkUseManualFocus == null) {
        break missingId;
      }

      id = R.id.frame_dual_mag_pro_version;
      FrameLayout frameDualMagProVersion = ViewBindings.findChildViewById(rootView, id);
      if (frameDualMagProVersion == null) {
        break missingId;
      }

      id = R.id.frame_mag2_pro_version;
      FrameLayout frameMag2ProVersion = ViewBindings.findChildViewById(rootView, id);
      if (frameMag2ProVersion == null) {
        break missingId;
      }

      id = R.id.frame_tele_pro_version;
      FrameLayout frameTeleProVersion = ViewBindings.findChildViewById(rootView, id);
      if (frameTeleProVersion == null) {
        break missingId;
      }

      id = R.id.imageview_color;
      ImageView imageviewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageviewColor == null) {
        break missingId;
      }

      id = R.id.imgbtn_brightness_1;
      ImageButton imgbtnBrightness1 = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBrightness1 == null) {
        break missingId;
      }

      id = R.id.imgbtn_brightness_2;
      ImageButton imgbtnBrightness2 = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBrightness2 == null) {
        break missingId;
      }

      id = R.id.imgbtn_brightness_3;
      ImageButton imgbtnBrightness3 = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBrightness3 == null) {
        break missingId;
      }

      id = R.id.imgbtn_brightness_4;
      ImageButton imgbtnBrightness4 = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBrightness4 == null) {
        break missingId;
      }

      id = R.id.imgbtn_brightness_5;
      ImageButton imgbtnBrightness5 = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBrightness5 == null) {
        break missingId;
      }

      id = R.id.linear_admob;
      LinearLayout linearAdmob = ViewBindings.findChildViewById(rootView, id);
      if (linearAdmob == null) {
        break missingId;
      }

      id = R.id.linear_backlight;
      LinearLayout linearBacklight = ViewBindings.findChildViewById(rootView, id);
      if (linearBacklight == null) {
        break missingId;
      }

      id = R.id.linear_check_use_manual_focus;
      LinearLayout linearCheckUseManualFocus = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckUseManualFocus == null) {
        break missingId;
      }

      id = R.id.linear_first_screen;
      LinearLayout linearFirstScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstScreen == null) {
        break missingId;
      }

      id = R.id.linear_first_zoom_rate;
      LinearLayout linearFirstZoomRate = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstZoomRate == null) {
        break missingId;
      }

      id = R.id.linear_friend_recommend;
      LinearLayout linearFriendRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linearFriendRecommend == null) {
        break missingId;
      }

      id = R.id.linear_magnifier_color;
      LinearLayout linearMagnifierColor = ViewBindings.findChildViewById(rootView, id);
      if (linearMagnifierColor == null) {
        break missingId;
      }

      id = R.id.linear_option_after_drag;
      LinearLayout linearOptionAfterDrag = ViewBindings.findChildViewById(rootView, id);
      if (linearOptionAfterDrag == null) {
        break missingId;
      }

      id = R.id.linear_recommend;
      LinearLayout linearRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linearRecommend == null) {
        break missingId;
      }

      id = R.id.linear_sound_vibration;
      LinearLayout linearSoundVibration = ViewBindings.findChildViewById(rootView, id);
      if (linearSoundVibration == null) {
        break missingId;
      }

      id = R.id.radio_first_screen_front;
      RadioButton radioFirstScreenFront = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstScreenFront == null) {
        break missingId;
      }

      id = R.id.radio_first_screen_rear;
      RadioButton radioFirstScreenRear = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstScreenRear == null) {
        break missingId;
      }

      id = R.id.radio_first_zoom_0;
      RadioButton radioFirstZoom0 = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstZoom0 == null) {
        break missingId;
      }

      id = R.id.radio_first_zoom_1;
      RadioButton radioFirstZoom1 = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstZoom1 == null) {
        break missingId;
      }

      id = R.id.radio_first_zoom_2;
      RadioButton radioFirstZoom2 = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstZoom2 == null) {
        break missingId;
      }

      id = R.id.radio_first_zoom_3;
      RadioButton radioFirstZoom3 = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstZoom3 == null) {
        break missingId;
      }

      id = R.id.radio_option1_after_drag;
      RadioButton radioOption1AfterDrag = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1AfterDrag == null) {
        break missingId;
      }

      id = R.id.radio_option2_after_drag;
      RadioButton radioOption2AfterDrag = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2AfterDrag == null) {
        break missingId;
      }

      id = R.id.radio_option3_after_drag;
      RadioButton radioOption3AfterDrag = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3AfterDrag == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned views. The root cast happens here,
      // after the checks, so a wrong root type surfaces only once every child has been found.
      return new LayoutSetupBinding((LinearLayout) rootView, btnDualMagPro, btnMag2Pro, btnTelePro,
          checkShutterSound, checkShutterVibration, checkUseManualFocus, frameDualMagProVersion,
          frameMag2ProVersion, frameTeleProVersion, imageviewColor, imgbtnBrightness1,
          imgbtnBrightness2, imgbtnBrightness3, imgbtnBrightness4, imgbtnBrightness5, linearAdmob,
          linearBacklight, linearCheckUseManualFocus, linearFirstScreen, linearFirstZoomRate,
          linearFriendRecommend, linearMagnifierColor, linearOptionAfterDrag, linearRecommend,
          linearSoundVibration, radioFirstScreenFront, radioFirstScreenRear, radioFirstZoom0,
          radioFirstZoom1, radioFirstZoom2, radioFirstZoom3, radioOption1AfterDrag,
          radioOption2AfterDrag, radioOption3AfterDrag);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException carrying that name. No binding is returned, so
    // callers never hold a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
