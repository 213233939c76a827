/*
 * Draws the source bitmap through a shader into a pooled ARGB_8888 bitmap of the same size, with
 * rounded top corners and square bottom ones. Glide caches transformed images and tells settings
 * apart by updateDiskCacheKey, equals and hashCode, so all three take radius, margin and
 * cornerType.
 */
package com.talrinia.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the chosen corners of an image by radius pixels, inside a
 * margin of margin pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.talrinia.common.util.RoundedCornersTransformation";

    /**
     * transform draws the same shape whatever the value, so cornerType only counts in keys and
     * equality.
     */
    public enum CornerType {
        TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source's size, not outWidth and outHeight; setHasAlpha lets the
        // cut-away corners stay transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Margin 4 and radius 10 on a 100x80 image: the round rect covers y 4 to 24 and the plain
        // rect y 14 to 76, between x 4 and 96, so only the top corners curve.
        float right = width - margin;
        float bottom = height - margin;
        // TOP: round rect over the whole image, its lower corners squared by a plain rect.
        canvas.drawRoundRect(new RectF(margin, margin, right, Math.min(margin + 2f * radius, bottom)), radius, radius, paint);
        canvas.drawRect(new RectF(margin, Math.min(margin + radius, bottom), right, bottom), paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")").getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Different settings can give the same sum; equals still tells them apart.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }
}
