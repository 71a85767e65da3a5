/*
 * Html.fromHtml calls getDrawable once per img tag while building the spanned text. A resource
 * image gets its intrinsic bounds straight away. For a URL, an empty UrlDrawable with zero bounds
 * is returned and takes no space until the Picasso target fills in the bitmap, sizes the
 * placeholder and sets the same text again so the TextView measures it anew.
 */
package com.vallero.jjzx.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Images of an HTML text shown in a TextView. A source made of digits is a drawable resource id
 * and is shown at once; any other source is a URL loaded by Picasso, after which the text is laid
 * out again with the image, scaled down to the view's width when wider.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A digit string too long for an int makes parseInt throw NumberFormatException.
        if (source.matches("\\d+")) {
            Drawable drawable = context.getResources().getDrawable(Integer.parseInt(source));
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
        final UrlDrawable urlDrawable = new UrlDrawable();
        // The drawable sits in the text's spans and keeps the target alive; Picasso only holds it
        // weakly.
        urlDrawable.target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Picasso calls back on the main thread, so the TextView can be read and updated
                // here.
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // maxWidth is 0 or less before the view is laid out, and then the image keeps its
                // own size.
                if (maxWidth > 0 && width > maxWidth) {
                    // Height is scaled before width is overwritten, multiplying first to keep
                    // precision: a 1200x800 image in a 600 px wide area becomes 600x400.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.setBounds(0, 0, width, height);
                // The inner drawable gets the same bounds as the placeholder, so it draws at the
                // placeholder's origin.
                urlDrawable.drawable = drawable;
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text makes the TextView lay it out again with the placeholder's
                // new size; the span objects, this drawable among them, stay in the text.
                textView.setText(textView.getText());
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        Picasso.with(context).load(source).into(urlDrawable.target);
        return urlDrawable;
    }

    /**
     * Stands in the text before the image exists. draw does nothing until drawable is set, and
     * alpha and colour filters are ignored.
     */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;
        Target target;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Translucent because it may draw nothing at all, or an image with transparent parts.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
