/*
 * Draws a flat bar that fills a percentage of the view's width from the left edge in one paint
 * colour, red by default. onSizeChanged records the view's size, setProgress stores the value and
 * requests a redraw, and onDraw fills a rectangle from that stored state.
 */
package com.cytalia.wendang.afour.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {
    private int progressWidth;
    private int progressHeight;
    private int progress;
    private Paint paint;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {

        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        // Integer maths multiplies before dividing: progress 30 on a 250-pixel view gives
        // 30*250/100 = 75 pixels. Values are not clamped, so progress above 100 draws past the
        // right edge.
        canvas.drawRect(0, 0, progress * progressWidth / 100, progressHeight, paint);

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        progressWidth = w;
        progressHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color) {
        // Does not invalidate, so the new colour shows at the next redraw.
        paint.setColor(color);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();

    }
}
