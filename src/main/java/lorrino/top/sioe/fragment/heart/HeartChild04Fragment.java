/*
 * Gives AdFragment just its layout id; initViews adds no behaviour, so only the layout is shown.
 */
package lorrino.top.sioe.fragment.heart;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.ad.AdFragment;

public class HeartChild04Fragment extends AdFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child04;
    }

    @Override
    protected void initViews() {

    }

}
