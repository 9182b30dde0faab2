/*
 * Lets the user create or edit a topic (ZhutiEntity) with a title, a type code and option lines,
 * which are stored as ZhutiContent rows linked to the topic through its sysId. initViews wires the
 * back button, the save button and the radio group. When the intent carries isEdit=true, it calls
 * loadTopic, which fills the text fields and keeps the loaded entity in topic. saveTopic then
 * checks the input, updates that entity or inserts a new one, and rewrites its option rows.
 */
package lorrino.top.sioe.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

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

public final class EditZhuti1Activity extends BaseActivity {
    /**
     * Static entry point whose start method opens this screen in edit mode.
     */
    public static final Companion Companion = new Companion();

    /**
     * Assigned only by loadTopic. While it is null, saveTopic inserts a new topic instead of
     * updating one.
     */
    private ZhutiEntity topic;
    /**
     * Type code written on save: 0, or the loaded topic's, until a radio button changes it.
     */
    private int type;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti1;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar1);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("选项修改");
        ((QMUIAlphaImageButton) findCachedViewById(ViewIds.btnSave)).setOnClickListener(view -> saveTopic());

        // 类型选择监听
        ((RadioGroup) findCachedViewById(ViewIds.typeRadioGroup)).setOnCheckedChangeListener((group, checkedId) -> {
            // Maps each radio button id to a type code. Any other id leaves type unchanged.
            switch (checkedId) {
                case R.id.rb_main1:
                    type = 0;
                    break;
                case R.id.rb_main2:
                    type = 1;
                    break;
                case R.id.rb_main3:
                    type = 2;
                    break;
                default:
                    break;
            }
        });

        // 加载主题数据（如果是编辑）
        if (getIntent().getBooleanExtra("isEdit", false)) {
            long topicId = getIntent().getLongExtra("id", 0L);
            loadTopic(topicId);
        }
    }

    private void loadTopic(long id) {
        // Expects at least one row with this id. An empty result makes get(0) throw
        // IndexOutOfBoundsException.
        List<ZhutiEntity> list = LitePal.where("id=?", String.valueOf(id)).find(ZhutiEntity.class);
        topic = list.get(0);
        ((EditText) findCachedViewById(ViewIds.edtTitle)).setText(topic.getTitle());
        // Checking the topic's radio button sets type through the listener, so a save keeps it.
        ((RadioGroup) findCachedViewById(ViewIds.typeRadioGroup))
                .check(new int[]{R.id.rb_main1, R.id.rb_main2, R.id.rb_main3}[topic.getType()]);

        // 加载内容项
        List<ZhutiContent> contentList = LitePal.where("ztSysId=?", String.valueOf(topic.getSysId()))
                .find(ZhutiContent.class);
        // Joins the options one per line, each followed by a newline; rows a and b give "a\nb\n".
        // saveTopic trims that trailing newline before splitting.
        String content = "";
        for (ZhutiContent item : contentList) {
            content = content + item.getContent() + "\n";
        }
        ((EditText) findCachedViewById(ViewIds.edtContent)).setText(content);
    }

    private void saveTopic() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar1);
        String title = ((EditText) findCachedViewById(ViewIds.edtTitle)).getText().toString();
        // Trim removes leading and trailing whitespace from the content. The title is not trimmed,
        // so a title made only of spaces passes the empty check.
        CharSequence content = StringsKt.trim(
                ((EditText) findCachedViewById(ViewIds.edtContent)).getText().toString()).toString();
        if (title.length() == 0) {
            showErrorTip(topBar, "请输入主题名称");
            return;
        }
        if (content.length() == 0) {
            showErrorTip(topBar, "请输入主题内容选项");
            return;
        }
        // Splits on bare newlines, and empty pieces count toward the size. "a\n\nb" gives three
        // pieces and passes the check, but only two rows are saved.
        List<String> contentList = StringsKt.split(content, new String[]{"\n"}, false, 0);
        if (contentList.size() < 2) {
            showErrorTip(topBar, "主题内容选项不能少于2个");
            return;
        }
        // Timestamp that keys a new topic. For an existing topic it is replaced by the stored
        // sysId, so the rewritten options stay attached.
        long sysId = System.currentTimeMillis();

        // 保存或更新主题
        if (topic != null) {
            sysId = topic.getSysId();
            topic.setTitle(title);
            topic.setType(type);
            // Updates the row by id. All option rows under the old sysId are then deleted, so the
            // loop below re-inserts the full list without duplicates.
            topic.update(topic.getId());
            // 删除旧内容
            LitePal.deleteAll(ZhutiContent.class, "ztSysId=?", String.valueOf(topic.getSysId()));
        } else {
            ZhutiEntity newTopic = new ZhutiEntity();
            newTopic.setTitle(title);
            newTopic.setSysId(sysId);
            newTopic.setType(type);
            newTopic.save();
        }

        // Skips empty pieces from blank lines. Each remaining line becomes one row keyed by sysId.
        for (String text : contentList) {
            if (text.length() == 0) {
                continue;
            }
            ZhutiContent entity = new ZhutiContent();
            entity.setContent(text);
            entity.setZtSysId(sysId);
            entity.save();
        }
        showSuccessTip(topBar, "保存成功");
        finish();
    }

    /**
     * Caches only non-null results, so a view that is missing now is looked up again on the next
     * call.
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

        public final void start(Context context, long id) {
            // Sends the topic id and isEdit=true, the two extras initViews reads to enter edit
            // mode.
            AnkoInternals.internalStartActivity(context, EditZhuti1Activity.class,
                    new Pair[]{TuplesKt.to("id", id), TuplesKt.to("isEdit", Boolean.TRUE)});
        }
    }
}
