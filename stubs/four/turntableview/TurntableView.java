/*
 * Stand-in for the wheel view of the four.turntableview library, which no registry serves: draws
 * the prizes as equal slices of a wheel under a pointer at the top and, when spun, turns to one
 * prize and reports it to the listener.
 */
package four.turntableview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TurntableView extends View {

    private static final int[] COLORS = {0xFFFFC107, 0xFFFF7043, 0xFF66BB6A, 0xFF42A5F5};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private List<String> names = new ArrayList<>();
    /** Angle of the first slice's start, in degrees clockwise from 3 o'clock. */
    private float startAngle;
    private boolean rotating;

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows the first count names as the wheel's prizes. */
    public void setDatas(int count, List<String> names) {
        this.names = new ArrayList<>(names.subList(0, Math.min(count, names.size())));
        invalidate();
    }

    /**
     * Turns the wheel until a random prize is under the pointer, then reports it; position is not
     * used. Does nothing with no prizes or while turning.
     */
    public void startRotate(int position, ITurntableListener listener) {
        int count = names.size();
        if (count == 0 || rotating) {
            return;
        }
        int target = random.nextInt(count);
        float sweep = 360f / count;
        float stop = ((270 - (target + 0.5f) * sweep - startAngle) % 360 + 360) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(startAngle, startAngle + 5 * 360 + stop);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            startAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startAngle %= 360;
                rotating = false;
                listener.onEnd(target, names.get(target));
            }
        });
        rotating = true;
        listener.onStart();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int count = names.size();
        if (count == 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        float sweep = count == 0 ? 0 : 360f / count;
        for (int i = 0; i < count; i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, startAngle + i * sweep, sweep, true, paint);
            double middle = Math.toRadians(startAngle + (i + 0.5f) * sweep);
            paint.setColor(Color.WHITE);
            canvas.drawText(names.get(i), cx + (float) Math.cos(middle) * radius * 0.65f,
                    cy + (float) Math.sin(middle) * radius * 0.65f, paint);
        }
        float tip = radius * 0.12f;
        pointer.reset();
        pointer.moveTo(cx, cy - radius + tip);
        pointer.lineTo(cx - tip / 2, cy - radius - tip / 2);
        pointer.lineTo(cx + tip / 2, cy - radius - tip / 2);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
