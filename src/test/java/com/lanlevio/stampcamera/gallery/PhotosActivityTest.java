/*
 * Tests the gallery screen under Robolectric with native bitmap drawing. put writes small JPEG
 * files into MainApplication.photoDir with chosen modification times, and open writes three of
 * them and builds PhotosActivity. The tests then page, tap, share, delete and pinch, checking
 * labels, intents and the files on disk. The pager and the thumbnail strip are two RecyclerViews
 * over the same newest-first list, so most checks read both. idle advances the paused main looper,
 * and every step that starts scrolling, loading or a dialog is followed by one before anything is
 * asserted.
 */
package com.lanlevio.stampcamera.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.stampcamera.AppStart;
import com.lanlevio.stampcamera.MainApplication;
import com.lanlevio.stampcamera.R;
import com.lanlevio.stampcamera.util.DateUtil;
import com.lanlevio.stampcamera.util.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosActivityTest {
    /**
     * Base modification time. open spaces the three files 100 s apart, so the newest-first order
     * is c (T+200000), b, a, and page 1/3 shows c.
     */
    private static final long T = 1_600_000_000_000L;
    /**
     * Builds the expected content URIs; it has to match the authority the activity shares through,
     * or the URI comparisons fail.
     */
    private static final String AUTH = "com.lanlevio.stampcamera.fileprovider";
    private File a, b, c;

    private File put(String name, long time) throws Exception {
        File f = new File(MainApplication.photoDir, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40×30 solid image is compressed to JPEG so the file decodes as a real picture. The
            // .mp4 name gets the same bytes, and the tests expect its video marks to come from the
            // name alone.
            Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(0xff3366cc);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set after the stream is closed, since writing would otherwise leave the current time as
        // the modification time.
        f.setLastModified(time);
        return f;
    }

    private PhotosActivity open() throws Exception {
        a = put("20200101_000000.jpg", T);
        b = put("20200102_000000.mp4", T + 100_000);
        c = put("20200103_000000.jpg", T + 200_000);
        // Robolectric keeps DCIM outside its external storage root (a device does not), and FileProvider caches its roots across tests.
        ShadowEnvironment.setExternalStorageDirectory(new File(System.getProperty("java.io.tmpdir")).toPath());
        PhotosActivity act = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        idle(500);
        return act;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void page(PhotosActivity act, int n) {
        // Two seconds let the smooth scroll settle and the page-change handling update the labels
        // and the strip.
        act.recyclerViewPager.smoothScrollToPosition(n);
        idle(2000);
    }

    private static void assertLabels(Activity act, String page, File f) {
        assertEquals(page, ((TextView) act.findViewById(R.id.textview_page)).getText().toString());
        assertEquals(f.getName(), ((TextView) act.findViewById(R.id.textview_name)).getText().toString());
        assertEquals(DateUtil.localeFormat(act, f.lastModified()),
                ((TextView) act.findViewById(R.id.textview_date)).getText().toString());
    }

    private static View item(RecyclerView list, int pos, int id) {
        // Throws NullPointerException if no holder is bound at pos, so only positions laid out on
        // screen can be read.
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static Uri uri(Activity act, File f) {
        return FileProvider.getUriForFile(act, AUTH, f);
    }

    private static void delete(PhotosActivity act, int button) {
        act.findViewById(R.id.btn_delete).performClick();
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        // The message check makes sure the latest alert is the delete confirmation and not some
        // other dialog.
        assertEquals(act.getString(R.string.str_delete_file), shadowOf(dlg).getMessage().toString());
        dlg.getButton(button).performClick();
        idle(1000);
    }

    @Test
    public void thumbnailOpensGallery() throws Exception {
        put("20200101_000000.jpg", T);
        Activity main = AppStart.launch().get();
        View shot = main.findViewById(R.id.cardview_shot);
        assertEquals(View.VISIBLE, shot.getVisibility());
        idle(600);
        shot.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotosActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void browseNewestFirstLabelsFollowPageAndThumbnail() throws Exception {
        PhotosActivity act = open();
        RecyclerView strip = act.findViewById(R.id.recycler_hor_photo);
        assertEquals(3, act.recyclerViewPager.getAdapter().getItemCount());
        assertEquals(3, strip.getAdapter().getItemCount());
        assertLabels(act, "1/3", c);
        // The strip highlights the current page's thumbnail, and only the .mp4 at index 1 carries
        // the movie mark.
        assertTrue(item(strip, 0, R.id.frame_image).isSelected());
        assertEquals(View.GONE, item(strip, 0, R.id.imageview_movie).getVisibility());
        assertEquals(View.VISIBLE, item(strip, 1, R.id.imageview_movie).getVisibility());
        assertEquals(View.GONE, item(strip, 2, R.id.imageview_movie).getVisibility());
        page(act, 2);
        assertLabels(act, "3/3", a);
        assertTrue(item(strip, 2, R.id.frame_image).isSelected());
        assertFalse(item(strip, 0, R.id.frame_image).isSelected());
        // Tapping a strip thumbnail moves the pager to that page.
        item(strip, 1, R.id.frame_image).performClick();
        idle(1000);
        assertLabels(act, "2/3", b);
        assertEquals(1, act.recyclerViewPager.getCurrentPosition());
    }

    @Test
    public void noMediaFilesCloses() throws Exception {
        assertTrue(Robolectric.buildActivity(PhotosActivity.class).setup().get().isFinishing());
        // A folder whose name ends in .jpg and a .txt file do not count as media, so the screen
        // still finishes.
        new File(MainApplication.photoDir, "sub.jpg").mkdirs();
        new File(MainApplication.photoDir, "note.txt").createNewFile();
        assertTrue(Robolectric.buildActivity(PhotosActivity.class).setup().get().isFinishing());
    }

    @Test
    public void shareSendsCurrentFile() throws Exception {
        PhotosActivity act = open();
        page(act, 1);
        act.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Collections.singletonList(uri(act, b)), uris);
    }

    @Test
    public void deleteAsksThenDeletesCurrent() throws Exception {
        PhotosActivity act = open();
        // Cancelling keeps the file and leaves the page as it was.
        delete(act, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(c.exists());
        assertLabels(act, "1/3", c);
        delete(act, DialogInterface.BUTTON_POSITIVE);
        assertFalse(c.exists());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The media scanner broadcast for the deleted file is the last one sent, with the file's
        // file URI as its data.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(c), scan.getData());
        // After page 1 is deleted, the next file, b, moves up to 1/2, and both lists drop to two
        // items.
        assertLabels(act, "1/2", b);
        assertEquals(2, ((RecyclerView) act.findViewById(R.id.recycler_hor_photo)).getAdapter().getItemCount());
        assertEquals(2, act.recyclerViewPager.getAdapter().getItemCount());
    }

    @Test
    public void deleteOnLastPageStepsBackAndLastFileCloses() throws Exception {
        PhotosActivity act = open();
        page(act, 2);
        delete(act, DialogInterface.BUTTON_POSITIVE);
        assertFalse(a.exists());
        // Deleting the last page steps back to the new last one, so the pager is at position 1 and
        // shows 2/2.
        assertLabels(act, "2/2", b);
        assertEquals(1, act.recyclerViewPager.getCurrentPosition());
        delete(act, DialogInterface.BUTTON_POSITIVE);
        assertFalse(b.exists());
        assertLabels(act, "1/1", c);
        assertFalse(act.isFinishing());
        delete(act, DialogInterface.BUTTON_POSITIVE);
        assertFalse(c.exists());
        // Deleting the only remaining file finishes the activity.
        assertTrue(act.isFinishing());
    }

    @Test
    public void playOpensVideoThroughProvider() throws Exception {
        PhotosActivity act = open();
        assertEquals(View.GONE, item(act.recyclerViewPager, 0, R.id.btn_play).getVisibility());
        page(act, 1);
        View play = item(act.recyclerViewPager, 1, R.id.btn_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent view = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri(act, b), view.getData());
        assertEquals("video/*", view.getType());
        // The read grant lets the receiving player open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static PhotoViewAttacher loaded(ImageView iv) throws Exception {
        // Polls for up to 100 rounds until the view's tag is an Image, which the test takes as the
        // load being done. The real sleep lets work running outside the main looper finish, and
        // idle then runs what that work posted. After 100 rounds it returns anyway.
        for (int i = 0; i < 100 && !(iv.getTag() instanceof Image); i++) {
            Thread.sleep(50);
            idle(50);
        }
        // The attacher is the view's touch listener; its scale is read after the pinches.
        return (PhotoViewAttacher) shadowOf(iv).getOnTouchListener();
    }

    private static void touch(View v, int action, float... xs) {
        int n = xs.length;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0 to n-1 follow array order, and every pointer sits at y = 200, so only
            // x changes.
            pp[i].id = i;
            pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xs[i];
            pc[i].y = 200;
            pc[i].pressure = 1;
            pc[i].size = 1;
        }
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0x1002, 0));
        idle(20);
    }

    private static void pinch(View v, float from, float to) {
        // Pointer index 1, shifted into the action, marks the second finger for POINTER_DOWN and
        // POINTER_UP.
        int up = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(v, MotionEvent.ACTION_DOWN, 160 - from);
        touch(v, MotionEvent.ACTION_POINTER_DOWN | up, 160 - from, 160 + from);
        // The fingers stay symmetric about x = 160 while their half-gap moves 2 px per event
        // toward to. The loop stops once it is within 1 px, so it always ends. For 90 to 450, the
        // gap grows from 180 px (70 and 250) to 900 px (-290 and 610), with the last move at 448.
        float step = Math.signum(to - from) * 2;
        for (float s = from; Math.abs(to - s) > 1; s += step) {
            touch(v, MotionEvent.ACTION_MOVE, 160 - s, 160 + s);
        }
        touch(v, MotionEvent.ACTION_POINTER_UP | up, 160 - to, 160 + to);
        touch(v, MotionEvent.ACTION_UP, 160 - to);
        idle(1000);
    }

    @Test
    public void tapTogglesStripAndPinchZoomsOneToTen() throws Exception {
        PhotosActivity act = open();
        ImageView photo = (ImageView) item(act.recyclerViewPager, 0, R.id.imageview_photo);
        PhotoViewAttacher att = loaded(photo);
        View strip = act.findViewById(R.id.linear_small_photo_area);
        // A tap hides the strip and a second tap brings it back. The half-second waits let each
        // tap be confirmed as a single tap rather than the first half of a double tap.
        touch(photo, MotionEvent.ACTION_DOWN, 160);
        touch(photo, MotionEvent.ACTION_UP, 160);
        idle(500);
        assertEquals(View.GONE, strip.getVisibility());
        touch(photo, MotionEvent.ACTION_DOWN, 160);
        touch(photo, MotionEvent.ACTION_UP, 160);
        idle(500);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Two spreading pinches, each widening the finger gap fivefold, would pass tenfold. The
        // test expects the scale to stop at 10 (under 10.5), and two closing pinches to bring it
        // back to 1.
        pinch(photo, 90, 450);
        pinch(photo, 90, 450);
        assertTrue(att.getScale() >= 10 && att.getScale() < 10.5);
        pinch(photo, 450, 90);
        pinch(photo, 450, 90);
        assertEquals(1, att.getScale(), 0.01);
    }
}
