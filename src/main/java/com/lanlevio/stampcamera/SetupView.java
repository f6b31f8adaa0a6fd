/*
 * Builds the setup panel's content for a DialogPlus dialog and writes every change straight to the
 * default preferences through PreferenceUtil. DialogPlus calls getView, which binds the inflated
 * layout and runs init; init fills the controls from saved values before attaching change
 * listeners, and defers its click listeners by a post. One shared OnCheckedChangeListener handles
 * the three checkboxes and three radio rows, while onClick handles the brightness buttons, the
 * colour picker, the store links and sharing. The colour picker is a separate Dialog whose pick
 * updates both the preference and this panel's swatch.
 */
package com.lanlevio.stampcamera;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanlevio.stampcamera.databinding.DialogColorBinding;
import com.lanlevio.stampcamera.databinding.GridrowColorBinding;
import com.lanlevio.stampcamera.databinding.LayoutSetupBinding;
import com.lanlevio.stampcamera.util.PreferenceUtil;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * Content of the setup dialog (layout_setup) for DialogPlus. It shows the saved options and saves
 * each change at once, under the keys and defaults MainActivity reads.
 */
public class SetupView extends ViewHolder implements View.OnClickListener {
    /**
     * Used for preferences, the ad view, the colour Dialog and starting activities; a Dialog needs
     * a window token to show, so this should be an activity context.
     */
    Context mContext;
    /**
     * Null until getView runs; every other method here reads it, so none may be called earlier.
     */
    LayoutSetupBinding binding;

    /**
     * Button ii stands for brightness level ii + 1, both when saving in onClick and when marking
     * in setBrightnessSelected.
     */
    ImageButton[] imgbtnBrightness;
    // Radio index i stands for: after drag i + 1, first screen i (0 front, 1 rear), first zoom
    // i * 10 percent.
    RadioButton[] radioAfterDrag, radioFirstScreen, radioFirstZoom;

