/*
 * Draws a count badge near the top-right of its bounds: a white ring, an orange disc on top of it,
 * and bold white text centred on both. setBadge puts it into the item_badge layer of a
 * LayerDrawable and reuses a BadgeDrawable already in that layer. setCount picks the text and
 * decides whether draw paints anything.
 */
package com.mimevo.feed.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import product.clicklabs.jugnoo.utils.Fonts;

import production.rydecust.customer.R;

public class BadgeDrawable extends Drawable {

    /**
     * False until setCount gets a value other than "0", so a new badge draws nothing.
     */
    private boolean visible;
    private Paint backgroundPaint;
    private Paint borderPaint;
    private Paint textPaint;

    private Rect textBounds = new Rect();

    private String text = "";

    /**
     * The text size comes from a dimension resource, so it is already in pixels. Centre alignment
     * lets drawText take the circle centre as its x.
     */
    public BadgeDrawable(Context context) {
        float textSize = context.getResources().getDimension(R.dimen.feed_badge_text_size);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.d(context,R.color.feed_color_orange));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.d(context.getApplicationContext(),R.color.white));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        Typeface font = Fonts.regular(context);
        textPaint.setTypeface(Typeface.create(font, Typeface.BOLD));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static void setBadge(Context context, LayerDrawable icon, String count) {
        BadgeDrawable badge;

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.item_badge);
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }

        badge.setCount(count);
        // Mutating first keeps the layer change from spreading to other drawables that share this
        // icon's constant state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.item_badge, badge);
    }

    public void setCount(String count) {
        text = count;
        // "0" in any case hides the badge. A null count throws here, after text has already been
        // set.
        visible = !count.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {

        if(!visible) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = ((Math.max(width, height) / 2) / 2) ;
        float centerX = width - 5;
        float centerY = radius -5;
        // Longer text gets circles one pixel larger (17 and 15 in the same example) and is shown
        // as "99+" below.
        if(text.length()<=2)
        {
            canvas.drawCircle(centerX, centerY,(int) (radius + 4.5), borderPaint);
            canvas.drawCircle(centerX, centerY, (int) (radius + 2.5), backgroundPaint);

        } else {

            canvas.drawCircle(centerX, centerY,(int) (radius + 5.5), borderPaint);
            canvas.drawCircle(centerX, centerY, (int) (radius + 3.5), backgroundPaint);
        }
        // Draw badge count text inside the circle.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Puts the baseline half the measured text height below the centre, which roughly centres
        // the glyphs vertically.
        float textY = centerY + (textHeight / 2f);
        if(text.length()>2)
            canvas.drawText("99+", centerX, textY, textPaint);
        else
            canvas.drawText(text, centerX, textY, textPaint);
    }

    @Override
    public void setAlpha(int i) {
        // Do nothing
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Do nothing
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
