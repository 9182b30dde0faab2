/*
 * Supplies only its layout id to AdFragment; initViews adds nothing, so the screen is the layout
 * alone.
 */
package lorrino.top.sioe.fragment.heart;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.ad.AdFragment;

public class HeartChild03Fragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child03;
    }

    @Override
    protected void initViews() {

    }
}
