/*
 * Shows six card images in shuffled order in a three-column grid. initViews reads
 * CardConfig.useNumberCards once and posts a task to the list. That task starts a new thread,
 * which picks and shuffles the six ids. The thread then hands the result back through
 * runOnUiThread, so the adapter is touched only on the main thread.
 */
package lorrino.top.sioe.fragment.heart;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lh.shuaisxsax.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.adapter.CardListAdapter;
import lorrino.top.sioe.config.CardConfig;
import lorrino.top.sioe.decoration.GridSpacingDecoration;

public class HeartChild02Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    private CardListAdapter adapter;

    /**
     * Starts empty; shuffleCards replaces it with a fixed-size list built by Arrays.asList.
     */
    List<Integer> cards = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child02;
    }

    @Override
    protected void initViews() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpacingDecoration(3,
                QMUIDisplayHelper.dp2px(mContext, 11), QMUIDisplayHelper.dp2px(mContext, 12)));
        adapter = new CardListAdapter();
        rv.setAdapter(adapter);
        // The flag is read here, so toggling it later does not change this shuffle.
        startShuffleLater(CardConfig.useNumberCards);
    }

    private void startWorker(boolean useNumberCards) {
        new Thread(() -> shuffleCards(useNumberCards)).start();
    }

    private void startShuffleLater(boolean useNumberCards) {
        // Posting delays starting the thread until the current main-thread work has finished.
        rv.post(() -> startWorker(useNumberCards));
    }

    private void applyCards() {
        adapter.setList(cards);
    }


    private void shuffleCards(boolean useNumberCards) {
        if (useNumberCards) {
            cards = Arrays.asList(R.mipmap.card_2_01, R.mipmap.card_2_03,
                    R.mipmap.card_3_02, R.mipmap.card_3_04,
                    R.mipmap.card_4_02, R.mipmap.card_4_03);
        } else {
            cards = Arrays.asList(R.mipmap.card_j_02, R.mipmap.card_j_04, R.mipmap.card_q_01,
                    R.mipmap.card_q_03, R.mipmap.card_k_01, R.mipmap.card_k_04);
        }
        // This works on the Arrays.asList result because shuffle only swaps elements, which that
        // fixed-size list allows.
        Collections.shuffle(cards);
        // 更新卡片
        this.mActivity.runOnUiThread(() -> applyCards());
    }
}
