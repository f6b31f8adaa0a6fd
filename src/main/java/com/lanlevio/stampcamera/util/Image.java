/*
 * A plain record that GalleryUtil fills, one per file; nothing here checks or copies its fields.
 */
package com.lanlevio.stampcamera.util;

/**
 * One photo or video file of the photo folder.
 */
public class Image {
    public String path;
    public String name;
    public long date_taken;  // ms
    public int media_type;   // 1 = video, else photo
}
