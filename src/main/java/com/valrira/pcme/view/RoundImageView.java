/*
 * Clips every draw to a rounded rectangle the size of the view. The path is rebuilt each frame, so
 * it follows changes in size.
 */
package com.valrira.pcme.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * An image view with rounded corners; radii holds the x and y radius of each corner, clockwise
 * from the top left, as Path.addRoundRect takes them.
 */
public class RoundImageView extends ImageView {

    /**
     * Path.addRoundRect requires at least eight values; the array is kept by reference.
     */
    private final float[] radii;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context, float[] radii) {
        super(context);
        this.radii = radii;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // The background is drawn before onDraw, so only the image is clipped, not the background.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
