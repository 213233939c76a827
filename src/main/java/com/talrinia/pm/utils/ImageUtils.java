package com.talrinia.pm.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** The images a listing's form picks: their files and pictures. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The file behind a picked image: a file address as it is, a media item's file, else null. */
    public static Uri getRealPathUri(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return uri;
        }
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return Uri.fromFile(new File(cursor.getString(0)));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The picture at the address (null when it cannot be decoded). */
    public static Bitmap getBitmap(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(stream, null, options);
        }
    }
}
