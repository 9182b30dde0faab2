/*
 * Passes its layout id to AdFragment and nothing more; initViews is empty, so the layout alone is
 * shown.
 */
package lorrino.top.sioe.fragment.heart;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.ad.AdFragment;

public class HeartChild05Fragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child05;
    }

    @Override
    protected void initViews() {

    }
}