    public SetupView(int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    /**
     * DialogPlus asks for the view once, when it builds the dialog; the content inflated by
     * ViewHolder is bound and filled here.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.getView(inflater, parent);
        // Binds the view ViewHolder already inflated rather than inflating anew, so the bound
        // views are the ones DialogPlus shows; init must come after this.
        binding = LayoutSetupBinding.bind(getInflatedView());
        init();
        return view;
    }

    void init() {
        PreferenceUtil pref = PreferenceUtil.instance(mContext);

        imgbtnBrightness = new ImageButton[]{binding.imgbtnBrightness1, binding.imgbtnBrightness2, binding.imgbtnBrightness3, binding.imgbtnBrightness4, binding.imgbtnBrightness5};
        radioAfterDrag = new RadioButton[]{binding.radioOption1AfterDrag, binding.radioOption2AfterDrag, binding.radioOption3AfterDrag};
        radioFirstScreen = new RadioButton[]{binding.radioFirstScreenFront, binding.radioFirstScreenRear};
        radioFirstZoom = new RadioButton[]{binding.radioFirstZoom0, binding.radioFirstZoom1, binding.radioFirstZoom2, binding.radioFirstZoom3};

        // 저장된 값 표시.
        setBrightnessSelected(pref.get("BacklightBrightness", 4));
        // Saved as 1 to 3 and shown at index value - 1, so default 1 checks the first radio; a
        // saved value outside 1 to 3 leaves the row with nothing checked, since checkRadio then
        // matches no index.
        checkRadio(radioAfterDrag, pref.get("optionAfterDrag", 1) - 1);
        // Saved as the index itself, 0 front or 1 rear; default 1 checks the rear radio.
        checkRadio(radioFirstScreen, pref.get("optionFirstCameraScreen", 1));
        // Saved as a percent and divided by ten with integer division: default 10 checks index 1,
        // and a saved 25 would check index 2.
        checkRadio(radioFirstZoom, pref.get("optionFirstZoomRate", 10) / 10);
        binding.checkShutterSound.setChecked(pref.get("checkShutterSound", false));
        binding.checkShutterVibration.setChecked(pref.get("checkShutterVibration", true));
        binding.checkUseManualFocus.setChecked(pref.get("checkUseManualFocus", true));
        // Stored as an ARGB int; gray until a colour is picked in showColorDialog.
        binding.imageviewColor.setBackgroundColor(pref.get("MagnifierColor", Color.GRAY));

        // Listeners go on only after the saved values are shown above, so those setChecked calls
        // do not write the same values back.
        for (RadioButton radio : radioAfterDrag) {
            radio.setOnCheckedChangeListener(onCheckedChange);
        }
        for (RadioButton radio : radioFirstScreen) {
            radio.setOnCheckedChangeListener(onCheckedChange);
        }
        for (RadioButton radio : radioFirstZoom) {
            radio.setOnCheckedChangeListener(onCheckedChange);
        }
        binding.checkShutterSound.setOnCheckedChangeListener(onCheckedChange);
        binding.checkShutterVibration.setOnCheckedChangeListener(onCheckedChange);
        binding.checkUseManualFocus.setOnCheckedChangeListener(onCheckedChange);

        // DialogPlus puts its own click listener on every view with an id once it has the view, so
        // these are set when the dialog is shown.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                for (ImageButton imgbtn : imgbtnBrightness) {
                    imgbtn.setOnClickListener(SetupView.this);
                }
                binding.linearMagnifierColor.setOnClickListener(SetupView.this);
                binding.btnTelePro.setOnClickListener(SetupView.this);
                binding.btnMag2Pro.setOnClickListener(SetupView.this);
                binding.btnDualMagPro.setOnClickListener(SetupView.this);
                binding.linearRecommend.setOnClickListener(SetupView.this);
                binding.linearFriendRecommend.setOnClickListener(SetupView.this);
            }
        });

        // 광고 설정: the same banner as MainActivity's, and none for the two paid packages.
        if (!mContext.getPackageName().equals("com.lanlevio.utelescopepro") && !mContext.getPackageName().equals("com.lanlevio.magnifier2pro")) {
            AdView adView = new AdView(mContext);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(Common.ADMOB_BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            binding.linearAdmob.addView(adView);
        } else {
            // GONE rather than INVISIBLE, so the empty container takes no space in the two
            // packages without ads.
            binding.linearAdmob.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Brightness buttons are tested first, by reference; the third button saves level 3 and
        // marks itself, and the return skips the other checks.
        for (int ii = 0; ii < imgbtnBrightness.length; ii++) {
            if (v == imgbtnBrightness[ii]) {
                // MainActivity applies the new level when the dialog closes.
                PreferenceUtil.instance(mContext).set("BacklightBrightness", ii + 1);
                setBrightnessSelected(ii + 1);
                return;
            }
        }

        if (v == binding.linearMagnifierColor) {
            showColorDialog();
        } else if (v == binding.btnTelePro) {
            openStore("com.lanlevio.utelescopepro");
        } else if (v == binding.btnMag2Pro) {
            openStore("com.lanlevio.magnifier2pro");
        } else if (v == binding.btnDualMagPro) {
            openStore("com.lanlevio.dualmagnifier2pro");
        } else if (v == binding.linearRecommend) {
            // Opens the store page of whatever package this runs as.
            openStore(mContext.getPackageName());
        } else if (v == binding.linearFriendRecommend) {
            // Shares plain text: the recommend string followed by a store address built from this
            // package name.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.recommend_text) + " https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
            // A chooser lets the user pick the sharing app each time, titled with the app name.
            mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.app_name)));
        }
    }

    /**
     * Shared by all checkboxes and radios. A checkbox saves its state either way; a radio saves
     * only when it turns on, so the unchecking of the old radio saves nothing.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            PreferenceUtil pref = PreferenceUtil.instance(mContext);

            if (buttonView == binding.checkShutterSound) {
                pref.set("checkShutterSound", isChecked);
            } else if (buttonView == binding.checkShutterVibration) {
                pref.set("checkShutterVibration", isChecked);
            } else if (buttonView == binding.checkUseManualFocus) {
                pref.set("checkUseManualFocus", isChecked);
            } else if (isChecked) {
                // A radio that turns on saves its value; the rest of its row turn off.
                int index = indexOf(radioAfterDrag, buttonView);
                // Each row is looked up in turn; a button belongs to one row only, so at most one
                // of the three blocks runs.
                if (index >= 0) {
                    pref.set("optionAfterDrag", index + 1);
                    // Unchecks the row's other radios. The clicked one is already on, so setting
                    // it again fires no callback, and the others fire with isChecked false, which
                    // this listener ignores, so no loop results.
                    checkRadio(radioAfterDrag, index);
                }
                index = indexOf(radioFirstScreen, buttonView);
                if (index >= 0) {
                    pref.set("optionFirstCameraScreen", index);
                    checkRadio(radioFirstScreen, index);
                }
                index = indexOf(radioFirstZoom, buttonView);
                if (index >= 0) {
                    // Index times ten, so the last radio, radioFirstZoom3, saves 30, matching the
                    // division by ten in init.
                    pref.set("optionFirstZoomRate", index * 10);
                    checkRadio(radioFirstZoom, index);
                }
            }
        }
    };

    int indexOf(RadioButton[] radios, View v) {
        for (int ii = 0; ii < radios.length; ii++) {
            if (v == radios[ii]) {
                return ii;
            }
        }
        return -1;
    }

    // Checks radios[index] and unchecks the others of the row.
    void checkRadio(RadioButton[] radios, int index) {
        // An index of -1 or past the end checks none and unchecks all.
        for (int ii = 0; ii < radios.length; ii++) {
            radios[ii].setChecked(ii == index);
        }
    }

    // Level 1 to 5; its button shows selected.
    void setBrightnessSelected(int level) {
        // A level outside 1 to 5, such as 0, leaves no button selected.
        for (int ii = 0; ii < imgbtnBrightness.length; ii++) {
            imgbtnBrightness[ii].setSelected(ii + 1 == level);
        }
    }

    void openStore(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        mContext.startActivity(intent);
    }

    /**
     * A grid of the colours of R.array.magnifier_colors. A pick saves it as MagnifierColor, shows it
     * in imageview_color and closes the dialog; the two image buttons close it unchanged.
     */
    void showColorDialog() {
        // Read fresh on each call and final so the adapter and item listener below can capture it;
        // a grid position is an index into this array.
        final int[] colors = mContext.getResources().getIntArray(R.array.magnifier_colors);

        // A new Dialog per call, separate from the DialogPlus one; it closes itself on a pick or
        // on either close button.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogColorBinding colorBinding = DialogColorBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(colorBinding.getRoot());

        colorBinding.gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return colors.length;
            }

            @Override
            public Object getItem(int position) {
                return colors[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                GridrowColorBinding rowBinding;
                if (convertView == null) {
                    rowBinding = GridrowColorBinding.inflate(LayoutInflater.from(mContext), parent, false);
                } else {
                    rowBinding = GridrowColorBinding.bind(convertView);
                }
                rowBinding.imageview.setBackgroundColor(colors[position]);
                return rowBinding.getRoot();
            }
        });
        colorBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the picked ARGB value and updates this panel's swatch at once, so the pick
                // shows without reopening the setup dialog.
                PreferenceUtil.instance(mContext).set("MagnifierColor", colors[position]);
                binding.imageviewColor.setBackgroundColor(colors[position]);
                dialog.dismiss();
            }
        });

        // One listener serves both buttons; they close without saving.
        View.OnClickListener onClose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        colorBinding.imagebtnClose.setOnClickListener(onClose);
        colorBinding.imagebtnNo.setOnClickListener(onClose);

        dialog.show();
    }
}
