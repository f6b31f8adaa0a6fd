/*
 * Runs a camera screen with a live GL preview, twelve filter thumbnails, a circular magnifier that
 * follows a drag, photo capture and video recording. onCreate wires the views, seek bars and ad
 * banner, then permissionProcess shows the preview and installs tap-to-focus once the needed
 * permissions are granted. The GL view posts bitmaps to mHandler: what 1 draws a magnifier frame,
 * what 2 redraws the filter thumbnails, and what 3 saves a JPEG, adding the magnifier on top when
 * mBmpZoom holds a frame. favoriteFilters mirrors a preference string of "config;percent" entries
 * joined by "|", and it must be loaded before any favorite lookup runs.
 */
package com.lanlevio.stampcamera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lanlevio.stampcamera.databinding.ActivityMainBinding;
import com.lanlevio.stampcamera.gallery.PhotosActivity;
import com.lanlevio.stampcamera.util.DateUtil;
import com.lanlevio.stampcamera.util.GalleryUtil;
import com.lanlevio.stampcamera.util.Image;
import com.lanlevio.stampcamera.util.PreferenceUtil;
import com.lanlevio.stampcamera.util.TreePermission;
import com.lanlevio.stampcamera.util.UnitUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorSeekBar.OnSeekBarChangeListener;

