/*
 * Checks how GalleryUtil.getImagesFromPath orders and limits empty files in
 * MainApplication.photoDir. Also checks that DateUtil.curDate gives the current time in the
 * file-name stamp form.
 */
package com.lanlevio.stampcamera.util;

import static org.junit.Assert.*;

import android.content.Context;

import com.lanlevio.stampcamera.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GalleryUtilTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private void put(String name, long time) throws Exception {
        File f = new File(MainApplication.photoDir, name);
        f.getParentFile().mkdirs();
        // The files stay empty; the listing is expected to go by name and modification time
        // without reading any content.
        f.createNewFile();
        f.setLastModified(time);
    }

    private List<String> names(int limit) {
        List<String> out = new ArrayList<>();
        for (Image i : GalleryUtil.getImagesFromPath(ctx, MainApplication.photoDir, limit)) out.add(i.name);
        return out;
    }

    @Test
    public void limitKeepsNewestAndEqualTimesPutLaterNameFirst() throws Exception {
        put("20200101_000000.jpg", 1_600_000_000_000L);
        put("20200102_000000.jpg", 1_600_000_100_000L);
        // Ties with the .jpg above. With limit 2 the oldest file drops out, and within the tie the
        // later name, 20200102_000001.mp4, comes first.
        put("20200102_000001.mp4", 1_600_000_100_000L);
        assertEquals(List.of("20200102_000001.mp4", "20200102_000000.jpg"), names(2));
        assertEquals(3, names(5).size());
    }

    @Test
    public void curDateIsNowAsFileStamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String before = f.format(new Date());
        String cur = DateUtil.curDate(ctx);
        String after = f.format(new Date());
        assertTrue(cur.matches("\\d{8}_\\d{6}"));
        // Taking a stamp before and after the call covers a second boundary crossed during it.
        assertTrue(cur.equals(before) || cur.equals(after));
    }
}
