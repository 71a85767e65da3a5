/*
 * Picasso passes the decoded bitmap to transform and caches the result under key(). The method
 * first cuts the centred square, then paints it through a clamped shader onto a new bitmap of the
 * same size, so only the inscribed circle receives pixels.
 */
package com.vallero.jjzx.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that cuts the centre square of an image and draws it as a circle.
 */
public class CropCircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 400x300 source, size is 300, x is 50 and y is 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap square = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap may hand back the source itself when the square is the whole image, and
        // recycling it then would destroy the bitmap still being drawn from.
        if (square != source) {
            source.recycle();
        }

        // getConfig can be null for some bitmaps, so ARGB_8888 is the fallback.
        Bitmap.Config config = square.getConfig() != null ? square.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        square.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Constant, so every image using this transformation shares one cache key suffix.
        return "CropCircleTransformation()";
    }
}