import devlight.io.library.ntb.NavigationTabBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.wysaid.camera.CameraInstance;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraGLSurfaceView;
import org.wysaid.view.CameraRecordGLSurfaceView;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * The activity is also the click listener for every button and filter thumbnail, and onClick
 * chooses the action by comparing the clicked view with binding fields and the thumbnail array.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity instance within the process; it is created lazily when
     * a back-facing camera opens and is then used to switch the torch.
     */
    private static CameraManager mCameraManager;
    private ActivityMainBinding binding;
    /**
     * When isCaptureMode is true, mHandler decodes these resources instead of using camera frames:
     * captureZoomImageId for magnifier and thumbnail frames, and captureFullImageId for the saved
     * photo.
     */
    int captureFullImageId, captureZoomImageId;
    /**
     * Id of the first back-facing camera that reports a flash entry; it stays null until a back
     * camera has opened, and the torch toggle in onClick depends on it.
     */
    private String mCameraId;
    boolean isCaptureMode = false;

    // 필터 관련
    ArrayList<NavigationTabBar.Model> aryFilterTab = null;
    /**
     * The three arrays are parallel and hold 12 slots each, so index ii names one thumbnail card,
     * its GL view and its number label, and it is also the column within a tab's block of effects.
     */
    CardView[] cardview_filter = null;
    ImageGLSurfaceView[] surfaceview_filter = null;
    TextView[] textview_filter = null;
    /**
     * Selected emoji tab; the last tab (index aryFilterTab.size() - 1, which is 7) is the
     * favorites tab, while tabs 0 to 6 each map to a block of 12 entries in Common.EFFECT_CONFIGS.
     */
    int selFilterTab = 0;
    /**
     * Filter strength in percent, 0 to 100, used for thumbnails and for filters picked from a
     * non-favorite tab; onCreate replaces this initial 50 with 75 before the seek bars read it.
     */
    int filterValue = 50;
    /**
     * Path of the mp4 being recorded; it is set when recording starts and read by the
     * end-of-recording callback for the media scan and the thumbnail.
     */
    String recodingFile = "";
    Vibrator vibrator;
    /**
     * Index of the native custom filter applied by btnTest; it wraps around using the library's
     * custom filter count.
     */
    int customFilterIndex = 0;
    /**
     * circleFrame is drawn over the magnifier for packages other than the two magnifier packages,
     * and noneBmp fills favorite slots that have no entry.
     */
    Bitmap circleFrame = null, noneBmp = null;

    /**
     * Maps a raw resource id to the sample id that SoundPool.load returned, so playback can be
     * requested by resource id.
     */
    private SparseIntArray sound_ids;
    SoundPool sound_pool;

    /**
     * zoomValue is the magnifier scale from 1 to 10; mBacklightBrightness is an index from 1 to 5;
     * mOptionAfterDrag chooses what lifting the finger does (1 stops streaming and freezes the
     * frame, 2 closes the magnifier); mXRate and mYRate keep the last drag position in percent.
     */
    int zoomValue, mBacklightBrightness, mOptionAfterDrag, mXRate, mYRate;
    float zoomFilterContrast, zoomFilterBrightness, zoomFilterSaturation, zoomFilterSharpen;
    /**
     * Native effect string for the magnifier; when it is empty, frames are drawn without a filter.
     */
    String zoomFilterStr = "";

    AdView mAdViewBanner = null;

    /**
     * Set once every permission passes, so a later permission result does not run
     * permissionProcess again.
     */
    boolean isPermissionOk = false;
    long vibOne = 30;
    /**
     * Pattern given to vibrate(pattern, -1) when recording stops: alternating 30 ms waits and
     * buzzes, played once.
     */
    long[] vibPattern = {30, 30, 30, 30};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance is never rebuilt: it relaunches the app through its launch intent
        // and ends the process with System.exit, so the setup below runs only on a fresh start.
        if (savedInstanceState != null) {
            Intent dsIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(dsIntent);

            finish();
            System.exit(0);

        } else {

            binding = ActivityMainBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // Every control below sends its clicks to onClick, which tells them apart by view
            // identity.
            binding.glsurfaceview.setOnClickListener(this);
            binding.frameBackground.setOnClickListener(this);
            binding.btnFilters.setOnClickListener(this);
            binding.btnTest.setOnClickListener(this);
            binding.btnQuickShot.setOnClickListener(this);
            binding.btnRecord.setOnClickListener(this);
            binding.cardviewShot.setOnClickListener(this);
            binding.btnZoomFiltersDefault.setOnClickListener(this);
            binding.btnZoomClose.setOnClickListener(this);
            binding.btnSetup.setOnClickListener(this);
            binding.btnCameraSwitch.setOnClickListener(this);
            binding.btnAutoFocus.setOnClickListener(this);
            binding.btnCameraFlash.setOnClickListener(this);
            binding.btnFilterFavorite.setOnClickListener(this);
            binding.frameFilters.setOnClickListener(this);

            // 필터 레이아웃
            cardview_filter = new CardView[12];
            // Each included card layout contributes its GL preview and number label; the previews
            // start GONE and are shown only while the filter panel is open.
            surfaceview_filter = new ImageGLSurfaceView[12];
            textview_filter = new TextView[12];
            cardview_filter[0] = binding.itemFliters1.getRoot();
            cardview_filter[1] = binding.itemFliters2.getRoot();
            cardview_filter[2] = binding.itemFliters3.getRoot();
            cardview_filter[3] = binding.itemFliters4.getRoot();
            cardview_filter[4] = binding.itemFliters5.getRoot();
            cardview_filter[5] = binding.itemFliters6.getRoot();
            cardview_filter[6] = binding.itemFliters7.getRoot();
            cardview_filter[7] = binding.itemFliters8.getRoot();
            cardview_filter[8] = binding.itemFliters9.getRoot();
            cardview_filter[9] = binding.itemFliters10.getRoot();
            cardview_filter[10] = binding.itemFliters11.getRoot();
            cardview_filter[11] = binding.itemFliters12.getRoot();
            for (int ii = 0; ii < surfaceview_filter.length; ii++) {
                surfaceview_filter[ii] = cardview_filter[ii].findViewById(R.id.glsurfaceview_filter);
                textview_filter[ii] = cardview_filter[ii].findViewById(R.id.textview_num);
                // Aspect-fill display plus the media-overlay and on-top Z order make each small GL
                // surface draw above the full-screen camera surface instead of behind it.
                surfaceview_filter[ii].setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL);
                surfaceview_filter[ii].setZOrderMediaOverlay(true);
                surfaceview_filter[ii].setZOrderOnTop(true);
                surfaceview_filter[ii].setVisibility(View.GONE);
                surfaceview_filter[ii].setOnClickListener(this);
            }

            DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
            // The screen size is also stored in Common statics, and it is used below for the
            // recording size and for the square magnifier layout.
            int screenWidth = Common.scrWidth = displayMetrics.widthPixels;
            int screenHeight = Common.scrHeight = displayMetrics.heightPixels;

            // Gives the native filter library a way to load images by name from the app's assets;
            // a missing asset is logged and yields null, and loadImageOK recycles the bitmap once
            // the native side has used it.
            CGENativeLibrary.setLoadImageCallback(new CGENativeLibrary.LoadImageCallback() {
                @Override
                public Bitmap loadImage(String name, Object arg) {
                    AssetManager am = MainActivity.this.getAssets();

                    InputStream is = null;
                    Bitmap bmp = null;

                    try {
                        is = am.open(name);
                    } catch (IOException e) {
                        Log.e("libCGE_java", "Can not open file " + name);
                        return null;
                    }

                    bmp = BitmapFactory.decodeStream(is);
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return bmp;
                }

                @Override
                public void loadImageOK(Bitmap bmp, Object arg) {
                    bmp.recycle();
                }
            }, null);

            // Recording and snapshot output take the full screen pixel size, for example 1080 x
            // 2340 on such a display.
            binding.glsurfaceview.presetRecordingSize(screenWidth, screenHeight); // 사진 사이즈를 설정.
            // Preference value 1, which is also the default, starts with the camera facing
            // forward; any other stored value starts the other camera.
            if (PreferenceUtil.instance(this).get("optionFirstCameraScreen", 1) == 1) {
                binding.glsurfaceview.presetCameraForward(true);
            } else {
                binding.glsurfaceview.presetCameraForward(false);
            }
            // The GL view delivers magnifier, thumbnail and capture bitmaps as messages to this
            // handler.
            binding.glsurfaceview.setHandler(mHandler);
            // Touches on the drag area position and show the magnifier; see onTouchDragArea.
            binding.frameDragArea.setOnTouchListener(onTouchDragArea);

            // The default index 4 maps to a window brightness of 0.8 in setBackLightBrightness.
            mBacklightBrightness = PreferenceUtil.instance(this).get("BacklightBrightness", 4);
            setBackLightBrightness(mBacklightBrightness);

            // Default 1 means lifting the finger freezes the magnifier; the setup dialog's dismiss
            // handler reloads this value.
            mOptionAfterDrag = PreferenceUtil.instance(this).get("optionAfterDrag", 1);

            // The zoom area is the screen width plus 60 dp tall and starts 52 dp from the top; for
            // example, at 1080 px wide and density 3 it is 1080 + 180 = 1260 px tall.
            int zoomHeight = UnitUtil.dpToPx(this, 60);
            FrameLayout.LayoutParams llparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenWidth + zoomHeight);
            int tempValue = UnitUtil.dpToPx(this, 0);
            llparams.setMargins(tempValue, UnitUtil.dpToPx(this, 52), tempValue, tempValue);
            binding.frameZoomArea.setLayoutParams(llparams);

            // For the two magnifier package names the zoom surface is a full-width square;
            // otherwise it is inset 4 dp on every side, for example 1080 - 2 x 12 = 1056 px square
            // at density 3.
            if (getPackageName().equals("com.lanlevio.magnifier2free") || getPackageName().equals("com.lanlevio.magnifier2pro")) {
                llparams = new FrameLayout.LayoutParams(screenWidth, screenWidth);
                llparams.setMargins(0, 0, 0, 0);
                binding.surfaceviewZoom.setLayoutParams(llparams);

            } else {
                tempValue = UnitUtil.dpToPx(this, 4);
                llparams = new FrameLayout.LayoutParams(screenWidth - (tempValue * 2), screenWidth - (tempValue * 2));
                llparams.setMargins(tempValue, tempValue, tempValue, tempValue);
                binding.surfaceviewZoom.setLayoutParams(llparams);
            }

            // Keeps the magnifier surface above the camera GL surface, like the thumbnail
            // surfaces.
            binding.surfaceviewZoom.setZOrderMediaOverlay(true);
            binding.surfaceviewZoom.setZOrderOnTop(true);

            circleFrame = BitmapFactory.decodeResource(getResources(), R.drawable.circle_frame);
            noneBmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_none);

            // Must run before any favorite lookup, because existFavoriteFilters,
            // addFavoriteFilters and removeFavoriteFilters all dereference favoriteFilters, which
            // starts as null.
            getFavoriteFilters();

            // Eight tabs: seven emoji tabs index blocks of Common.EFFECT_CONFIGS, covering entries
            // 0 to 83, and the eighth, the favorite face, is the favorites tab that is recognised
            // by its position as the last one.
            aryFilterTab = new ArrayList<>();
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.emo1_in_love), Color.WHITE).build());
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.emo1_smiling), Color.WHITE).build());
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.emo1_dizzy), Color.WHITE).build());
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.emo1_cool), Color.WHITE).build());
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.emo1_cry), Color.WHITE).build());
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.emo1_flushed), Color.WHITE).build());
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.emo1_scared2), Color.WHITE).build());
            aryFilterTab.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.icon_favorite_face), Color.WHITE).build());
            binding.tabbarFilter.setModels(aryFilterTab);
            binding.tabbarFilter.setModelIndex(selFilterTab, true);
            // Only the end of a tab change updates selFilterTab; the next what-2 message then
            // redraws all twelve thumbnails for the new tab.
            binding.tabbarFilter.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {
                @Override
                public void onStartTabSelected(NavigationTabBar.Model model, int index) {
                }

                @Override
                public void onEndTabSelected(NavigationTabBar.Model model, int index) {
                    // The thumbnails keep showing the previous tab's filters until the GL view
                    // sends its next filter frame.
                    selFilterTab = index;
                }
            });

            // The panel's strength bar runs from 0 to 100 and starts at 75; it sets filterValue,
            // which both thumbnail rendering and filter selection read, and it does not change the
            // filter already applied.
            binding.seekbarFilter.setMin(0f);
            binding.seekbarFilter.setMax(100f);
            filterValue = 75;
            binding.seekbarFilter.setProgress(filterValue);
            binding.seekbarFilter.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                    filterValue = progress;
                }
            });

            // This bar changes the intensity of the filter currently applied to the preview, and
            // it starts at the same 75.
            binding.seekbarFilterValue.setMin(0f);
            binding.seekbarFilterValue.setMax(100f);
            binding.seekbarFilterValue.setProgress(filterValue);
            binding.seekbarFilterValue.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                    binding.glsurfaceview.setFilterIntensity(progress / 100f);

                    // The intensity is read back and rounded to a percent so the favorite key
                    // matches the form addFavoriteFilters wrote; for example, progress 40 gives
                    // 0.4, then 40, then the key "config;40".
                    String filterConfig = binding.glsurfaceview.getCurrentConfig();
                    int intensity = Math.round(binding.glsurfaceview.getCurrentIntensity() * 100);
                    if (existFavoriteFilters(filterConfig, intensity)) {
                        binding.btnFilterFavorite.setImageResource(R.drawable.icon_favorite_on);
                    } else {
                        binding.btnFilterFavorite.setImageResource(R.drawable.icon_favorite_off);
                    }
                }
            });

            // Saved magnifier filter settings; the defaults are contrast 1, brightness 0,
            // saturation 1, sharpen 2 and zoom 3.
            zoomFilterContrast = PreferenceUtil.instance(this).get("zoomFilterContrast", 1f);
            zoomFilterBrightness = PreferenceUtil.instance(this).get("zoomFilterBrightness", 0f);
            zoomFilterSaturation = PreferenceUtil.instance(this).get("zoomFilterSaturation", 1f);
            zoomFilterSharpen = PreferenceUtil.instance(this).get("zoomFilterSharpen", 2f);
            zoomValue = PreferenceUtil.instance(this).get("zoomValue", 3);
            // The string is built only if some value differs from contrast 1, brightness 0,
            // saturation 1 or sharpen 0; with the default sharpen of 2 it is built, giving
            // "@adjust brightness 0.0 @adjust contrast 1.0 @adjust saturation 1.0 @adjust sharpen
            // 2.0", and Locale.US keeps the decimal point a dot for the native parser.
            if (zoomFilterContrast != 1f || zoomFilterBrightness != 0f || zoomFilterSaturation != 1f || zoomFilterSharpen != 0f) {
                zoomFilterStr = String.format(Locale.US, "@adjust brightness %.1f @adjust contrast %.1f @adjust saturation %.1f @adjust sharpen %.1f", zoomFilterBrightness, zoomFilterContrast, zoomFilterSaturation, zoomFilterSharpen);
            }
            // Each magnifier bar saves its value, updates the matching field and calls
            // setZoomFilter, which rebuilds zoomFilterStr from all four bars; the ranges are
            // contrast 0.1 to 3, brightness -1 to 1, saturation 0 to 3 and sharpen -1 to 15.
            binding.seekbarZoomContrast.setMin(0.1f);
            binding.seekbarZoomContrast.setMax(3.0f);
            binding.seekbarZoomContrast.setProgress(zoomFilterContrast);
            binding.seekbarZoomContrast.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                    PreferenceUtil.instance(MainActivity.this).set("zoomFilterContrast", progressFloat);
                    zoomFilterContrast = progressFloat;
                    setZoomFilter();
                }
            });
            // Brightness runs from -1 to 1, with 0 as the neutral default.
            binding.seekbarZoomBrightness.setMin(-1f);
            binding.seekbarZoomBrightness.setMax(1f);
            binding.seekbarZoomBrightness.setProgress(zoomFilterBrightness);
            binding.seekbarZoomBrightness.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                    PreferenceUtil.instance(MainActivity.this).set("zoomFilterBrightness", progressFloat);
                    zoomFilterBrightness = progressFloat;
                    setZoomFilter();
                }
            });
            // Saturation runs from 0 to 3, with 1 as the neutral default.
            binding.seekbarZoomSaturation.setMin(0f);
            binding.seekbarZoomSaturation.setMax(3f);
            binding.seekbarZoomSaturation.setProgress(zoomFilterSaturation);
            binding.seekbarZoomSaturation.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                    PreferenceUtil.instance(MainActivity.this).set("zoomFilterSaturation", progressFloat);
                    zoomFilterSaturation = progressFloat;
                    setZoomFilter();
                }
            });
            // Sharpen runs from -1 to 15; its stored default of 2 is above the neutral 0 used in
            // onCreate's test.
            binding.seekbarZoomSharpen.setMin(-1f);
            binding.seekbarZoomSharpen.setMax(15f);
            binding.seekbarZoomSharpen.setProgress(zoomFilterSharpen);
            binding.seekbarZoomSharpen.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                    PreferenceUtil.instance(MainActivity.this).set("zoomFilterSharpen", progressFloat);
                    zoomFilterSharpen = progressFloat;
                    setZoomFilter();
                }
            });
            // Magnifier scale from 1 to 10, saved on every change.
            binding.seekbarZoomValue.setMin(1f);
            binding.seekbarZoomValue.setMax(10f);
            binding.seekbarZoomValue.setProgress(zoomValue);
            binding.seekbarZoomValue.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                    PreferenceUtil.instance(MainActivity.this).set("zoomValue", progress);
                    zoomValue = progress;
                    // The scale is pushed only when it actually changes; if streaming is off,
                    // because the finger was lifted with option 1, a one-time frame is requested
                    // so the frozen magnifier redraws at the new scale.
                    if (binding.glsurfaceview.getZoomScale() != zoomValue) {
                        if (binding.glsurfaceview.getSendZoomBitmap()) {
                            binding.glsurfaceview.setZoomScale(zoomValue);
                        } else {
                            binding.glsurfaceview.setZoomScale(zoomValue);
                            binding.glsurfaceview.setSendZoomBitmap1Time(true);
                        }
                    }
                }
            });

            // This callback may arrive off the UI thread, so all view and seek-bar work is wrapped
            // in runOnUiThread.
            binding.glsurfaceview.setCameraEvent(new CameraGLSurfaceView.CameraEvent() {
                @Override
                public void onCameraOpened(final CameraInstance cameraInstance) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On the front camera the flash button is hidden and deselected, and
                            // the torch is turned off when the API level is 23 or higher and a
                            // back camera id is already known.
                            if (cameraInstance.getFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                binding.btnCameraFlash.setVisibility(View.INVISIBLE);
                                binding.btnCameraFlash.setSelected(false);
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mCameraManager != null && mCameraId != null) {
                                        mCameraManager.setTorchMode(mCameraId, false);
                                    }
                                    binding.btnCameraFlash.setImageResource(R.drawable.i061_flash);
                                } catch (CameraAccessException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // On the back camera the flash button appears, and the camera
                                // manager and flash camera id are looked up once, then reused on
                                // later opens.
                                binding.btnCameraFlash.setVisibility(View.VISIBLE);
                                if (mCameraManager == null) {
                                    mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                                }
                                if (mCameraId == null) {
                                    try {
                                        String[] camList = mCameraManager.getCameraIdList();
                                        for (String cam_id : camList) {
                                            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cam_id);
                                            Boolean flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                                            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                                            // Cameras whose characteristics give no flash entry
                                            // are skipped, and the first back-facing camera left
                                            // over becomes mCameraId; on a lookup failure
                                            // mCameraId stays null.
                                            if (flash == null) {
                                                continue;
                                            }
                                            if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                                                mCameraId = cam_id;
                                                break;
                                            }
                                        }

                                    } catch (CameraAccessException e) {
                                        mCameraId = null;
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Cameras without zoom support hide the zoom slider; otherwise it
                            // spans 0 to getMaxZoom in whole steps and shows the camera's zoom
                            // ratio strings as tooltips.
                            if (!cameraInstance.getZoomSupported()) {
                                binding.seekbarZoom2.setVisibility(View.GONE);
                            } else {
                                binding.seekbarZoom2.setVisibility(View.VISIBLE);

                                List<String> zoomStrings = cameraInstance.getZoomRatiosStr();
                                binding.seekbarZoom2.getLeftSeekBar().setTooltipTexts(zoomStrings);
                                binding.seekbarZoom2.setRangeRules(0f, cameraInstance.getMaxZoom(), 0f, 1);
                                binding.seekbarZoom2.setOnRangeChangedListener(new OnRangeChangedListener() {
                                    @Override
                                    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                                        // Only drags by the user change the camera zoom, so the
                                        // programmatic setValue calls in the start-up ramp below
                                        // do not feed back into it.
                                        if (isFromUser) {
                                            cameraInstance.setZoom((int) leftValue);
                                            // With the freeze-after-drag option and the magnifier
                                            // showing, one fresh frame is requested so the frozen
                                            // magnifier reflects the new zoom.
                                            if (mOptionAfterDrag == 1) {
                                                if (binding.frameZoomArea.getVisibility() == View.VISIBLE) {
                                                    binding.glsurfaceview.setSendZoomBitmap1Time(true);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                                    }

                                    @Override
                                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                                    }
                                });

                                // The starting zoom is optionFirstZoomRate percent of the maximum
                                // (default 10), reached in five steps 100 ms apart; for example,
                                // max 60 gives a target of 6 and integer steps 1, 2, 3, 4, 6, and
                                // a rate of 0 skips the ramp.
                                int firstZoomRate = PreferenceUtil.instance(MainActivity.this).get("optionFirstZoomRate", 10);
                                if (firstZoomRate > 0) {
                                    for (int ii = 1; ii <= 5; ii++) {
                                        final int zoomRate = (cameraInstance.getMaxZoom() * firstZoomRate / 100) * ii / 5;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.seekbarZoom2.setValue(zoomRate);
                                                cameraInstance.setZoom(zoomRate);
                                            }
                                        }, ii * 100);
                                    }
                                }
                            }

                            // Exposure bounds come from the camera, and any exception here leaves
                            // the bar's range and position unchanged while the listener is still
                            // attached.
                            try {
                                binding.seekbarExposure.setVisibility(View.VISIBLE);
                                binding.seekbarExposure.setMin(cameraInstance.getExposureMin());
                                binding.seekbarExposure.setMax(cameraInstance.getExposureMax());
                                binding.seekbarExposure.setProgress(cameraInstance.getParams().getExposureCompensation());
                            } catch (Exception e) {
                            }
                            binding.seekbarExposure.setOnSeekChangeListener(new OnSeekBarChangeListener() {
                                @Override
                                public void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch) {
                                }

                                @Override
                                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
                                }

                                @Override
                                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                                }

                                @Override
                                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean b) {
                                    // Exposure takes the integer progress directly as the
                                    // compensation index, and like zoom it requests one magnifier
                                    // frame when the view is frozen.
                                    cameraInstance.setExposure(progress);
                                    if (mOptionAfterDrag == 1) {
                                        if (binding.frameZoomArea.getVisibility() == View.VISIBLE) {
                                            binding.glsurfaceview.setSendZoomBitmap1Time(true);
                                        }
                                    }
                                }
                            });

                            // Continuous autofocus movement triggers the centred focus animation,
                            // which autoFocusAniCenter limits to once every 2 seconds.
                            try {
                                cameraInstance.getCameraDevice().setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                                    @Override
                                    public void onAutoFocusMoving(boolean start, Camera camera) {
                                        autoFocusAniCenter(true);
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            });

            // 광고 설정.
            if (getPackageName().equals("com.lanlevio.utelescopepro") || getPackageName().equals("com.lanlevio.magnifier2pro")) {
                // These two package names show no ads: the container is hidden, and the banner
                // below is skipped for the same two names.
                binding.linearAdmob.setVisibility(View.GONE);
            } else if (getPackageName().equals("com.threeb.utelescope")) {
                // This package always uses its own fixed pair of banner and full-screen unit ids.
                Common.ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000001";
                Common.ADMOB_FULL_SCREEN = "ca-app-pub-0000000000000000/0000000002";

            } else if (getPackageName().equals("com.lanlevio.utelescopefree")) {
                // About 15 percent of launches (nextInt(100) values 0 to 14) use the first id
                // pair, and the rest use the second; the choice is made again on each fresh start.
                if ((new Random().nextInt(100)) < 15) {
                    Common.ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000003";
                    Common.ADMOB_FULL_SCREEN = "ca-app-pub-0000000000000000/0000000004";
                } else {
                    Common.ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000005";
                    Common.ADMOB_FULL_SCREEN = "ca-app-pub-0000000000000000/0000000006";
                }

            } else if (getPackageName().equals("com.lanlevio.magnifier2free")) {
                // The same 15 to 85 split applies here, with this package's two id pairs.
                if ((new Random().nextInt(100)) < 15) {
                    Common.ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000007";
                    Common.ADMOB_FULL_SCREEN = "ca-app-pub-0000000000000000/0000000008";
                } else {
                    Common.ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000009";
                    Common.ADMOB_FULL_SCREEN = "ca-app-pub-0000000000000000/0000000010";
                }
            }
            // The banner is built for every package except the two listed, using the unit id in
            // Common.ADMOB_BANNER.
            if (!getPackageName().equals("com.lanlevio.utelescopepro") && !getPackageName().equals("com.lanlevio.magnifier2pro")) {
                mAdViewBanner = new AdView(this);
                mAdViewBanner.setAdSize(AdSize.BANNER);

                mAdViewBanner.setAdUnitId(Common.ADMOB_BANNER);
                // One banner request is made per fresh start; packages that set no ids above keep
                // whatever Common.ADMOB_BANNER already holds.
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdViewBanner.loadAd(adRequest);
                mAdViewBanner.setVisibility(View.VISIBLE);
                binding.linearAdmob.addView(mAdViewBanner);
            }

            // The four beeps are loaded under their resource ids; onClick plays beep_hi when
            // starting a shot or recording and beep when recording stops.
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            initSound();
            loadSound(R.raw.beep);
            loadSound(R.raw.beep_hi);
            loadSound(R.raw.beep_start);
            loadSound(R.raw.beep_end);

            // Makes the volume keys adjust the system stream, which is the same stream the
            // SoundPool attributes use.
            setVolumeControlStream(AudioManager.STREAM_SYSTEM);

            // The flag is reset before the check so that only permissionProcess sets it.
            isPermissionOk = false;
            permissionProcess();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the SoundPool and clears the id map, so later loadSound or playSound calls do
        // nothing.
        releaseSound();

        super.onDestroy();
    }

    /**
     * Shows the preview and sets up tap-to-focus only when every permission in the set passes;
     * when the check fails nothing here runs, and onRequestPermissionsResult calls this method
     * again once all results are granted.
     */
    void permissionProcess() {
        String[] aryPermission;

        // API 33 and above use the separate image, video and audio media permissions; older
        // versions use the legacy storage read and write permissions together with camera and
        // microphone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            aryPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            aryPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        if (TreePermission.check(this, aryPermission)) {
            isPermissionOk = true;
            binding.glsurfaceview.setVisibility(View.VISIBLE);

            // 마지막 촬영이미지 미리보기.
            ArrayList<Image> aryImage = GalleryUtil.getImagesFromPath(this, MainApplication.photoDir, -1);
            // Entry 0 of the photo folder listing is shown as the last shot, and media_type 1 adds
            // the movie badge over its thumbnail.
            if (aryImage.size() > 0 && binding.cardviewShot != null) {
                binding.cardviewShot.setVisibility(View.VISIBLE);
                Glide
                        .with(this)
                        .load(aryImage.get(0).path)
                        .into(binding.imageviewShot);

                if (aryImage.get(0).media_type == 1) {
                    binding.imageviewShotMovie.setVisibility(View.VISIBLE);
                } else {
                    binding.imageviewShotMovie.setVisibility(View.GONE);
                }
            }

            // Tap-to-focus listener; it always returns false, so the touch is never consumed here
            // and default handling still follows.
            binding.glsurfaceview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Does nothing when manual focus is turned off in the preferences (it is on by
                    // default) or while the manual focus animation is still running.
                    if (PreferenceUtil.instance(MainActivity.this).get("checkUseManualFocus", true) == false) return false;
                    else if (manualAnimationing) return false;

                    if (binding.glsurfaceview != null && binding.glsurfaceview.getVisibility() == View.VISIBLE) {
                        // Only single-finger presses start a focus; moves and multi-touch gestures
                        // are ignored.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            if (motionEvent.getPointerCount() == 1) {
                                float x = motionEvent.getX();
                                float y = motionEvent.getY();

                                // The tap is mapped to camera area space from -1000 to 1000 with
                                // the axes swapped, and the horizontal one reversed: the view's y
                                // becomes the horizontal centre and (width - x) the vertical one;
                                // for example, on 1080 x 1920 a tap at (270, 960) gives centres 0
                                // and 500.
                                float touchMajor = binding.glsurfaceview.getWidth();
                                float touchMinor = binding.glsurfaceview.getHeight();

                                // 터치 위치를 카메라 좌표(-1000 ~ 1000)로 변환한다.
                                int centerY = (int) (y / touchMinor * 2000 - 1000);
                                int centerX = (int) ((touchMajor - x) / touchMajor * 2000 - 1000);

                                // A 100-unit square centred on the mapped point; continuing the
                                // example it is Rect(-50, 450, 50, 550).
                                final Rect touchRect = new Rect(
                                        centerY - 50,
                                        centerX - 50,
                                        centerY + 50,
                                        centerX + 50);

                                // Each edge is clamped to the legal -1000 to 1000 range, so a tap
                                // at the bottom edge (centre 1000) gives left 950 and right 1000.
                                if (touchRect.left < -1000) {
                                    touchRect.left = -1000;
                                }
                                if (touchRect.top < -1000) {
                                    touchRect.top = -1000;
                                }
                                if (touchRect.right > 1000) {
                                    touchRect.right = 1000;
                                }
                                if (touchRect.bottom > 1000) {
                                    touchRect.bottom = 1000;
                                }

                                // The edges are reordered if clamping ever left them equal or
                                // inverted, because camera areas need left < right and top <
                                // bottom.
                                if (touchRect.left >= touchRect.right) {
                                    int temp = touchRect.left;
                                    touchRect.left = touchRect.right;
                                    touchRect.right = temp;
                                }
                                if (touchRect.top >= touchRect.bottom) {
                                    int temp = touchRect.top;
                                    touchRect.top = touchRect.bottom;
                                    touchRect.bottom = temp;
                                }

                                Log.d("onlytree", String.format("Rect[%d, %d - %d, %d]", touchRect.left, touchRect.top, touchRect.right, touchRect.bottom));

                                try {
                                    List<Camera.Area> focusList = new ArrayList<>();
                                    // 1000 is the highest area weight the camera API accepts; the
                                    // single area serves as both focus and metering area in
                                    // setArea.
                                    Camera.Area focusArea = new Camera.Area(touchRect, 1000);
                                    focusList.add(focusArea);

                                    // Applies the area and switches to macro or auto focus mode;
                                    // camera errors here are caught by the surrounding try.
                                    setArea(binding.glsurfaceview.cameraInstance().getCameraDevice(), focusList);

                                    // Showing the auto-focus button lets the user return to
                                    // continuous focus through autoFocusBtn.
                                    binding.btnAutoFocus.setVisibility(View.VISIBLE);
                                    binding.spaceAutoFocus.setVisibility(View.VISIBLE);
                                    manualFocusAni((int) x, (int) y);

                                    // A single focus run at the new area; the result turns the
                                    // focus ring green on success and red on failure.
                                    binding.glsurfaceview.cameraInstance().getCameraDevice().autoFocus(new Camera.AutoFocusCallback() {
                                        @Override
                                        public void onAutoFocus(boolean success, Camera camera) {
                                            if (success) {
                                                manualFocusAniGreen();

                                            } else {
                                                manualFocusAniRed();
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    return false;
                }
            });
        }
    }

    /**
     * Puts the given areas into the focus and metering settings when the camera supports at least
     * one of each, then picks macro mode when both are supported and the list is not null, and
     * auto mode otherwise.
     */
    void setArea(Camera camera, List<Camera.Area> parm_focusAreas) {
        Camera.Parameters mParameters;
        mParameters = camera.getParameters();

        int maxFocusAreas = mParameters.getMaxNumFocusAreas();
        int maxMeteringAreas = mParameters.getMaxNumMeteringAreas();

        // Each setting is applied only if the camera reports a maximum count above zero;
        // unsupported settings are left untouched.
        if (maxFocusAreas > 0) {
            mParameters.setFocusAreas(parm_focusAreas);
        }

        if (maxMeteringAreas > 0) {
            mParameters.setMeteringAreas(parm_focusAreas);
        }

        boolean bEnableTouchFocus = false;
        if (parm_focusAreas == null || maxFocusAreas < 1 || maxMeteringAreas < 1) {
            bEnableTouchFocus = false;
        } else {
            bEnableTouchFocus = true;
        }

        if (bEnableTouchFocus) { // 터치영역 설정을 사용하면 macro모드로 바꾼다.
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
        } else { // 자동 모드로 동작.
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        // All changes take effect in this one setParameters call; a rejected value surfaces as an
        // exception, which the tap handler catches.
        camera.setParameters(mParameters);
    }

    /**
     * Empty results are ignored; once permissions are fine further results are ignored too; full
     * approval reruns permissionProcess, and any denial shows the rationale and opens the app
     * settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults != null && grantResults.length > 0) {
            if (isPermissionOk) {
            } else {
                if (TreePermission.isGrantAll(grantResults)) {
                    permissionProcess();
                } else {
                    TreePermission.isRationale(this, permissions);
                    TreePermission.goAppSetting(this);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The GL view follows the activity lifecycle so the camera is opened on resume and let go
        // on pause.
        binding.glsurfaceview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.glsurfaceview.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the filter panel, then the magnifier, and only then falls through to
        // the default behaviour.
        if (binding.cardviewFilters.getVisibility() == View.VISIBLE) {
            onClick(binding.frameFilters);
        } else if (binding.frameZoomArea.getVisibility() == View.VISIBLE) {
            zoomClose(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is dropped when Common.isRepeat() returns true.
        if (Common.isRepeat()) return;

        // The button's selected state is the torch on/off flag; on API levels below 23 only the
        // icon and selection change, and the torch call needs mCameraManager and mCameraId to have
        // been set by a back camera opening.
        if (v == binding.btnCameraFlash) {
            if (!binding.btnCameraFlash.isSelected()) {
                binding.btnCameraFlash.setSelected(true);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mCameraManager.setTorchMode(mCameraId, true);
                    }
                    binding.btnCameraFlash.setImageResource(R.drawable.i056_flash);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            } else {
                binding.btnCameraFlash.setSelected(false);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mCameraManager.setTorchMode(mCameraId, false);
                    }
                    binding.btnCameraFlash.setImageResource(R.drawable.i061_flash);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        } else if (v == binding.btnCameraSwitch) {
            // After switching, if the camera is now the front one and manual focus was active (the
            // button is visible), focus goes back to continuous mode.
            binding.glsurfaceview.switchCamera();
            if (binding.glsurfaceview.isCameraBackForward() == false) {
                if ((binding.btnAutoFocus.getVisibility() == View.VISIBLE)) {
                    autoFocusBtn();
                }
            }
        } else if (v == binding.btnAutoFocus) {
            autoFocusBtn();
        } else if (v == binding.btnZoomFiltersDefault) {
            // Resets contrast to 1, brightness to 0, saturation to 1, sharpen to 2 and zoom to 3.
            binding.seekbarZoomContrast.setProgress(1f);
            binding.seekbarZoomBrightness.setProgress(0f);
            binding.seekbarZoomSaturation.setProgress(1f);
            binding.seekbarZoomSharpen.setProgress(2f);
            binding.seekbarZoomValue.setProgress(3f);

        } else if (v == binding.frameBackground) {
            // Tapping the dim background closes the magnifier only when it is open.
            if (binding.frameZoomArea.getVisibility() == View.VISIBLE) {
                zoomClose(true);
            }
        } else if (v == binding.btnZoomClose) {
            zoomClose(true);
        } else if (v == binding.btnFilters) {
            // Opening the filter panel first closes the magnifier, then removes the live filter
            // with an empty config and asks the GL view to send frames for the thumbnails; closing
            // it stops those frames.
            if (binding.frameZoomArea.getVisibility() == View.VISIBLE) {
                zoomClose(true);
            }
            if (binding.cardviewFilters.getVisibility() != View.VISIBLE) {
                binding.frameFilters.setVisibility(View.VISIBLE);

                binding.glsurfaceview.setFilterWithConfig("");
                binding.glsurfaceview.setSendFilterBitmap(true);
                binding.cardviewFilters.setVisibility(View.VISIBLE);
                for (int ii = 0; ii < surfaceview_filter.length; ii++) {
                    surfaceview_filter[ii].setVisibility(View.VISIBLE);
                }
            } else {
                binding.frameFilters.setVisibility(View.GONE);

                binding.glsurfaceview.setSendFilterBitmap(false);
                binding.cardviewFilters.setVisibility(View.GONE);
                for (int ii = 0; ii < surfaceview_filter.length; ii++) {
                    surfaceview_filter[ii].setVisibility(View.GONE);
                }
            }
        } else if (v == binding.frameFilters) {
            // The panel's backdrop closes it when tapped, in the same way as the button's closing
            // branch.
            binding.frameFilters.setVisibility(View.GONE);

            binding.glsurfaceview.setSendFilterBitmap(false);
            binding.cardviewFilters.setVisibility(View.GONE);
            for (int ii = 0; ii < surfaceview_filter.length; ii++) {
                surfaceview_filter[ii].setVisibility(View.GONE);
            }
        } else if (v == binding.btnTest) {
            // Steps to the next native custom filter and wraps to 0 after the last one (with 5
            // filters, index 4 becomes 0), then builds it inside queueEvent so the native object
            // is created on the GL thread.
            customFilterIndex = (++customFilterIndex) % CGENativeLibrary.cgeGetCustomFilterNum();
            binding.glsurfaceview.queueEvent(new Runnable() {
                @Override
                public void run() {
                    long customFilterId = CGENativeLibrary.cgeCreateCustomNativeFilter(customFilterIndex, 1.0f, true);
                    binding.glsurfaceview.getRecorder().setNativeFilter(customFilterId);
                }
            });
        } else if (v == binding.btnQuickShot) {
            // Vibration defaults to on and the shutter sound to off; setSnapShot makes the GL view
            // send a full frame as a what-3 message, which mHandler saves.
            boolean useSound = PreferenceUtil.instance(this).get("checkShutterSound", false);
            boolean vibrate = PreferenceUtil.instance(this).get("checkShutterVibration", true);
            if (vibrate) {
                vibrator.vibrate(vibOne);
            }
            if (useSound) {
                sound_pool.play(sound_ids.get(R.raw.beep_hi), 1, 1, 0, 0, 1f);
            }
            binding.glsurfaceview.setSnapShot(true);

        } else if (v == binding.btnRecord) {
            if (!binding.glsurfaceview.isRecording()) {
                // The video goes into the photo folder, named by DateUtil.curDate with an .mp4
                // extension.
                recodingFile = MainApplication.photoDir + "/" + DateUtil.curDate(MainActivity.this) + ".mp4";
                boolean useSound = PreferenceUtil.instance(this).get("checkShutterSound", false);
                boolean vibrate = PreferenceUtil.instance(this).get("checkShutterVibration", true);
                if (vibrate) {
                    vibrator.vibrate(vibOne);
                }
                if (useSound) {
                    sound_pool.play(sound_ids.get(R.raw.beep_hi), 1, 1, 0, 0, 1f);
                }

                // The pulsing button and the timer start only if the recorder reports success;
                // otherwise the button stays still.
                binding.glsurfaceview.startRecording(recodingFile, new CameraRecordGLSurfaceView.StartRecordingCallback() {
                    @Override
                    public void startRecordingOver(boolean success) {
                        if (success) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Shrinks the record button to 90 percent around its centre
                                    // every 500 ms, restarting each cycle.
                                    ScaleAnimation shotAnim = new ScaleAnimation(1, 0.9f, 1, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                                    shotAnim.setDuration(500);
                                    // An infinite repeat count keeps the pulse going until
                                    // clearAnimation when recording ends.
                                    shotAnim.setRepeatCount(Animation.INFINITE);
                                    shotAnim.setRepeatMode(Animation.RESTART);
                                    binding.btnRecord.startAnimation(shotAnim);

                                    recodingTextStart();
                                }
                            });
                        }
                    }
                });
            } else {
                // Stopping uses the double-buzz pattern once and the lower beep, which sets it
                // apart from the start signal.
                boolean useSound = PreferenceUtil.instance(this).get("checkShutterSound", false);
                boolean vibrate = PreferenceUtil.instance(this).get("checkShutterVibration", true);
                if (vibrate) {
                    vibrator.vibrate(vibPattern, -1);
                }
                if (useSound) {
                    sound_pool.play(sound_ids.get(R.raw.beep), 1, 1, 0, 0, 1f);
                }

                // After the file is closed, the UI thread stops the pulse and the timer, asks the
                // media scanner to index the new mp4, and shows it as the last shot.
                binding.glsurfaceview.endRecording(new CameraRecordGLSurfaceView.EndRecordingCallback() {
                    @Override
                    public void endRecordingOK() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnRecord.clearAnimation();

                                recodingTextStop();

                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(new File(recodingFile));
                                mediaScanIntent.setData(uri);
                                sendBroadcast(mediaScanIntent);

                                setImageviewShot(recodingFile);
                            }
                        });
                    }
                });
            }
        } else if (v == binding.cardviewShot) {
            // The magnifier is closed and its bitmap recycled before the gallery screen opens.
            zoomClose(true);
            Intent intentGallery = new Intent(this, PhotosActivity.class);
            startActivity(intentGallery);

        } else if (v == binding.btnSetup) {
            // Closes the magnifier and the filter panel first so the dialog opens over a clear
            // preview.
            zoomClose();

            if (binding.frameFilters.getVisibility() == View.VISIBLE) {
                onClick(binding.frameFilters);
            }

            // The setup dialog opens at the top; on dismissal only brightness and the after-drag
            // option are reloaded, and brightness is reapplied only if its index changed.
            DialogPlus dialog = DialogPlus.newDialog(MainActivity.this)
                    .setContentHolder(new SetupView(R.layout.layout_setup, this))
                    .setGravity(Gravity.TOP)
                    .setCancelable(true)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            int newBacklightBrightness = PreferenceUtil.instance(MainActivity.this).get("BacklightBrightness", 4);
                            if (mBacklightBrightness != newBacklightBrightness) {
                                setBackLightBrightness(newBacklightBrightness);
                            }
                            mOptionAfterDrag = PreferenceUtil.instance(MainActivity.this).get("optionAfterDrag", 1);
                        }
                    })
                    .create();
            dialog.show();
        } else if (v == binding.btnFilterFavorite) {
            // Toggles the current filter in favorites under the key "config;percent", then sets
            // the star icon from the list's new state.
            String filterConfig = binding.glsurfaceview.getCurrentConfig();
            int intensity = Math.round(binding.glsurfaceview.getCurrentIntensity() * 100);
            if (!existFavoriteFilters(filterConfig, intensity)) {
                addFavoriteFilters(filterConfig, intensity);
            } else {
                removeFavoriteFilters(filterConfig, intensity);
            }

            if (existFavoriteFilters(filterConfig, intensity)) {
                binding.btnFilterFavorite.setImageResource(R.drawable.icon_favorite_on);
            } else {
                binding.btnFilterFavorite.setImageResource(R.drawable.icon_favorite_off);
            }

        } else {
            // Any other click is checked against the twelve thumbnail views; a click on none of
            // them does nothing.
            int selFilter = -1;
            for (int ii = 0; ii < surfaceview_filter.length; ii++) {
                if (v == surfaceview_filter[ii]) {
                    selFilter = ii;
                    break;
                }
            }

            if (selFilter >= 0) {
                String filterConfig = null;
                float intensity = 0f;

                // On a normal tab the effect index is tab x 12 + slot, so tab 2, slot 5 is entry
                // 29, at the panel strength; on the favorites tab the slot's "config;percent"
                // entry is split, and an empty slot leaves filterConfig null so nothing is
                // applied.
                if (selFilterTab != aryFilterTab.size() - 1) {
                    int effectIndex = selFilterTab * surfaceview_filter.length + selFilter;
                    filterConfig = Common.EFFECT_CONFIGS[effectIndex];
                    intensity = filterValue / 100f;

                } else {
                    if (selFilter < favoriteFilters.size()) {
                        String strFilter[] = favoriteFilters.get(selFilter).split(";");
                        filterConfig = strFilter[0];
                        intensity = Integer.parseInt(strFilter[1]) / 100f;
                    }
                }

                // The intensity is set right after the config so the new filter takes effect at
                // once.
                if (filterConfig != null) {
                    binding.glsurfaceview.setFilterWithConfig(filterConfig);
                    binding.glsurfaceview.setFilterIntensity(intensity); // 바로 필터값 변경하여 동작돌게함.
                    // The per-filter intensity bar is shown only for a non-empty config, and it is
                    // set to the chosen strength, for example 75 for 0.75.
                    if (binding.glsurfaceview.getCurrentConfig().length() > 0) {
                        binding.linearCurFilterValue.setVisibility(View.VISIBLE);
                        binding.seekbarFilterValue.setProgress(intensity * 100f);
                    } else {
                        binding.linearCurFilterValue.setVisibility(View.GONE);
                    }

                    // The percent is rounded (0.75 becomes 75), matching the
                    // form addFavoriteFilters writes.
                    if (existFavoriteFilters(filterConfig, Math.round(intensity * 100f))) {
                        binding.btnFilterFavorite.setImageResource(R.drawable.icon_favorite_on);
                    } else {
                        binding.btnFilterFavorite.setImageResource(R.drawable.icon_favorite_off);
                    }

                    // Picking a filter closes the panel and stops the thumbnail frames, in the
                    // same way as tapping the backdrop.
                    binding.frameFilters.setVisibility(View.GONE);

                    binding.glsurfaceview.setSendFilterBitmap(false);
                    binding.cardviewFilters.setVisibility(View.GONE);
                    for (int ii = 0; ii < surfaceview_filter.length; ii++) {
                        surfaceview_filter[ii].setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Leaves manual focus: hides the button, clears the focus and metering areas where supported,
     * sets continuous-video focus and registers the focus-move animation again; any camera
     * exception is ignored and the button stays hidden.
     */
    void autoFocusBtn() {
        try {
            binding.btnAutoFocus.setVisibility(View.GONE);
            binding.spaceAutoFocus.setVisibility(View.GONE);

            Camera camera = binding.glsurfaceview.cameraInstance().getCameraDevice();
            Camera.Parameters mParameters;
            mParameters = camera.getParameters();

            int maxFocusAreas = mParameters.getMaxNumFocusAreas();
            int maxMeteringAreas = mParameters.getMaxNumMeteringAreas();

            if (maxFocusAreas > 0) {
                mParameters.setFocusAreas(null);
            }

            if (maxMeteringAreas > 0) {
                mParameters.setMeteringAreas(null);
            }

            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            binding.glsurfaceview.cameraInstance().getCameraDevice().setParameters(mParameters);

            binding.glsurfaceview.cameraInstance().getCameraDevice().setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                @Override
                public void onAutoFocusMoving(boolean start, Camera camera) {
                    autoFocusAniCenter(true);
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Shorthand that always recycles the magnifier bitmap.
     */
    void zoomClose() {
        zoomClose(true);
    }

    /**
     * Fades the backdrop out only if the magnifier was showing, stops frame streaming and hides
     * both views; with isRecycleMemory true, mBmpZoom is recycled and cleared, so later captures
     * save the plain photo without a magnifier overlay.
     */
    void zoomClose(boolean isRecycleMemory) {
        if (binding.frameZoomArea.getVisibility() == View.VISIBLE) { // 확대 영역이 보일때 처리.
            AlphaAnimation fadeAnim = new AlphaAnimation(1.0f, 0.0f);
            fadeAnim.setDuration(500);
            fadeAnim.setFillAfter(true);
            binding.frameBackground.startAnimation(fadeAnim);
        }
        binding.glsurfaceview.setSendZoomBitmap(false);
        binding.frameZoomArea.setVisibility(View.INVISIBLE);
        binding.surfaceviewZoom.setVisibility(View.INVISIBLE);

        if (isRecycleMemory) {
            if (mBmpZoom != null) {
                mBmpZoom.recycle();
                mBmpZoom = null;
            }
        }
    }

    // 확대시 드래그 처리.
    private View.OnTouchListener onTouchDragArea = new View.OnTouchListener() {
        // The drag area's size is cached on the first touch; a size of 0 at that point is read
        // again on the next touch.
        int mWidth = 0, mHeight = 0;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (mWidth == 0) {
                mWidth = binding.frameDragArea.getWidth();
                mHeight = binding.frameDragArea.getHeight();
            }

            // A press places and opens the magnifier, a move re-centres it, and a release either
            // freezes it or closes it, depending on mOptionAfterDrag.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    // Coordinates are clamped to the area, because touch points can fall outside
                    // the view during a gesture.
                    x = x < 0 ? 0 : x > mWidth ? mWidth : x;
                    y = y < 0 ? 0 : y > mHeight ? mHeight : y;

                    // The position is sent as a whole percent of the area; for example, x = 540 in
                    // a 1080-wide area gives 50.
                    int xRate = (int) (x * 100f / mWidth);
                    int yRate = (int) (y * 100f / mHeight);
                    binding.glsurfaceview.setZoomXY(xRate, yRate);

                    // The backdrop fades in only when the magnifier was hidden, so repeated
                    // presses on an open magnifier do not restart the fade.
                    if (binding.frameZoomArea.getVisibility() != View.VISIBLE) {
                        AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
                        fadeAnim.setDuration(500);
                        fadeAnim.setFillAfter(true);
                        binding.frameBackground.setAlpha(1.0f);
                        binding.frameBackground.startAnimation(fadeAnim);
                    }

                    // Continuous streaming is switched on at the current scale, so each new frame
                    // arrives as a what-1 message.
                    binding.glsurfaceview.setSendZoomBitmap(true);
                    binding.glsurfaceview.setZoomScale(zoomValue);
                    binding.surfaceviewZoom.setVisibility(View.VISIBLE);
                    binding.frameZoomArea.setVisibility(View.VISIBLE);

                    break;
                }
                // Moves only re-centre the magnifier; the streaming state set on the press is
                // kept.
                case MotionEvent.ACTION_MOVE: {
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    x = x < 0 ? 0 : x > mWidth ? mWidth : x;
                    y = y < 0 ? 0 : y > mHeight ? mHeight : y;

                    int xRate = (int) (x * 100f / mWidth);
                    int yRate = (int) (y * 100f / mHeight);
                    binding.glsurfaceview.setZoomXY(xRate, yRate);
                    mXRate = xRate;
                    mYRate = yRate;

                    Log.d("onlytree", String.format("총크기(%d, %d) Raw(%d, %d), XY(%d, %d) Rate(%d, %d)", mWidth, mHeight, (int) motionEvent.getRawX(), (int) motionEvent.getRawY(), (int) motionEvent.getX(), (int) motionEvent.getY(), xRate, yRate));
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Option 1 stops streaming so the last drawn frame stays visible, option 2
                    // closes the magnifier and recycles its bitmap, and any other value keeps
                    // streaming.
                    if (mOptionAfterDrag == 1) {
                        binding.glsurfaceview.setSendZoomBitmap(false);
                    } else if (mOptionAfterDrag == 2) {
                        zoomClose(true);
                    }
                    break;
                }
            }

            return false;
        }
    };

    /**
     * The latest magnifier frame, owned by this activity: it is recycled when the next frame
     * replaces it or by zoomClose(true), and capture and the delayed filter redraw both read it.
     */
    Bitmap mBmpZoom = null;
    /**
     * Created on the UI thread, so the GL view's bitmaps are handled there: what 1 is a magnifier
     * frame, what 2 a thumbnail source frame, and what 3 a full capture.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) { // 확대기능.
                // A frame is drawn while streaming is on or once per one-time request; the
                // one-time flag is cleared first so each request gives exactly one draw.
                if (binding.glsurfaceview.getSendZoomBitmap() || binding.glsurfaceview.getSendZoomBitmap1Time()) {
                    if (binding.glsurfaceview.getSendZoomBitmap1Time() == true) {
                        binding.glsurfaceview.setSendZoomBitmap1Time(false);
                    }
                    SurfaceHolder sh = null;
                    Canvas canvas = null;

                    sh = binding.surfaceviewZoom.getHolder();

                    try {
                        sh.setFormat(PixelFormat.TRANSLUCENT);
                        // lockCanvas returns null when the surface is not ready; the previous
                        // mBmpZoom is still recycled in that case, and the new frame is kept only
                        // when it is drawn.
                        canvas = sh.lockCanvas(null);
                        synchronized (sh) {
                            if (mBmpZoom != null) {
                                mBmpZoom.recycle();
                                mBmpZoom = null;
                            }

                            if (canvas != null) {
                                // 클리어.
                                canvas.drawColor(Color.TRANSPARENT);

                                // 이미지 표시.
                                mBmpZoom = (Bitmap) msg.obj;

                                // The unfiltered message bitmap is kept as mBmpZoom, so capture
                                // and the delayed filter redraw can apply the current filter again
                                // later.
                                Bitmap bmp = null;
                                if (isCaptureMode) {
                                    bmp = BitmapFactory.decodeResource(getResources(), captureZoomImageId);
                                } else {
                                    bmp = (Bitmap) msg.obj;
                                }

                                // The native effect string is applied only when it is non-empty,
                                // which produces a separate filtered bitmap.
                                if (zoomFilterStr != null && zoomFilterStr.length() > 0) {
                                    bmp = CGENativeLibrary.filterImage_MultipleEffects(bmp, zoomFilterStr, 1.0f);
                                }

                                // For the two magnifier packages, makeBitmap adds a bezel at the
                                // view's width and recycles the circle it was given; otherwise the
                                // circle is drawn inset 4 dp at the top left and 10 dp at the
                                // bottom right, for example into Rect(12, 12, 1026, 1026) in a
                                // 1056 px view at density 3, with circleFrame stretched over the
                                // whole view.
                                Bitmap circleBitmap = getCircularBitmap(bmp);
                                if (getPackageName().equals("com.lanlevio.magnifier2free") || getPackageName().equals("com.lanlevio.magnifier2pro")) {
                                    circleBitmap = makeBitmap(circleBitmap, binding.surfaceviewZoom.getWidth());
                                    canvas.drawBitmap(circleBitmap, 0, 0, null);
                                    circleBitmap.recycle();

                                } else {
                                    int borderMargin = UnitUtil.dpToPx(MainActivity.this, 4);
                                    int magnifierSize = UnitUtil.dpToPx(MainActivity.this, 10);

                                    // 원형이미지
                                    canvas.drawBitmap(circleBitmap, new Rect(0, 0, circleBitmap.getWidth(), circleBitmap.getHeight()), new Rect(borderMargin, borderMargin, binding.surfaceviewZoom.getWidth() - magnifierSize, binding.surfaceviewZoom.getHeight() - magnifierSize), null);

                                    // 원형프레임
                                    canvas.drawBitmap(circleFrame, new Rect(0, 0, circleFrame.getWidth(), circleFrame.getHeight()), new Rect(0, 0, binding.surfaceviewZoom.getWidth(), binding.surfaceviewZoom.getHeight()), null);

                                    circleBitmap.recycle();
                                }
                            }
                        }
                    } finally {
                        // Posting the canvas in finally releases the surface lock even if drawing
                        // throws.
                        if (canvas != null) {
                            sh.unlockCanvasAndPost(canvas);
                        }
                    }
                }
            } else if (msg.what == 2) { // 필터 목록 보이기.
                // In capture mode the thumbnails use the decoded resource instead of the camera
                // frame.
                Bitmap bmp = (Bitmap) msg.obj;
                if (isCaptureMode) {
                    bmp = BitmapFactory.decodeResource(getResources(), captureZoomImageId);
                }

                // Frames that arrive after the panel has closed are skipped.
                if (binding.glsurfaceview.getSendFilterBitmap()) {
                    final long sec = System.currentTimeMillis();

                    // 간단하게 표시시간 줄이기 위하여 동일한 bitmap을 각 surfaceview에 정의된 필터로 수정하여 표시함.
                    int useTab = selFilterTab;
                    // The tab is read once into useTab, so all twelve thumbnails in one pass come
                    // from the same tab even if the selection changes meanwhile.
                    String filterConfig = "";
                    float intensity = 0f;
                    boolean blank = false;
                    // The same source bitmap is drawn in every slot with that slot's effect:
                    // normal tabs use entry tab x 12 + slot at the panel strength, favorites use
                    // their stored config and percent, and empty favorite slots show noneBmp with
                    // no effect.
                    for (int ii = 0; ii < surfaceview_filter.length; ii++) {
                        blank = false;
                        if (useTab != aryFilterTab.size() - 1) {
                            int effectIndex = useTab * surfaceview_filter.length + ii;
                            filterConfig = Common.EFFECT_CONFIGS[effectIndex];
                            intensity = filterValue / 100f;
                        } else {
                            if (ii < favoriteFilters.size()) {
                                String strFilter[] = favoriteFilters.get(ii).split(";");
                                filterConfig = strFilter[0];
                                intensity = Integer.parseInt(strFilter[1]) / 100f;
                            } else {
                                blank = true;
                            }
                        }

                        if (blank) {
                            surfaceview_filter[ii].setImageBitmapWithConfig(noneBmp, "", 0);
                        } else {
                            surfaceview_filter[ii].setImageBitmapWithConfig(bmp, filterConfig, intensity);
                        }
                    }

                    Log.d("onlytree11", String.format("### Draw : %d(%s)", (System.currentTimeMillis() - sec), ""));
                }
            } else if (msg.what == 3) { // capture 처리.
                // In capture mode the saved image is the full-size capture resource instead of the
                // camera frame.
                Bitmap bmp = (Bitmap) msg.obj;
                if (isCaptureMode) {
                    bmp = BitmapFactory.decodeResource(getResources(), captureFullImageId);
                }

                // With a magnifier frame present, the capture is copied into a new ARGB bitmap and
                // the filtered circular magnifier is drawn onto it 60 dp from the top, in a
                // screen-width square.
                if (mBmpZoom != null) {
                    Bitmap bmpResult = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmpResult);

                    canvas.drawBitmap(bmp, 0, 0, null);

                    // Positions use the screen width for both sides of the magnifier square; at
                    // 1080 px and density 3, magnifierSize is 30 and topMargin 180.
                    DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;
                    int height = width;
                    int magnifierSize = UnitUtil.dpToPx(MainActivity.this, 10);
                    int topMargin = UnitUtil.dpToPx(MainActivity.this, 60);

                    Bitmap bmpZoom = mBmpZoom;
                    if (zoomFilterStr != null && zoomFilterStr.length() > 0) {
                        bmpZoom = CGENativeLibrary.filterImage_MultipleEffects(mBmpZoom, zoomFilterStr, 1.0f);
                    }
                    Bitmap circleBitmap = getCircularBitmap(bmpZoom);

                    // The magnifier packages draw makeBitmap's bezelled circle at (0, topMargin);
                    // the others draw the circle into Rect(30, 210, 1050, 1200) and the frame into
                    // Rect(15, 195, 1065, 1230) for that 1080 px, density-3 example.
                    if (getPackageName().equals("com.lanlevio.magnifier2free") || getPackageName().equals("com.lanlevio.magnifier2pro")) {
                        circleBitmap = makeBitmap(circleBitmap, binding.surfaceviewZoom.getWidth());
                        canvas.drawBitmap(circleBitmap, 0, topMargin, null);
                        circleBitmap.recycle();
                    } else {
                        // 원형이미지
                        int borderMargin = UnitUtil.dpToPx(MainActivity.this, 5);
                        canvas.drawBitmap(circleBitmap, new Rect(0, 0, circleBitmap.getWidth(), circleBitmap.getHeight()), new Rect(magnifierSize, magnifierSize + topMargin, width - magnifierSize, height - magnifierSize*2 + topMargin), null);

                        // 원형프레임
                        canvas.drawBitmap(circleFrame, new Rect(0, 0, circleFrame.getWidth(), circleFrame.getHeight()), new Rect(borderMargin, borderMargin + topMargin, width - borderMargin, height - borderMargin*2 + topMargin), null);

                        circleBitmap.recycle();
                    }

                    // 사진을 저장한다.
                    bmp = bmpResult;
                }

                // The folder is created on demand, and the file is named by DateUtil.curDate with
                // a .jpg extension.
                File imageDir = new File(MainApplication.photoDir);
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
                String filePath = imageDir.getAbsolutePath() + "/" + DateUtil.curDate(MainActivity.this) + ".jpg";
                File saveFile = new File(filePath);

                // Compressed to JPEG at quality 100 in memory first, then written in one go; the
                // stream is closed in finally even if the write fails.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                try {
                    FileOutputStream fos = new FileOutputStream(saveFile);
                    try {
                        fos.write(byteArray);
                        fos.flush();
                    } finally {
                        fos.close();
                    }

                    // Gallery에서 보이게 하기 위하여 media scan을 호출해준다.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The media scan broadcast runs only after a successful write, because any
                    // exception skips straight to the catch.
                    intent.setData(Uri.fromFile(saveFile));
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Recycles the bitmap that was saved, which is the composed copy when a magnifier
                // was overlaid; the thumbnail then shows the new file path.
                bmp.recycle();

                setImageviewShot(filePath);
            }
        }
    };

    // 원형 비트맵 만들기.
    protected Bitmap getCircularBitmap(Bitmap bitmap) {
        // Crops to a centred square the size of the shorter side; for a 1080 x 1920 frame sx is
        // 1080.
        int sx = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(sx, sx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        // An opaque oval is drawn first as a mask; SRC_IN then keeps source pixels only where the
        // mask is, giving transparent corners.
        Rect rect = new Rect(0, 0, sx, sx);
        RectF rectF = new RectF(rect);
        canvas.drawOval(rectF, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Integer division happens before the float assignment; for 1080 x 1920 the top is (1080 -
        // 1920) / 2 = -420, which centres the frame vertically.
        final float left = (sx - bitmap.getWidth()) / 2;
        final float top = (sx - bitmap.getHeight()) / 2;
        canvas.drawBitmap(bitmap, left, top, paint);
        return output;
    }

    // 돋보기 십자선 그려주기.
    protected void drawScopeBitmap(Canvas canvas, int defaultValues) {
        // Draws the scope overlay centred in a defaultValues-sized square at the origin.
        drawScopeBitmap(canvas, defaultValues, 0, 0);
    }

    /**
     * Draws a grey bezel ring, dark edge rings that fade inward, a translucent centre circle, a
     * crosshair reaching a third of the size each way, and four short red ticks, all centred at
     * offset + defaultValues / 2.
     */
    protected void drawScopeBitmap(Canvas canvas, int defaultValues, int offsetX, int offsetY) {
        int MAGNIFIER_SIZE = UnitUtil.dpToPx(this, 6);
        int MAGNIFIER_OUTER_SIZE = UnitUtil.dpToPx(this, 1);
        int MAGNIFIER_INNER_LARGE = UnitUtil.dpToPx(this, 2);
        int MAGNIFIER_INNER_LARGE_1 = UnitUtil.dpToPx(this, 1);
        int MAGNIFIER_INNER_LARGE_2 = UnitUtil.dpToPx(this, 2);
        int MAGNIFIER_INNER_LARGE_3 = UnitUtil.dpToPx(this, 1);
        int MAGNIFIER_INNER_LARGE_4 = UnitUtil.dpToPx(this, 0.5f);
        int MAGNIFIER_INNER_WIDTH = UnitUtil.dpToPx(this, 10);
        int centerValue = defaultValues / 2;
        int xPoint = offsetX + centerValue;
        int yPoint = offsetY + centerValue;

        Paint cPaint = new Paint();
        cPaint.setStyle(Paint.Style.STROKE);
        cPaint.setAntiAlias(true);

        // 돋보기 외곽
        cPaint.setColor(Color.GRAY);
        cPaint.setStrokeWidth(MAGNIFIER_SIZE);
        // The bezel stroke is centred on this radius, so its outer edge touches the square; for
        // example, 600 px with a 6 dp (18 px) stroke gives a radius of 291.
        int outerRadius = (defaultValues - MAGNIFIER_SIZE) / 2;
        canvas.drawCircle(xPoint, yPoint, outerRadius, cPaint);

        // 확대된 영상 외곽 라인 그리기.
        cPaint.setColor(0xff222222);
        cPaint.setStrokeWidth(MAGNIFIER_OUTER_SIZE);
        canvas.drawCircle(xPoint, yPoint, outerRadius + MAGNIFIER_SIZE / 2, cPaint);

        // The fading rings step inward by the outer stroke width from the bezel's inner edge,
        // drawn at alpha aa, 66 and 22.
        int innerRadius = outerRadius - MAGNIFIER_SIZE / 2;
        canvas.drawCircle(xPoint, yPoint, innerRadius, cPaint);

        // 확대된 영상 외곽 내부 라인
        cPaint.setColor(0xaa222222);
        canvas.drawCircle(xPoint, yPoint, innerRadius - MAGNIFIER_OUTER_SIZE, cPaint);

        cPaint.setColor(0x66222222);
        canvas.drawCircle(xPoint, yPoint, innerRadius - MAGNIFIER_OUTER_SIZE * 2, cPaint);

        cPaint.setColor(0x22222222);
        canvas.drawCircle(xPoint, yPoint, innerRadius - MAGNIFIER_OUTER_SIZE * 3, cPaint);

        // 중심원
        cPaint.setColor(0x55888888);
        cPaint.setStrokeWidth(MAGNIFIER_INNER_LARGE);
        canvas.drawCircle(xPoint, yPoint, (defaultValues - MAGNIFIER_SIZE) / 4, cPaint);
        cPaint.setColor(0x55ffffff);
        cPaint.setStrokeWidth(MAGNIFIER_INNER_LARGE_1);
        canvas.drawCircle(xPoint, yPoint, (defaultValues - MAGNIFIER_SIZE) / 4, cPaint);

        // 중심선
        cPaint.setColor(0x55888888);
        cPaint.setStrokeWidth(MAGNIFIER_INNER_LARGE_2);
        canvas.drawLine(xPoint - defaultValues / 3, yPoint, xPoint + defaultValues / 3, yPoint, cPaint);       // 수평
        canvas.drawLine(xPoint, yPoint - defaultValues / 3, xPoint, yPoint + defaultValues / 3, cPaint);       // 수직
        cPaint.setColor(0x55ffffff);
        cPaint.setStrokeWidth(MAGNIFIER_INNER_LARGE_3);
        canvas.drawLine(xPoint - defaultValues / 3, yPoint, xPoint + defaultValues / 3, yPoint, cPaint);       // 수평
        canvas.drawLine(xPoint, yPoint - defaultValues / 3, xPoint, yPoint + defaultValues / 3, cPaint);       // 수직

        // 십자선이미지
        cPaint.setColor(0x88ff0000);
        cPaint.setStrokeWidth(MAGNIFIER_INNER_LARGE_4);

        // The step is an integer division turned to float; the ticks sit at -1.5, -0.5, 0.5 and
        // 1.5 steps from the centre, so 1000 px gives offsets of -300, -100, 100 and 300.
        float step = defaultValues / 5;
        for (int ii = 0; ii < 4; ii++) {
            float cy = yPoint + (ii - 1.5f) * step;
            canvas.drawLine(xPoint - MAGNIFIER_INNER_WIDTH, cy, xPoint + MAGNIFIER_INNER_WIDTH, cy, cPaint);
        }
    }

    //-------------------------------------------------------------
    // 자동포커스 에니메이션
    boolean isAutoFocusing = false;
    /**
     * True while the centre animation runs, and for 200 ms after it ends; it blocks both focus
     * animations from starting.
     */
    boolean centerAnimationing = false;
    /**
     * Time of the last accepted centre-animation request, 0 until the first one.
     */
    long autoFocusTick = 0;
    /**
     * True from the start of a manual focus animation until 1 s after it ends; it blocks further
     * tap focusing.
     */
    boolean manualAnimationing = false;

    // 자동초점 에니메이션
    public void autoFocusAniCenter(boolean autoFocusing) {
        // The first call is always accepted; later calls within 2000 ms of the last accepted one
        // are dropped before any state changes.
        if (autoFocusTick == 0) {
            autoFocusTick = System.currentTimeMillis();
        } else {
            long curTick = System.currentTimeMillis();
            if ((curTick - autoFocusTick) < 2000) {
                return;
            }
            autoFocusTick = curTick;
        }

        isAutoFocusing = autoFocusing;

        // Accepted calls still return here while an earlier animation is running, so animations
        // never overlap.
        if (centerAnimationing) {
            return;
        }

        centerAnimationing = true;

        // Resets the ring colours to white, undoing any green or red left by a manual focus
        // result.
        binding.viewFocusOutCircle.setBackgroundResource(R.drawable.drawable_focus_circle_white);
        binding.viewFocusInnerCircle.setBackgroundResource(R.drawable.drawable_focus_circle_white);
        binding.viewFocusSemiCircle.setBackgroundResource(R.drawable.drawable_focus_semicircle_gray);

        int centerPoint = UnitUtil.dpToPx(this, 50);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.frameFocus.getLayoutParams();
        // Offsets the focus frame by 50 dp up and left from the preview's centre.
        layoutParams.setMargins(binding.glsurfaceview.getWidth() / 2 - centerPoint, binding.glsurfaceview.getHeight() / 2 - centerPoint, 0, 0);

        binding.frameFocus.setLayoutParams(layoutParams);
        binding.frameFocus.setVisibility(View.VISIBLE);

        // The inner circle turns half a revolution in 500 ms and stays at its end angle.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);

        binding.frameFocusInCircle.startAnimation(rotateAnimation);

        // The outer circle grows to 1.2 for 250 ms, then a second scale to 0.8 starts at 250 ms,
        // all within one shared set.
        ScaleAnimation anim1 = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(250);

        ScaleAnimation anim2 = new ScaleAnimation(1, 0.8f, 1, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim2.setStartOffset(250);
        anim2.setDuration(250);

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(anim1);
        animSet.addAnimation(anim2);

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The frame hides as soon as the pulse ends, while the busy flag stays set 200 ms
                // longer to space out repeated triggers.
                binding.frameFocus.setVisibility(View.GONE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        centerAnimationing = false;
                    }
                }, 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.viewFocusOutCircle.startAnimation(animSet);

    }

    // 수동초점 에니메이션.
    public void manualFocusAni(int x, int y) {
        // Does nothing while either focus animation runs; otherwise it marks the manual animation
        // as busy.
        if (centerAnimationing) return;
        else if (manualAnimationing) return;
        else manualAnimationing = true;

        binding.viewFocusOutCircle.setBackgroundResource(R.drawable.drawable_focus_circle_white);
        binding.viewFocusInnerCircle.setBackgroundResource(R.drawable.drawable_focus_circle_white);
        binding.viewFocusSemiCircle.setBackgroundResource(R.drawable.drawable_focus_semicircle_gray);

        int centerPoint = UnitUtil.dpToPx(this, 50);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.frameFocus.getLayoutParams();
        // Offsets the frame by 50 dp up and left from the tap point.
        layoutParams.setMargins(x - centerPoint, y - centerPoint, 0, 0);

        binding.frameFocus.setLayoutParams(layoutParams);
        binding.frameFocus.setVisibility(View.VISIBLE);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);

        binding.frameFocusInCircle.startAnimation(rotateAnimation);

        ScaleAnimation anim1 = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(250);

        ScaleAnimation anim2 = new ScaleAnimation(1, 0.8f, 1, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim2.setStartOffset(250);
        anim2.setDuration(250);

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(anim1);
        animSet.addAnimation(anim2);

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The frame stays visible for 1 s after the pulse so the green or red result from
                // onAutoFocus can be seen, then the busy flag clears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.frameFocus.setVisibility(View.GONE);
                        manualAnimationing = false;
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.viewFocusOutCircle.startAnimation(animSet);
    }

    /**
     * Called from the autoFocus callback after a successful focus.
     */
    public void manualFocusAniGreen() {
        binding.viewFocusOutCircle.setBackgroundResource(R.drawable.drawable_focus_circle_green);
        binding.viewFocusInnerCircle.setBackgroundResource(R.drawable.drawable_focus_circle_green);
        binding.viewFocusSemiCircle.setBackgroundResource(R.drawable.drawable_focus_semicircle_green);
    }

    /**
     * Called from the autoFocus callback after a failed focus.
     */
    public void manualFocusAniRed() {
        binding.viewFocusOutCircle.setBackgroundResource(R.drawable.drawable_focus_circle_red);
        binding.viewFocusInnerCircle.setBackgroundResource(R.drawable.drawable_focus_circle_red);
        binding.viewFocusSemiCircle.setBackgroundResource(R.drawable.drawable_focus_semicircle_red);
    }
    //-------------------------------------------------------------

    // --------------------------------------------------------------
    // 동영상 녹화
    // --------------------------------------------------------------
    Handler recodingTextHandler = null;
    /**
     * Elapsed recording seconds, reset to 0 by recodingTextStart and increased by each tick.
     */
    int recodingSec = 0;

    /**
     * Shows 00:00 and schedules the first tick one second later; the handler is created on first
     * use and kept until stop.
     */
    public void recodingTextStart() {
        if (recodingTextHandler == null) {
            recodingTextHandler = new Handler();
        }

        binding.textviewRecoding.setVisibility(View.VISIBLE);
        binding.textviewRecoding.setText("00:00");
        recodingSec = 0;
        recodingTextHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recodingText();
            }
        }, 1000);
    }

    /**
     * Removes every pending tick and drops the handler, so a tick can no longer repost itself.
     */
    public void recodingTextStop() {
        if (recodingTextHandler != null) {
            recodingTextHandler.removeCallbacksAndMessages(null);
            recodingTextHandler = null;
        }

        binding.textviewRecoding.setVisibility(View.GONE);
    }

    public void recodingText() {
        recodingSec++;
        int min = 0;
        int sec = recodingSec;
        // Formats the count as minutes and seconds; for example, 75 gives 1 and 15, shown as
        // "01:15".
        if (recodingSec >= 60) {
            min = sec / 60;
            sec = sec - min * 60;
        }
        binding.textviewRecoding.setText(String.format("%02d:%02d", min, sec));

        // Each tick schedules the next one second later, so the timer runs until recodingTextStop
        // clears the handler.
        recodingTextHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recodingText();
            }
        }, 1000);
    }

    // --------------------------------------------------------------
    // 확대기 필터처리. (지연 동작)
    // --------------------------------------------------------------
    Handler handlerZoomFilter = null;
    /**
     * Redraws the stored mBmpZoom with the current filter while streaming is off, so filter
     * changes show on a frozen magnifier; it follows the same drawing steps as mHandler's what-1
     * branch.
     */
    Runnable runnableZoomFilter = new Runnable() {
        @Override
        public void run() {
            SurfaceHolder sh = null;
            Canvas canvas = null;

            // The canvas is posted in finally even when drawing fails; drawing errors are caught
            // inside and leave a cleared surface.
            sh = binding.surfaceviewZoom.getHolder();

            try {
                sh.setFormat(PixelFormat.TRANSLUCENT);
                canvas = sh.lockCanvas(null);
                synchronized (sh) {
                    if (canvas != null) {
                        // 클리어.
                        canvas.drawColor(Color.TRANSPARENT);

                        // 이미지 표시.
                        Bitmap zoomBmp = mBmpZoom;
                        // The filter is applied to a copy; mBmpZoom itself stays unfiltered for
                        // later redraws.
                        if (zoomFilterStr != null && zoomFilterStr.length() > 0) {
                            zoomBmp = CGENativeLibrary.filterImage_MultipleEffects(mBmpZoom, zoomFilterStr, 1.0f);
                        }

                        try {
                            Bitmap circleBitmap = getCircularBitmap(zoomBmp);

                            if (getPackageName().equals("com.lanlevio.magnifier2free") || getPackageName().equals("com.lanlevio.magnifier2pro")) {
                                circleBitmap = makeBitmap(circleBitmap, binding.surfaceviewZoom.getWidth());
                                canvas.drawBitmap(circleBitmap, 0, 0, null);
                                circleBitmap.recycle();

                            } else {
                                // The non-magnifier layout uses the same 10 dp right and bottom
                                // inset as the live path, with a 5 dp top-left inset.
                                int borderMargin = UnitUtil.dpToPx(MainActivity.this, 5);
                                int magnifierSize = UnitUtil.dpToPx(MainActivity.this, 10);

                                // 원형이미지
                                canvas.drawBitmap(circleBitmap, new Rect(0, 0, circleBitmap.getWidth(), circleBitmap.getHeight()), new Rect(borderMargin, borderMargin, binding.surfaceviewZoom.getWidth() - magnifierSize, binding.surfaceviewZoom.getHeight() - magnifierSize), null);

                                // 원형프레임
                                canvas.drawBitmap(circleFrame, new Rect(0, 0, circleFrame.getWidth(), circleFrame.getHeight()), new Rect(0, 0, binding.surfaceviewZoom.getWidth(), binding.surfaceviewZoom.getHeight()), null);

                                circleBitmap.recycle();
                            }
                        } catch (Exception e) {
                        }

                    }
                }
            } finally {
                if (canvas != null) {
                    sh.unlockCanvasAndPost(canvas);
                }
            }

        }
    };

    /**
     * Rebuilds the effect string from all four bars, always, even when the values are neutral;
     * while streaming, the next what-1 frame picks it up, and otherwise a single redraw is
     * scheduled.
     */
    void setZoomFilter() {
        zoomFilterStr = String.format(Locale.US, "@adjust brightness %.1f @adjust contrast %.1f @adjust saturation %.1f @adjust sharpen %.1f", binding.seekbarZoomBrightness.getProgressFloat(), binding.seekbarZoomContrast.getProgressFloat(), binding.seekbarZoomSaturation.getProgressFloat(), binding.seekbarZoomSharpen.getProgressFloat());
        Log.d("onlytree12", zoomFilterStr);

        if (binding.glsurfaceview.getSendZoomBitmap() == false) {
            // Each change cancels the pending redraw and schedules a new one 125 ms later, so a
            // fast drag gives one redraw after it pauses.
            if (handlerZoomFilter == null) {
                handlerZoomFilter = new Handler();
            } else {
                handlerZoomFilter.removeCallbacksAndMessages(null);
            }
            handlerZoomFilter.postDelayed(runnableZoomFilter, 125);
        }
    }

    /**
     * Shows the last-shot card if needed, loads the file with Glide, shows the movie badge for
     * paths ending in "mp4" and plays a 500 ms flip on the card.
     */
    void setImageviewShot(String filePath) {
        if (binding.cardviewShot.getVisibility() != View.VISIBLE) {
            binding.cardviewShot.setVisibility(View.VISIBLE);
        }
        Glide
                .with(this)
                .load(filePath)
                .into(binding.imageviewShot);

        if (filePath.endsWith("mp4")) {
            binding.imageviewShotMovie.setVisibility(View.VISIBLE);
        } else {
            binding.imageviewShotMovie.setVisibility(View.GONE);
        }

        YoYo.with(Techniques.FlipInY)
                .duration(500)
                .repeat(0)
                .playOn(findViewById(R.id.cardview_shot));
    }

    // 백라이트 밝기 조절.
    void setBackLightBrightness(int index) {
        // Indexes 1 to 5 map to 0.2, 0.4, 0.6, 0.8 and 1.0; any other index is stored but leaves
        // the window brightness as it was.
        mBacklightBrightness = index;
        WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
        if (index == 1) {
            layoutpars.screenBrightness = 0.2f;
        } else if (index == 2) {
            layoutpars.screenBrightness = 0.4f;
        } else if (index == 3) {
            layoutpars.screenBrightness = 0.6f;
        } else if (index == 4) {
            layoutpars.screenBrightness = 0.8f;
        } else if (index == 5) {
            layoutpars.screenBrightness = 1.0f;
        }
        getWindow().setAttributes(layoutpars);
    }

    // 즐겨찾기 필터 설정
    List<String> favoriteFilters = null;

    /**
     * favoriteFilters holds at most 12 "config;percent" strings, newest first, and
     * getFavoriteFilters fills it from the "|"-joined preference; pieces are appended to the
     * existing list, so it is meant to be loaded once, in onCreate.
     */
    List<String> getFavoriteFilters() {
        // A missing or empty preference becomes "", which splits to one empty piece that is then
        // skipped, leaving an empty list.
        String value = PreferenceUtil.instance(this).get("favoriteFilters");
        if (value == null) value = "";
        else if (value.length() <= 0) value = "";
        // The bar is escaped because split takes a regex; "a;75|b;40" gives two entries.
        String filterStr[] = value.split("\\|");

        if (favoriteFilters == null)
            favoriteFilters = new ArrayList<String>();

        for (int ii = 0; ii < filterStr.length; ii++) {
            if (filterStr[ii].length() > 0) {
                favoriteFilters.add(filterStr[ii]);
            }
        }

        return favoriteFilters;
    }

    /**
     * Adds the entry at the front, trims the list to 12 by dropping the oldest (last) one, and
     * saves the whole list joined with "|"; duplicates are not checked here, and onClick checks
     * existFavoriteFilters first.
     */
    void addFavoriteFilters(String filterConfig, int intensity) {
        // The key joins the config and the integer percent, for example "cfg;75", which is the
        // same format used by removeFavoriteFilters and existFavoriteFilters.
        String tempStr = String.format("%s;%d", filterConfig, intensity);

        favoriteFilters.add(0, tempStr);

        if (favoriteFilters.size() > 12) {
            favoriteFilters.remove(favoriteFilters.size() - 1);
        }

        // Rebuilds the stored string with "|" between entries only; an empty list stores "".
        tempStr = "";
        for (int ii = 0; ii < favoriteFilters.size(); ii++) {
            tempStr += favoriteFilters.get(ii);
            if (ii != favoriteFilters.size() - 1) {
                tempStr += "|";
            }
        }

        PreferenceUtil.instance(this).set("favoriteFilters", tempStr);
    }

    /**
     * Removes the first exact match only, then saves the list again; a missing key leaves the list
     * unchanged but still rewrites the preference.
     */
    void removeFavoriteFilters(String filterConfig, int intensity) {
        String tempStr = String.format("%s;%d", filterConfig, intensity);

        for (int ii = 0; ii < favoriteFilters.size(); ii++) {
            if (tempStr.equals(favoriteFilters.get(ii))) {
                favoriteFilters.remove(ii);
                break;
            }
        }
        tempStr = "";
        for (int ii = 0; ii < favoriteFilters.size(); ii++) {
            tempStr += favoriteFilters.get(ii);
            if (ii != favoriteFilters.size() - 1) {
                tempStr += "|";
            }
        }

        PreferenceUtil.instance(this).set("favoriteFilters", tempStr);
    }

    /**
     * Exact string match on "config;percent", so the same config at 75 and at 76 counts as two
     * different favorites.
     */
    boolean existFavoriteFilters(String filterConfig, int intensity) {
        String tempStr = String.format("%s;%d", filterConfig, intensity);
        for (int ii = 0; ii < favoriteFilters.size(); ii++) {
            if (tempStr.equals(favoriteFilters.get(ii))) {
                return true;
            }
        }

        return false;
    }

    // 사운드
    private void initSound() {
        // The pool is created once; on API 21 and above it uses sonification attributes on the
        // system stream with up to 4 streams, and older devices get a one-stream legacy pool on
        // the same stream.
        if (sound_pool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttrib = new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                sound_pool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(audioAttrib).build();
            } else {
                sound_pool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
            }
            sound_ids = new SparseIntArray();
        }
    }

    /**
     * Releasing the pool and clearing both fields makes later loadSound and playSound calls do
     * nothing.
     */
    private void releaseSound() {
        if (sound_pool != null) {
            sound_pool.release();
            sound_pool = null;
            sound_ids = null;
        }
    }

    /**
     * Stores the mapping from resource id to sample id; nothing happens if the pool was not
     * created or has been released.
     */
    private void loadSound(int resId) {
        if (sound_pool != null) {
            int id = sound_pool.load(this, resId, 1);
            sound_ids.put(resId, id);
        }
    }

    /**
     * Plays only resources registered by loadSound, at full volume on both channels, without
     * looping and at normal rate.
     */
    void playSound(int resId) {
        if (sound_pool != null) {
            if (sound_ids.indexOfKey(resId) >= 0) {
                int id = sound_ids.get(resId);
                sound_pool.play(id, 1, 1, 0, 0, 1f);
            }
        }
    }

    // 돋보기 비트맵 그리기.
    Bitmap makeBitmap(Bitmap bmpCircle, int orgSize) {
        // Builds an orgSize square with the circle image inset inside a bezel in the
        // "MagnifierColor" preference colour (grey by default), plus an edge line, a white rim and
        // fading inner rings; it recycles bmpCircle, so callers must use only the returned bitmap.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        int MAGNIFIER_SIZE = UnitUtil.dpToPx(this, 6);
        int magnifierColor = PreferenceUtil.instance(this).get("MagnifierColor", Color.GRAY);

        int MAGNIFIER_OUTER_SIZE = UnitUtil.dpToPx(this, 1);
        int INNER_WIDTH = UnitUtil.dpToPx(this, 1);
        int INNER_SIZE = UnitUtil.dpToPx(this, 1);

        // The image goes from MAGNIFIER_SIZE / 2 to orgSize - MAGNIFIER_SIZE; at 1080 px and
        // density 3 that is Rect(9, 9, 1062, 1062).
        Bitmap output = Bitmap.createBitmap(orgSize, orgSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // 확대이미지.
        canvas.drawBitmap(bmpCircle, new Rect(0, 0, bmpCircle.getWidth(), bmpCircle.getHeight()), new Rect(MAGNIFIER_SIZE / 2, MAGNIFIER_SIZE / 2, orgSize - MAGNIFIER_SIZE, orgSize - MAGNIFIER_SIZE), null);

        // 외각.
        int defaultValues = orgSize;
        // The bezel is centred on a radius of (size - stroke) / 2, for example (1080 - 18) / 2 =
        // 531, so its outer edge meets the bitmap edge.
        int centerValue = defaultValues / 2;
        int xPoint = centerValue;
        int yPoint = centerValue;
        int borderRadius = (defaultValues - MAGNIFIER_SIZE) / 2;

        // 외부 테두리
        paint.setColor(magnifierColor);
        paint.setStrokeWidth(MAGNIFIER_SIZE);
        canvas.drawCircle(xPoint, yPoint, borderRadius, paint);

        // 색인 외곽
        paint.setColor(0xff222222);
        paint.setStrokeWidth(MAGNIFIER_OUTER_SIZE);
        // A thin dark line on the outer edge, then a white rim just inside the bezel.
        canvas.drawCircle(xPoint, yPoint, (defaultValues - MAGNIFIER_OUTER_SIZE) / 2, paint);

        // 색인 기본 외곽
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(INNER_WIDTH);
        canvas.drawCircle(xPoint, yPoint, (defaultValues - MAGNIFIER_SIZE - INNER_WIDTH) / 2, paint);

        // 색인
        int indexRadius = borderRadius - MAGNIFIER_SIZE / 2;
        // Three dark rings step inward from the bezel's inner edge with fading alpha (aa, 66, 22).
        paint.setColor(0xaa222222);
        canvas.drawCircle(xPoint, yPoint, indexRadius - INNER_SIZE, paint);

        paint.setColor(0x66222222);
        canvas.drawCircle(xPoint, yPoint, indexRadius - INNER_SIZE * 2, paint);

        paint.setColor(0x22222222);
        canvas.drawCircle(xPoint, yPoint, indexRadius - INNER_SIZE * 3, paint);

        // The input circle is recycled here, which is why callers replace their reference with the
        // returned bitmap.
        bmpCircle.recycle();

        return output;
    }
}
