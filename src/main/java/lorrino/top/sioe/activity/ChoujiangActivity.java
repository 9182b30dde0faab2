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
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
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

/**
 * Draw screen. While spinning, it shows random entries from one ZhutiEntity's contents in tvResult
 * until the start button is pressed again.
 */
public final class ChoujiangActivity extends BaseActivity {
  public static final ChoujiangActivity.Companion Companion = new ChoujiangActivity.Companion((DefaultConstructorMarker)null);
  private ZhutiEntity zhutiEntity;
  private volatile boolean isPlaying;
  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  protected void initViews() {
    ((ImageView)this.findCachedView(ViewIds.ivBack)).setOnClickListener((v) -> {
      onCloseClicked(ChoujiangActivity.this, v);
    });
    // A missing extra gives id 0. get(0) throws if no row has the requested id, so this screen
    // must be opened with an existing id.
    long id = this.getIntent().getLongExtra("id", 0L);
    Object first = LitePal.where(new String[]{"id=?", String.valueOf(id)}).find(ZhutiEntity.class).get(0);
    this.zhutiEntity = (ZhutiEntity)first;
    ((TextView)this.findCachedView(ViewIds.tvTitle)).setText((CharSequence)this.zhutiEntity.getTitle());
    // Contents are matched by the entity's sysId, not by its id.
    List contentList = LitePal.where(new String[]{"ztSysId=?", String.valueOf(this.zhutiEntity.getSysId())}).find(ZhutiContent.class);
    List dataList = (List)(new ArrayList());
    Iterator iterator = contentList.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      String content = ((ZhutiContent)element).getContent();
      dataList.add(StringsKt.trim(content).toString());
    }

    ((QMUIAlphaImageButton)this.findCachedView(ViewIds.btnStart)).setOnClickListener((v) -> {
      onStartStopClicked(ChoujiangActivity.this, contentList, v);
    });
    ((QMUIAlphaImageButton)this.findCachedView(ViewIds.btnEdit)).setOnClickListener((v) -> {
      openEditPage(ChoujiangActivity.this, v);
    });
    this.loadBannerAd((FrameLayout)this.findCachedView(ViewIds.adContainer), (FrameLayout)this.findCachedView(ViewIds.bannerContainer));
  }

  private static final void onStartStopClicked(ChoujiangActivity this$0, List contentList, View view) {
    // Start and stop share one button. Stopping shows the last entry displayed in a dialog.
    if(this$0.isPlaying) {
      this$0.isPlaying = false;
      ((QMUIAlphaImageButton)this$0.findCachedView(ViewIds.btnStart)).setBackgroundResource(R.mipmap.dz4_11);
      DialogUtil.show(this$0.mActivity, this$0.zhutiEntity.getTitle(), ((TextView)this$0.findCachedView(ViewIds.tvResult)).getText().toString());
    } else if(!contentList.isEmpty()) {
      this$0.isPlaying = true;
      ((QMUIAlphaImageButton)this$0.findCachedView(ViewIds.btnStart)).setBackgroundResource(R.mipmap.dz4_12);
      // The spin loop runs off the UI thread and ends once isPlaying becomes false.
      Thread thread = new Thread(() -> {
        runSpinLoop(this$0,contentList);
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

  private static final void onCloseClicked(ChoujiangActivity this$0, View it) {
    this$0.finish();
  }

  private static final void runSpinLoop(ChoujiangActivity this$0, List contentList) {
    try {
      while(this$0.isPlaying) {
        ((TextView)this$0.findCachedView(ViewIds.tvResult)).post(() -> {
          showRandomContent(this$0,contentList);
        });
        // A text update is posted to the UI thread about every 30 ms, roughly 33 times per second.
        Thread.sleep(30L);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  /**
   * contentList is not empty: a theme without entries does not start spinning.
   */
  private static final void showRandomContent(ChoujiangActivity this$0, List contentList) {
    ((TextView)this$0.findCachedView(ViewIds.tvResult)).setText((CharSequence)((ZhutiContent)contentList.get(new Random().nextInt(contentList.size()))).getContent());
  }

  private static final void openEditPage(ChoujiangActivity this$0, View view) {
    EditZhuti1Activity.Companion.start(this$0.mActivity, this$0.zhutiEntity.getId());
    // Finishing after launching the editor means that going back from the editor does not return
    // to this screen.
    this$0.finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_choujiang;
  }

  public View findCachedView(int id) {
    Map<Integer, View> cache = this.viewCache;
    View cached = cache.get(Integer.valueOf(id));
    View result = cached;
    if(cached == null) {
      View findViewById = this.findViewById(id);
      result = findViewById;
      if(findViewById == null) {
        return null;
      }

      cache.put(Integer.valueOf(id), findViewById);
    }

    return result;
  }

  // Rethrows a checked exception from a lambda without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original throwable is thrown unchanged. The return type exists
    // only so callers can write throw.
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * The id is passed under the "id" key, which initViews reads back with getLongExtra.
     */
    public final void start(Context context, long id) {
      AnkoInternals.internalStartActivity(context, ChoujiangActivity.class, new Pair[]{TuplesKt.to("id", id)});
    }
  }
}
