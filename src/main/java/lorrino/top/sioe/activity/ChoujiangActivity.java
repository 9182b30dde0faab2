/*
 * Shows a random pick from a theme's entries. initViews loads the theme row for the "id" extra and
 * its content rows from LitePal, and the start button toggles a spin. While isPlaying is true, a
 * background thread posts a new random entry to the result text every 30 ms. Pressing the button
 * again clears the flag, which ends the loop, and shows the displayed entry in a dialog; isPlaying
 * is the flag the UI thread and the spin thread share.
 */
package lorrino.top.sioe.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.ViewIds;
import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;
import lorrino.top.sioe.view.DialogUtil;

public final class ChoujiangActivity extends BaseActivity {
  public static final ChoujiangActivity.Companion Companion = new ChoujiangActivity.Companion();
  private ZhutiEntity zhutiEntity;
  /**
   * Written on the UI thread and read by the spin thread; volatile makes a stop visible at the
   * loop's next check.
   */
  private volatile boolean isPlaying;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  protected void initViews() {
    ((ImageView)this.findCachedView(ViewIds.ivBack)).setOnClickListener((v) -> {
      onCloseClicked(ChoujiangActivity.this, v);
    });
    // 0 is used when the extra is absent; the first row matching the id becomes the theme, so the
    // screen needs such a row to open.
    long id = this.getIntent().getLongExtra("id", 0L);
    this.zhutiEntity = LitePal.where(new String[]{"id=?", String.valueOf(id)}).find(ZhutiEntity.class).get(0);
    ((TextView)this.findCachedView(ViewIds.tvTitle)).setText(this.zhutiEntity.getTitle());
    // Entries are linked to the theme by its sysId, not by its row id.
    List<ZhutiContent> contentList = LitePal.where(new String[]{"ztSysId=?", String.valueOf(this.zhutiEntity.getSysId())}).find(ZhutiContent.class);
    List<String> dataList = new ArrayList<>();
    for (ZhutiContent element : contentList) {
      dataList.add(StringsKt.trim(element.getContent()).toString());
    }

    ((QMUIAlphaImageButton)this.findCachedView(ViewIds.btnStart)).setOnClickListener((v) -> {
      onStartStopClicked(ChoujiangActivity.this, contentList, v);
    });
    ((QMUIAlphaImageButton)this.findCachedView(ViewIds.btnEdit)).setOnClickListener((v) -> {
      openEditPage(ChoujiangActivity.this, v);
    });
    this.loadBannerAd((FrameLayout)this.findCachedView(ViewIds.adContainer), (FrameLayout)this.findCachedView(ViewIds.bannerContainer));
  }

  private static final void onStartStopClicked(ChoujiangActivity activity, List<ZhutiContent> contentList, View view) {
    // A press while spinning stops it and shows the text currently in the result view as the
    // outcome.
    if(activity.isPlaying) {
      activity.isPlaying = false;
      ((QMUIAlphaImageButton)activity.findCachedView(ViewIds.btnStart)).setBackgroundResource(R.mipmap.dz4_11);
      DialogUtil.show(activity.mActivity, activity.zhutiEntity.getTitle(), ((TextView)activity.findCachedView(ViewIds.tvResult)).getText().toString());
    } else if(!contentList.isEmpty()) {
      activity.isPlaying = true;
      ((QMUIAlphaImageButton)activity.findCachedView(ViewIds.btnStart)).setBackgroundResource(R.mipmap.dz4_12);
      // The loop runs off the UI thread so its sleeps do not block the screen.
      Thread thread = new Thread(() -> {
        runSpinLoop(activity,contentList);
      });
      thread.start();
    }

  }

  @Override
  protected void onDestroy() {
    // Ends the spin loop when the screen is left while spinning.
    this.isPlaying = false;
    super.onDestroy();
  }

  private static final void onCloseClicked(ChoujiangActivity activity, View view) {
    activity.finish();
  }

  private static final void runSpinLoop(ChoujiangActivity activity, List<ZhutiContent> contentList) {
    try {
      // Each pass posts one update to the UI thread, where views may be changed, then sleeps 30
      // ms, giving about 33 changes a second until isPlaying is false.
      while(activity.isPlaying) {
        ((TextView)activity.findCachedView(ViewIds.tvResult)).post(() -> {
          showRandomContent(activity,contentList);
        });
        Thread.sleep(30L);
      }
    } catch (Throwable thrown) {
      // An InterruptedException from sleep is passed on unchecked through rethrow.
      throw rethrow(thrown);
    }

  }

  /**
   * contentList is not empty: a theme without entries does not start spinning.
   */
  private static final void showRandomContent(ChoujiangActivity activity, List<ZhutiContent> contentList) {
    ((TextView)activity.findCachedView(ViewIds.tvResult)).setText(contentList.get(new Random().nextInt(contentList.size())).getContent());
  }

  private static final void openEditPage(ChoujiangActivity activity, View view) {
    // Opens the editor for this theme's row id and closes this screen.
    EditZhuti1Activity.Companion.start(activity.mActivity, activity.zhutiEntity.getId());
    activity.finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_choujiang;
  }

  public View findCachedView(int id) {
    View view = this.viewCache.get(id);
    if(view == null) {
      view = this.findViewById(id);
      if(view == null) {
        return null;
      }

      this.viewCache.put(id, view);
    }

    return view;
  }

  // Rethrows a checked exception from a lambda without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call, so the compiler lets a checked Throwable
    // through; the cast is unchecked and does nothing at run time, and the return type lets
    // callers write throw.
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Passes the id as a long extra under "id", which initViews reads back with getLongExtra.
     */
    public final void start(Context context, long id) {
      AnkoInternals.internalStartActivity(context, ChoujiangActivity.class, new Pair[]{TuplesKt.to("id", id)});
    }
  }
}
