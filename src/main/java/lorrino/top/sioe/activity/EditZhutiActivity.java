/*
 * Lets the user create or edit a topic: a title, a type code from a radio group and option lines
 * stored as ZhutiContent rows linked by the topic's sysId. It has no static start helper, so a
 * caller must set isEdit=true and an id extra itself; without them the screen opens empty and
 * saving creates a new topic. In edit mode loadTopic fills the fields and keeps the entity, and
 * saveTopic then updates it and rewrites its rows. initViews also loads a banner ad into the two
 * ad frames.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.ViewIds;
import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;

public final class EditZhutiActivity extends BaseActivity {

    /**
     * Set only by loadTopic. Null makes saveTopic insert a new topic.
     */
    private ZhutiEntity topic;
    /**
     * Type code 0, 1 or 2 written on save. It stays 0, or the loaded topic's, until a radio button
     * is checked.
     */
    private int type;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("选项修改");
        ((QMUIAlphaImageButton) findCachedViewById(ViewIds.btnSave)).setOnClickListener(view -> saveTopic());

        // 类型选择监听
        ((RadioGroup) findCachedViewById(ViewIds.typeRadioGroup)).setOnCheckedChangeListener((group, checkedId) -> {
            // Translates the checked radio id into a type code. Unknown ids keep the previous
            // value.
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
            // Defaults to 0 when the extra is missing.
            long topicId = getIntent().getLongExtra("id", 0L);
            loadTopic(topicId);
        }
        loadBannerAd((FrameLayout) findCachedViewById(ViewIds.adFrame), (FrameLayout) findCachedViewById(ViewIds.bannerFrame));
    }

    private void loadTopic(long id) {
        // Needs at least one row with this id. An empty list makes get(0) throw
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
        // Builds one line per option plus a trailing newline; rows x and y give "x\ny\n". The save
        // step's trim drops the final newline.
        String content = "";
        for (ZhutiContent item : contentList) {
            content = content + item.getContent() + "\n";
        }
        ((EditText) findCachedViewById(ViewIds.edtContent)).setText(content);
    }

    private void saveTopic() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedViewById(ViewIds.topBar);
        String title = ((EditText) findCachedViewById(ViewIds.edtTitle)).getText().toString();
        // Trim removes outer whitespace from the content only. The title is checked as typed.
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
        // Splitting on "\n" keeps empty pieces. "x\n\ny" counts as three and passes the two-item
        // check, but only two rows are saved.
        List<String> contentList = StringsKt.split(content, new String[]{"\n"}, false, 0);
        if (contentList.size() < 2) {
            showErrorTip(topBar, "主题内容选项不能少于2个");
            return;
        }
        // New topics get this timestamp as their link key. Edits switch to the stored sysId so
        // existing links stay valid.
        long sysId = System.currentTimeMillis();

        // 保存或更新主题
        if (topic != null) {
            sysId = topic.getSysId();
            topic.setTitle(title);
            topic.setType(type);
            // Updates the row by id. All rows under the topic's sysId are then deleted, so
            // re-inserting below does not duplicate options.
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

        // Blank lines are skipped. Every other line becomes a row carrying sysId.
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
        // Closes right after the success tip, returning nothing to the caller.
        finish();
    }

    /**
     * Returns the view for id from viewCache, filling the cache on first lookup. Null results are
     * not stored, so later calls search again.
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
}
