// Stand-in for the jaygoo RangeSeekBar thumb (not served): holds the tooltip texts its bar shows for the thumb's value.
package com.jaygoo.widget;

import java.util.List;

/**
 * The thumb of a RangeSeekBar. With tooltip texts set, the bar shows the text at the thumb's
 * rounded value as an index.
 */
public class SeekBar {
    private List<String> tooltipTexts;

    public void setTooltipTexts(List<String> tooltipTexts) {
        this.tooltipTexts = tooltipTexts;
    }

    /**
     * The text for value, or null when no texts are set.
     */
    String tooltipText(float value) {
        if (tooltipTexts == null || tooltipTexts.size() == 0) {
            return null;
        }
        int index = Math.max(0, Math.min(Math.round(value), tooltipTexts.size() - 1));
        return tooltipTexts.get(index);
    }
}
