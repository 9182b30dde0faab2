/*
 * Loads every ZhutiContent row whose title equals the intent's "title" extra once in initViews,
 * then shows a random one at start and on each tap of btnNext.
 */
package lorrino.top.sioe.activity;

import android.widget.TextView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;
import java.util.Random;

import org.litepal.LitePal;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.entity.ZhutiContent;

/**
 * 你比我猜: the words saved under the "title" extra, one at a time at random; 下一个 shows another.
 */
public final class NbwcActivity extends BaseActivity {

    private List<ZhutiContent> words;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nbwc;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("你比我猜");
        words = LitePal.where("title = ?", getIntent().getStringExtra("title")).find(ZhutiContent.class);
        findViewById(R.id.btnNext).setOnClickListener(view -> showRandomWord());
        showRandomWord();
    }

    /**
     * Picks uniformly over the loaded list with a fresh Random; an empty list makes nextInt(0)
     * throw, so the theme must have at least one word.
     */
    private void showRandomWord() {
        ((TextView) findViewById(R.id.tvContent)).setText(words.get(new Random().nextInt(words.size())).getContent());
    }
}
