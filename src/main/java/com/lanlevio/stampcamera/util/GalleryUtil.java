/*
 * Lists media by scanning a folder on disk directly, building one Image per matching file, then
 * sorting the list and trimming it to the limit.
 */
package com.lanlevio.stampcamera.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GalleryUtil {

    public static ArrayList<Image> getImagesFromPath(Context context, String dir) {
        return getImagesFromPath(context, dir, -1);
    }

    /**
     * The .jpg photos and .mp4 videos directly in dir, newest first by the file's last-modified
     * time (equal times: the later name first). A limit of -1 returns all of them.
     */
    public static ArrayList<Image> getImagesFromPath(Context context, String dir, int limit) {
        ArrayList<Image> images = new ArrayList<>();
        if (dir == null) {
            return images;
        }

        File[] files = new File(dir).listFiles();
        // A null dir, a missing folder or one that cannot be read all give an empty list, never
        // null.
        if (files == null) {
            return images;
        }

        for (File file : files) {
            String name = file.getName();
            // Suffixes are case-sensitive, so a file ending in .JPG or .MP4 is skipped.
            if (!file.isFile() || !(name.endsWith(".jpg") || name.endsWith(".mp4"))) {
                continue;
            }

            Image image = new Image();
            image.path = file.getAbsolutePath();
            image.name = name;
            image.date_taken = file.lastModified();
            image.media_type = name.endsWith(".mp4") ? 1 : 0;
            images.add(image);
        }

        Collections.sort(images, new Comparator<Image>() {
            @Override
            public int compare(Image a, Image b) {
                if (a.date_taken != b.date_taken) {
                    // Compares rather than subtracting, so a large gap between times cannot
                    // overflow an int result: 2000 sorts before 1000.
                    return a.date_taken < b.date_taken ? 1 : -1;
                }
                return b.name.compareTo(a.name);
            }
        });

        // Any negative limit keeps all of them, and 0 gives an empty list; the sublist is copied
        // into a new ArrayList rather than returned as a view of the full one.
        if (limit >= 0 && images.size() > limit) {
            return new ArrayList<>(images.subList(0, limit));
        }
        return images;
    }
}
