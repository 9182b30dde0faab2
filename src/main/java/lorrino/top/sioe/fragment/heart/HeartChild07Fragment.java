/*
 * A start button that posts a new RefreshCardEvent on the default EventBus on each click;
 * whichever subscribers are registered at that moment receive it, and the fragment itself keeps no
 * state.
 */
package lorrino.top.sioe.fragment.heart;

import butterknife.BindView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.greenrobot.eventbus.EventBus;

import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.entity.RefreshCardEvent;

public class HeartChild07Fragment extends AdFragment {

    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child07;
    }

    @Override
    protected void initViews() {
        qibStart.setOnClickListener(v -> {
            EventBus.getDefault().post(new RefreshCardEvent());
        });
    }
}
