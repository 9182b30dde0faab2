package lorrino.top.sioe.activity;

import android.widget.TextView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Random;

import lorrino.top.sioe.ad.BaseActivity;

/**
 * 猜拳: the player picks 石头, 剪刀 or 布, the phone picks one at random, and the screen says who won.
 */
public class CaiquanActivity extends BaseActivity {

    /** 石头 beats 剪刀, 剪刀 beats 布, 布 beats 石头: each beats the next one. */
    private static final String[] CHOICES = {"石头", "剪刀", "布"};
    private final Random random = new Random();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiquan;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("猜拳");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        findViewById(R.id.btnRock).setOnClickListener(view -> play(0));
        findViewById(R.id.btnScissors).setOnClickListener(view -> play(1));
        findViewById(R.id.btnPaper).setOnClickListener(view -> play(2));
    }

    private void play(int mine) {
        int phone = random.nextInt(CHOICES.length);
        String result;
        if (mine == phone) {
            result = "平局";
        } else if ((mine + 1) % CHOICES.length == phone) {
            result = "你赢了";
        } else {
            result = "你输了";
        }
        ((TextView) findViewById(R.id.tvResult)).setText("你出" + CHOICES[mine] + "，手机出" + CHOICES[phone] + "\n" + result);
    }
}
