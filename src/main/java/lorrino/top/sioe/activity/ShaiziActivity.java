/*
 * Rolls between one and five dice. The count exists only as text in the count view: plus and minus
 * rewrite it, and a watcher on that text enables each button only while the count can still move
 * within 1 to 5. A roll hides the dice and plays an animation picked by the count. It then waits
 * four seconds on a background thread and, back on the main thread, shows that many dice with
 * random faces. Views are looked up by id through findViewCached, which keeps each found view in
 * viewCache.
 */
package lorrino.top.sioe.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.Ref;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.ViewIds;

/**
 * 摇色子
 */
public final class ShaiziActivity extends BaseActivity {

    /**
     * Maps a view id to the view found for it; findViewCached fills it lazily, in insertion order.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shaizi;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("摇色子");
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(view -> onBackClick(ShaiziActivity.this, view));
        ((QMUIAlphaImageButton) findViewCached(ViewIds.minusButton)).setOnClickListener(view -> onMinusClick(ShaiziActivity.this, view));
        ((QMUIAlphaImageButton) findViewCached(ViewIds.plusButton)).setOnClickListener(view -> onPlusClick(ShaiziActivity.this, view));
        ((TextView) findViewCached(ViewIds.countText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The parsed count sets both buttons: at 1 minus is off, at 5 plus is off, and
                // from 2 to 4 both are on. This keeps the count within 1 to 5.
                int rollCount = Integer.parseInt(((TextView) findViewCached(ViewIds.countText)).getText().toString());
                ((QMUIAlphaImageButton) findViewCached(ViewIds.minusButton)).setEnabled(rollCount > 1);
                ((QMUIAlphaImageButton) findViewCached(ViewIds.plusButton)).setEnabled(rollCount < 5);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Sets the count of 1 again so the watcher above disables minus from the start.
        ((TextView) findViewCached(ViewIds.countText)).setText("1");
        ((QMUIAlphaImageButton) findViewCached(ViewIds.rollButton)).setOnClickListener(view -> onRollClick(ShaiziActivity.this, view));
        loadBannerAd((FrameLayout) findViewCached(ViewIds.firstAdContainer), (FrameLayout) findViewCached(ViewIds.secondAdContainer));
    }

    /**
     * Shows exactly rollCount dice and gives each one its own random face; nextInt(6) yields 0 to
     * 5, one index per face image. Four dice use s1, s2, s4 and s5 and leave s3 hidden, while five
     * dice use all five views. A count outside 1 to 5 matches no case, so every die stays hidden
     * because rollDice hid them first.
     */
    private final void showDice(int rollCount) {
        final Integer[] diceImages = {R.mipmap.s1, R.mipmap.s2, R.mipmap.s3, R.mipmap.s4, R.mipmap.s5, R.mipmap.s6};

        switch (rollCount) {
            case 1:
                ((ImageView) findViewCached(ViewIds.s1)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s1)).setImageResource(diceImages[new Random().nextInt(6)]);
                break;
            case 2:
                ((ImageView) findViewCached(ViewIds.s1)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s2)).setVisibility(View.VISIBLE);

