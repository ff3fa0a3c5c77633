// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

/**
 * A pie (or donut) chart: one slice per entry of its data set, its sweep in proportion to the
 * entry's value, coloured from the data set's colours, with the centre text in the hole and the
 * legend listing each slice's colour and label.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private CharSequence centerText = "";
    private float centerTextSize = 12f, entryLabelTextSize = 13f, holeRadius = 50f, transparentCircleRadius = 55f;
    private float rotationAngle = 270f, dragDecelerationFrictionCoef = 0.9f, phaseY = 1f;
    private float[] extraOffsets = new float[4];
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private Typeface centerTextTypeface;
    private boolean usePercentValues, drawHole = true, drawCenterText = true, drawEntryLabels = true;
    private boolean rotationEnabled = true, highlightPerTapEnabled = true;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieData getData() { return data; }
    public void setData(PieData data) { this.data = data; invalidate(); }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public void setCenterTextSize(float size) { centerTextSize = size; }
    public void setCenterTextTypeface(Typeface tf) { centerTextTypeface = tf; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setExtraOffsets(float left, float top, float right, float bottom) { extraOffsets = new float[]{left, top, right, bottom}; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    /**
     * Stores any value as given, unlike MPAndroidChart, which clamps the coefficient to at least 0
     * and below 1.
     */
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    /** Clears any highlighted slice (none are kept here: highlights are not drawn). */
    public void highlightValues(Object[] highlights) { invalidate(); }

    /** Grows the slices from nothing to full size over the duration. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(v -> { phaseY = easing.getInterpolation((float) v.getAnimatedValue()); invalidate(); });
        animator.start();
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    /**
     * This stub never draws the description and handles no touch, so rotationEnabled and
     * highlightPerTapEnabled have no effect. In MPAndroidChart the description text is drawn,
     * dragging rotates the pie and a tap highlights a slice.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += e.getValue();
        float left = dp(extraOffsets[0]), top = dp(extraOffsets[1]);
        float width = getWidth() - left - dp(extraOffsets[2]), height = getHeight() - top - dp(extraOffsets[3]);
        float legendWidth = legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? width / 3f : 0f;
        float radius = Math.min(width - legendWidth, height) / 2f;
        if (radius <= 0f) return;
        float cx = left + (width - legendWidth) / 2f, cy = top + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        ValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total > 0f ? 360f * e.getValue() / total * phaseY : 0f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelR = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
            float lx = cx + (float) (Math.cos(mid) * labelR), ly = cy + (float) (Math.sin(mid) * labelR);
            paint.setTextAlign(Paint.Align.CENTER);
            if (data.isDrawValuesEnabled() && sweep > 0f) {
                float value = usePercentValues && total > 0f ? e.getValue() / total * 100f : e.getValue();
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                paint.setTypeface(data.getValueTypeface());
                canvas.drawText(formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value), lx, ly, paint);
            }
            if (drawEntryLabels && sweep > 0f && e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), lx, ly + dp(entryLabelTextSize), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(centerTextSize));
            paint.setTypeface(centerTextTypeface);
            canvas.drawText(centerText.toString(), cx, cy + dp(centerTextSize) / 3f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTypeface(null);
        float box = dp(legend.getTextSize()), x = left + (legendWidth > 0f ? width - legendWidth : 0f), y = top + box;
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y - box, x + box, y, paint);
            paint.setColor(Color.DKGRAY);
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            canvas.drawText(label, x + box + dp(legend.getXEntrySpace()), y, paint);
            if (legendWidth > 0f) y += box + dp(legend.getYEntrySpace()) + dp(4f);
            else x += box + dp(legend.getXEntrySpace()) * 2 + paint.measureText(label);
        }
    }
}
