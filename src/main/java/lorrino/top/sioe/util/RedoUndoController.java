package lorrino.top.sioe.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.lh.shuaisxsax.R;

import java.util.ArrayList;
import java.util.List;

import lorrino.top.sioe.activity.DrawImageActivity;

/**
 * Undo and redo over the drawing's bitmaps, one step per push. The toolbar's undo_btn / redo_btn
 * show only while enabled and there is a step to go to, and hand that step's bitmap back to the
 * screen.
 */
public class RedoUndoController {

    private final DrawImageActivity activity;
    private final View undoBtn;
    private final View redoBtn;
    private final List<Bitmap> steps = new ArrayList<>();
    private int current = -1;
    private boolean enabled = true;

    public RedoUndoController(Activity activity, View toolbar) {
        this.activity = (DrawImageActivity) activity;
        undoBtn = toolbar.findViewById(R.id.undo_btn);
        redoBtn = toolbar.findViewById(R.id.redo_btn);
        undoBtn.setOnClickListener(v -> go(current - 1));
        redoBtn.setOnClickListener(v -> go(current + 1));
        refresh();
    }

    /**
     * Adds a step after the current one, dropping the steps that could be redone.
     */
    public void push(Bitmap bitmap) {
        steps.subList(current + 1, steps.size()).clear();
        steps.add(bitmap);
        current = steps.size() - 1;
        refresh();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        refresh();
    }

    public void release() {
        steps.clear();
        current = -1;
    }

    private void go(int step) {
        current = step;
        activity.setBitmapIfChanged(steps.get(step), false);
        refresh();
    }

    private void refresh() {
        undoBtn.setVisibility(enabled && current > 0 ? View.VISIBLE : View.GONE);
        redoBtn.setVisibility(enabled && current < steps.size() - 1 ? View.VISIBLE : View.GONE);
    }
}
