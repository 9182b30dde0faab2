/*
 * Connects GuessIdiomActivity to its layout. The constructor looks up each view by id, casts it
 * into the matching field of target, and sends clicks on the hint, pre and next views to
 * target.onClick.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GuessIdiomActivity_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws an exception naming the field or method when the id is absent
     * from source, so one missing view stops the whole binding.
     */
    public GuessIdiomActivity_ViewBinding(final GuessIdiomActivity target, View source) {
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.hint, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
