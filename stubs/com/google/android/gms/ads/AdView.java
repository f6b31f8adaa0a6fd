// Stand-in for the Google Mobile Ads banner view (not served): a grey box with the word "Ad" at the banner size; it loads nothing from a network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner slot. It keeps its size, unit id and last request; once a size is set it shows a grey
 * box of that size with "Ad" in the middle.
 */
public class AdView extends FrameLayout {
    private final TextView label;
    private AdSize adSize;
    private String adUnitId;
    private AdRequest adRequest;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.GRAY);
        label.setVisibility(GONE);
        addView(label);
    }

    /**
     * Setting a size again just replaces it here, whereas the SDK throws IllegalStateException.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        float density = getResources().getDisplayMetrics().density;
        label.setLayoutParams(new FrameLayout.LayoutParams(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density), Gravity.CENTER));
        label.setVisibility(VISIBLE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Only stores the request, whereas the SDK fetches an ad and reports to its AdListener.
     */
    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
