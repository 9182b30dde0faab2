/*
 * A spinning-wheel screen whose entries come from ZhutiContent rows stored under one title. The
 * entries are loaded after setup and again on each resume. The edit and start buttons do not act
 * at once: each stores a code in pendingAction and requests an ad. onPageReady then posts
 * runPendingAction, which either opens the entry editor or spins the wheel, and afterwards resets
 * the code to -1. Views are reached through findViewCached, which remembers each view it finds.
 */
package lorrino.top.sioe.fragment;

import android.view.View;
import android.widget.ImageView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import four.turntableview.ITurntableListener;
import four.turntableview.TurntableView;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import lorrino.top.sioe.ViewIds;
import lorrino.top.sioe.activity.EditZhuti3Activity;
import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.view.DialogUtil;

/**
 * This is an activity despite its name. pendingAction holds the last click until onPageReady
 * carries it out.
 */
public final class TurnFragment extends BaseActivity {

    /**
     * Codes: -1 means nothing pending, 1 opens the editor, 2 spins the wheel; only the two click
     * handlers set it.
     */
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_turn;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("趣味转盘");
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener((view) -> {
            onBackClick(this, view);
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.editButton)).setOnClickListener((view) -> {
            onLuckClick(this, view);
        });
        ((ImageView) findViewCached(ViewIds.startButton)).setOnClickListener((view) -> {
            onFunClick(this, view);
        });
        schedulePrizeLoad();
    }

    /**
     * Deferred with post so the query and setDatas run after the current main-thread work; it is
     * called from both initViews and onResume.
     */
    private final void schedulePrizeLoad() {
        QMUIAlphaImageButton button = (QMUIAlphaImageButton) findViewCached(ViewIds.editButton);
        button.post(() -> {
            loadPrizes(this);
        });
    }

    private static final void runPendingAction(TurnFragment fragment) {
        int action = fragment.pendingAction;
        if (action == -1) {
            fragment.pendingAction = -1;
            return;
        }
        // A code other than 1 or 2 takes neither branch and reaches only the reset below.
        if (action != 1) {
            if (action == 2) {
                TurntableView turntableView = (TurntableView) fragment.findViewCached(ViewIds.turntableView);
                // onEnd receives the result text, which is shown in a dialog. onStart does nothing.
                turntableView.startRotate(7, new ITurntableListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd(int position, String result) {
                        DialogUtil.show(fragment.mActivity, "转盘结果:", result);
                    }
                });
            }
        } else {
            // The title passed here is the same string that loadPrizes filters on.
            EditZhuti3Activity.Companion.start(fragment.mActivity, "幸运转盘", true);
        }
        // Cleared after every branch, so each click is acted on only once.
        fragment.pendingAction = -1;
    }

    private static final void loadPrizes(TurnFragment fragment) {
        List<String> prizes = new ArrayList<>();
        // Each row stored under this title becomes one wheel entry, trimmed of surrounding
        // whitespace. The count given to setDatas is the row count, so it matches the list length,
        // and with no rows both are empty.
        List<ZhutiContent> one = LitePal.where("title = ?", "幸运转盘").find(ZhutiContent.class);
        for (ZhutiContent next : one) {
            prizes.add(StringsKt.trim(next.getContent()).toString());
        }
        TurntableView turntableView = (TurntableView) fragment.findViewCached(ViewIds.turntableView);
        turntableView.setDatas(one.size(), prizes);
    }

    @Override
    protected void onPageReady() {
        ((QMUIAlphaImageButton) findViewCached(ViewIds.editButton)).post(() -> {
            runPendingAction(this);
        });
    }

    /**
     * Returns null for an id with no view; such misses are not stored, so they are looked up again
     * on the next call.
     */
    public View findViewCached(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the entries on each return to this screen, for example after the editor closes.
        schedulePrizeLoad();
    }

    private static final void onBackClick(TurnFragment fragment, View view) {
        fragment.finish();
    }

    /**
     * Only marks the action. The editor opens when onPageReady runs runPendingAction.
     */
    private static final void onLuckClick(TurnFragment fragment, View view) {
        fragment.pendingAction = 1;
        fragment.showAd();
    }

    private static final void onFunClick(TurnFragment fragment, View view) {
        // Same pattern as onLuckClick, but code 2 makes runPendingAction spin the wheel.
        fragment.pendingAction = 2;
        fragment.showAd();
    }

    /**
     * Created along with the instance, before initViews runs, so findViewCached can use it from
     * the first lookup.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
