/*
 * Binds SetPersonalizedActivity's layout: the constructor stores the top bar and the switch image
 * in the activity's fields and sends clicks on the switch to viewClick.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetPersonalizedActivity_ViewBinding implements Unbinder {
    public SetPersonalizedActivity_ViewBinding(SetPersonalizedActivity setPersonalizedActivity, View view) {
        setPersonalizedActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is an ImageView.
        View clickView = Utils.findRequiredView(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
        setPersonalizedActivity.qibPersonalizedAd = Utils.castView(clickView, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
        // Butter Knife's debouncing listener ignores clicks that follow a handled one too closely,
        // so a fast double tap toggles the setting once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                setPersonalizedActivity.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
