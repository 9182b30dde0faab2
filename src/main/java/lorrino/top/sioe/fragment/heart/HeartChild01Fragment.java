/*
 * Each time its views are initialized, this fragment flips the shared CardConfig.useNumberCards
 * flag; HeartChild02Fragment and HeartChild06Fragment read that flag when they set up to choose
 * their card set.
 */
package lorrino.top.sioe.fragment.heart;

import android.util.Log;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.config.CardConfig;

public class HeartChild01Fragment extends AdFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child01;
    }

    @Override
    protected void initViews() {
        // 切换数字牌与人头牌
        CardConfig.useNumberCards = !CardConfig.useNumberCards;
        Log.d("89757", "init: " + CardConfig.useNumberCards);
    }
}
