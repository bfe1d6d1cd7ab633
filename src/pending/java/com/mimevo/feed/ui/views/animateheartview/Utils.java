package com.mimevo.feed.ui.views.animateheartview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.ArrayList;
import java.util.List;

import production.rydecust.customer.R;

/**
 * Provides utility functions for the animated heart views.
 *
 */

public class Utils {

    /**
     * Simple clamp utility method
     */
    public static double clamp(double x, double min, double max) {
        // Applies the lower bound first, then the upper, so if min > max the result is always max.
        // Example: clamp(1.5, 0, 1) = 1.
        return Math.min(Math.max(x, min), max);
    }

    /**
     * Gives the number of pixels that the given dp value is in pixels.
     */
    public static float dipToPx(Context context, float dp) {
        Resources r = context.getResources();
        // Scales by the screen density, e.g. 16dp at density 2.0 gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }


    /**
     * Converts a Drawable to a Bitmap to be able to be used on a canvas.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        // A BitmapDrawable returns its own bitmap, so width and height are ignored in this branch.
        // Any drawable type other than the three listed throws.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            return vectorCompatToBitmap((VectorDrawableCompat) drawable, width, height);
        } else if (drawable instanceof VectorDrawable) {
            return vectorDrawableToBitmap((VectorDrawable) drawable, width, height);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    /**
     * Converts a VectorDrawable to a Bitmap to be able to be used on a canvas.
     */
    @TargetApi(21)
    private static Bitmap vectorDrawableToBitmap(VectorDrawable vectorDrawable, int width, int height) {
        // ARGB_8888 keeps the transparent area around the vector shape. The bounds cover the whole
        // canvas, so the vector is drawn at exactly width x height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return bitmap;
    }

    /**
     * Converts a VectorDrawableCompat to a Bitmap to be able to be used on a canvas.
     */
    private static Bitmap vectorCompatToBitmap(VectorDrawableCompat vectorDrawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return bitmap;
    }

    /**
     * Returns a fresh one-element list on each call.
     */
    public static List<Icon> getIcons() {
        List<Icon> icons = new ArrayList<>();
        icons.add(new Icon(R.drawable.ic_like_active_new, R.drawable.ic_like_new, IconType.Heart));

        return icons;
    }

    public static Drawable resizeDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap = toBitmap(drawable, width, height);
        // Vectors are already drawn at width x height by toBitmap. The scaling step matters for a
        // BitmapDrawable, whose bitmap keeps its own size.
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }


    /**
     * Linear map from [a, b] onto [u, w], with no clamping. Example: mapRange(5, 0, 10, 100, 200)
     * = 150. When a == b the double division gives Infinity or NaN.
     */
    public static double mapRange(double t, double a, double b, double u, double w) {
        return u + (t - a) / (b - a) * (w - u);
    }
}
