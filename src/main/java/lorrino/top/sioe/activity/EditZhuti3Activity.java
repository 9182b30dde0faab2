/*
 * Edits the option list of a topic identified by a title passed in the intent, storing each option
 * as a ZhutiContent row tagged with that title. initViews reads the title before loadContent runs,
 * because the query and the later save both key on it. saveContent checks the text, deletes every
 * row with that title and inserts the new lines. The new rows share one timestamp as ztSysId.
 */
package lorrino.top.sioe.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.ViewIds;
import lorrino.top.sioe.entity.ZhutiContent;

public final class EditZhuti3Activity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Filled from the title extra in initViews. The empty default is seen only before that.
     */
    private String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti3;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("编辑选项");
        ((QMUIAlphaImageButton) findCachedViewById(ViewIds.btnSave)).setOnClickListener(view -> saveContent());
        // String.valueOf turns a missing extra into the text "null", so this field is never null.
        title = String.valueOf(getIntent().getStringExtra("title"));

        // 加载内容
        loadContent();
        getIntent().getBooleanExtra("isintnt", false);
        loadBannerAd((FrameLayout) findCachedViewById(ViewIds.adFrame), (ViewGroup) findViewById(R.id.bannerView2));
    }

    private void loadContent() {
        // Matches rows by exact title and joins them one per line. Each line ends in a newline
        // that saveContent's trim removes.
        List<ZhutiContent> contentList = LitePal.where("title = ?", title).find(ZhutiContent.class);
        // 显示内容
        String content = "";
        for (ZhutiContent item : contentList) {
            content = content + item.getContent() + "\n";
        }
        ((EditText) findCachedViewById(ViewIds.edtContent)).setText(content);
    }

    private void saveContent() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar);
        CharSequence content = StringsKt.trim(
                ((EditText) findCachedViewById(ViewIds.edtContent)).getText().toString()).toString();
        if (content.length() == 0) {
            showErrorTip(topBar, "请输入内容选项");
            return;
        }
        // Blank inner lines count toward the minimum of two. "a\n\nb" yields three pieces, passes,
        // and saves two rows.
        List<String> contentList = StringsKt.split(content, new String[]{"\n"}, false, 0);
        if (contentList.size() < 2) {
            showErrorTip(topBar, "内容选项不能少于2个");
            return;
        }
        // One timestamp shared by every row written in this save.
        long sysId = System.currentTimeMillis();

        // 删除旧内容
        LitePal.deleteAll(ZhutiContent.class, "title = ?", title);

        // Runs after all rows with this title were deleted, so the table ends up holding exactly
        // the non-empty lines just entered, in input order.
        for (String text : contentList) {
            if (text.length() == 0) {
                continue;
            }
            ZhutiContent entity = new ZhutiContent();
            entity.setContent(text);
            entity.setZtSysId(sysId);
            entity.setTitle(title);
            entity.save();
        }
        showSuccessTip(topBar, "保存成功");
        finish();
    }

    /**
     * Memoized view lookup that caches only non-null views, so a missing id is searched again on
     * each call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String title, boolean isintnt) {
            // Sends the title that initViews uses to choose which rows to load and replace.
            AnkoInternals.internalStartActivity(context, EditZhuti3Activity.class,
                    new Pair[]{TuplesKt.to("title", title), TuplesKt.to("isEdit", Boolean.TRUE),
                            TuplesKt.to("isintnt", isintnt)});
        }
    }
}