                ((ImageView) findViewCached(ViewIds.s1)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s2)).setImageResource(diceImages[new Random().nextInt(6)]);
                break;
            case 3:
                ((ImageView) findViewCached(ViewIds.s1)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s2)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s3)).setVisibility(View.VISIBLE);

                ((ImageView) findViewCached(ViewIds.s1)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s2)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s3)).setImageResource(diceImages[new Random().nextInt(6)]);
                break;
            case 4:
                ((ImageView) findViewCached(ViewIds.s1)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s2)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s4)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s5)).setVisibility(View.VISIBLE);

                ((ImageView) findViewCached(ViewIds.s1)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s2)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s5)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s4)).setImageResource(diceImages[new Random().nextInt(6)]);
                break;
            case 5:
                ((ImageView) findViewCached(ViewIds.s1)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s2)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s3)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s5)).setVisibility(View.VISIBLE);
                ((ImageView) findViewCached(ViewIds.s4)).setVisibility(View.VISIBLE);

                ((ImageView) findViewCached(ViewIds.s1)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s2)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s3)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s5)).setImageResource(diceImages[new Random().nextInt(6)]);

                ((ImageView) findViewCached(ViewIds.s4)).setImageResource(diceImages[new Random().nextInt(6)]);
                break;
        }
    }

    private final void onRollClick(ShaiziActivity activity, View view) {
        rollDice();
    }

    /**
     * Every die is hidden first, so a smaller count than the last roll leaves no old dice on
     * screen.
     */
    private final void rollDice() {
        ((ImageView) findViewCached(ViewIds.s1)).setVisibility(View.GONE);
        ((ImageView) findViewCached(ViewIds.s2)).setVisibility(View.GONE);
        ((ImageView) findViewCached(ViewIds.s3)).setVisibility(View.GONE);
        ((ImageView) findViewCached(ViewIds.s4)).setVisibility(View.GONE);
        ((ImageView) findViewCached(ViewIds.s5)).setVisibility(View.GONE);

        // A mutable holder lets the background thread and onRollFinished share one count.
        Ref.IntRef dicCount = new Ref.IntRef();
        dicCount.element = Integer.parseInt(((TextView) findViewCached(ViewIds.countText)).getText().toString());

        Integer[] rollImages = {R.drawable.dice1, R.drawable.dice2, R.drawable.dice3, R.drawable.dice4, R.drawable.dice5};

        ((ImageView) findViewCached(ViewIds.rollingDice)).setVisibility(View.VISIBLE);
        // The pre-decrement turns the count into an index: a count of 3 becomes 2 and loads
        // rollImages[2], the third animation. The holder keeps the decremented value until
        // onRollFinished adds one back.
        Glide.with(mActivity).load(rollImages[--dicCount.element]).into((ImageView) findViewCached(ViewIds.rollingDice));

        // The wait runs off the main thread, so the animation keeps playing and the screen stays
        // responsive.
        new Thread(() -> rollAndWait(this, dicCount)).start();
    }

    private final void onPlusClick(ShaiziActivity activity, View view) {
        // No upper check here; the watcher disables plus once the count reaches 5.
        int currentCount = Integer.parseInt(((TextView) findViewCached(ViewIds.countText)).getText().toString());
        ((TextView) findViewCached(ViewIds.countText)).setText(String.valueOf(currentCount + 1));
    }

    private final void onMinusClick(final ShaiziActivity activity, View view) {
        // Likewise, the watcher disables minus at 1, so this button does not take the count below
        // it.
        int currentCount = Integer.parseInt(((TextView) findViewCached(ViewIds.countText)).getText().toString());
        ((TextView) findViewCached(ViewIds.countText)).setText(String.valueOf(currentCount - 1));
    }

    private final void onBackClick(final ShaiziActivity activity, View view) {
        activity.finish();
    }

    /**
     * Returns the cached view when there is one; otherwise it calls findViewById and caches a
     * non-null result. A null result is returned without caching, so a later call looks the id up
     * again.
     */
    public View findViewCached(int v) {
        Map<Integer, View> cache = viewCache;
        View viewCached = cache.get(v);
        if (viewCached == null) {
            View viewById = findViewById(v);
            if (viewById == null) {
                return null;
            }
            cache.put(v, viewById);
            viewCached = viewById;
        }
        return viewCached;
    }

    private static final void onRollFinished(ShaiziActivity activity, Ref.IntRef dicCount) {
        ((ImageView) activity.findViewCached(ViewIds.rollingDice)).setVisibility(View.GONE);
        // The pre-increment undoes the decrement made in rollDice: the index 2 from the example
        // returns to a count of 3, so showDice receives the count that was chosen.
        activity.showDice(++dicCount.element);
    }

    private static final void rollAndWait(ShaiziActivity activity, Ref.IntRef dicCount) {
        try {
            // Four seconds lets the rolling animation play before the result replaces it.
            Thread.sleep(4000L);
            // 回到主线程执行UI操作
            ((ImageView) activity.findViewCached(ViewIds.rollingDice))
                    .post(() -> onRollFinished(activity, dicCount));
        } catch (InterruptedException e) {
            // An interrupt during the wait ends the thread with a RuntimeException, and the dice
            // result is never posted.
            throw new RuntimeException(e);
        }
    }

}
