/*
 * Edits the option list of the fixed topic titled 自定义, whose ZhutiContent rows are matched by that
 * title rather than by a sysId. initViews wires the top bar and the save button, fills the text
 * box through loadCustomContent and loads a banner ad. saveCustomContent checks the lines, saves
 * or updates the topic entity and writes one row per non-empty line. It then opens NbwcActivity
 * with the same title and closes this screen.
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
import lorrino.top.sioe.entity.ZhutiEntity;

/**
 * 自定义内容维护页面
 */
public final class EditZhuti2Activity extends BaseActivity {
    public static final Companion Companion = new Companion();

    /**
     * The saved 自定义 topic, found by loadCustomContent. While it is null, saving creates and stores
     * a new topic.
     */
    private ZhutiEntity topic;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti2;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("编辑主题");
        ((QMUIAlphaImageButton) findCachedViewById(ViewIds.btnSave)).setOnClickListener(view -> saveCustomContent());

        // 加载自定义内容
        loadCustomContent();

        loadBannerAd((FrameLayout) findCachedViewById(ViewIds.adFrame), (ViewGroup) findViewById(R.id.bannerView2));
    }

    private void loadCustomContent() {
        List<ZhutiEntity> topics = LitePal.where("title = ?", "自定义").find(ZhutiEntity.class);
        topic = topics.isEmpty() ? null : topics.get(0);
        // Reads every row tagged with the fixed title and shows them one per line. Each line ends
        // in a newline, which the save step's trim removes.
        List<ZhutiContent> contentList = LitePal.where("title = ?", "自定义").find(ZhutiContent.class);
        // 显示内容
        String content = "";
        for (ZhutiContent item : contentList) {
            content = content + item.getContent() + "\n";
        }
        ((EditText) findCachedViewById(ViewIds.edtContent)).setText(content);
    }

    private void saveCustomContent() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar);
        CharSequence content = StringsKt.trim(
                ((EditText) findCachedViewById(ViewIds.edtContent)).getText().toString()).toString();
        if (content.length() == 0) {
            showErrorTip(topBar, "请输入内容选项");
            return;
        }
        // Empty pieces count toward the minimum of two. "a\n\nb" yields three pieces, passes, and
        // saves two rows.
        List<String> contentList = StringsKt.split(content, new String[]{"\n"}, false, 0);
        if (contentList.size() < 2) {
            showErrorTip(topBar, "内容选项不能少于2个");
            return;
        }
        // Used only as the sysId of a newly created topic. The content rows written below carry no
        // ztSysId.
        long sysId = System.currentTimeMillis();

        // 保存或更新主题
        if (topic != null) {
            topic.setTitle("自定义");
            topic.update(topic.getId());
            // 删除旧内容
            LitePal.deleteAll(ZhutiContent.class, "title = ?", "自定义");
        } else {
            topic = new ZhutiEntity();
            topic.setTitle("自定义");
            topic.setSysId(sysId);
            topic.save();
        }

        // Each non-empty line becomes a row tagged with the fixed title, which is how
        // loadCustomContent finds it again.
        for (String text : contentList) {
            if (text.length() == 0) {
                continue;
            }
            ZhutiContent entity = new ZhutiContent();
            entity.setContent(text);
            entity.setTitle("自定义");
            entity.save();
        }
        showSuccessTip(topBar, "保存成功");
        // Opens NbwcActivity with the title 自定义 so it shows the list just saved. finish then
        // removes this editor from the back stack.
        AnkoInternals.internalStartActivity(this, NbwcActivity.class, new Pair[]{TuplesKt.to("title", "自定义")});
        finish();
    }

    /**
     * Looks up views by id and caches only non-null results, so a missing view is retried on the
     * next call.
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

        public final void start(Context context) {
            // Starts the screen with no extras, since everything it shows comes from the database.
            AnkoInternals.internalStartActivity(context, EditZhuti2Activity.class, new Pair[0]);
        }
    }
}
