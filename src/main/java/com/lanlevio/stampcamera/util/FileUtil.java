/*
 * A single helper that removes a listed photo or video from storage and tells the media scanner
 * that its path changed.
 */
package com.lanlevio.stampcamera.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    /**
     * Deletes the file and sends a media scan for its path, so gallery apps drop it too.
     */
    public static void deleteMediaFile(Context context, Image image) {
        File file = new File(image.path);
        file.delete();

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
