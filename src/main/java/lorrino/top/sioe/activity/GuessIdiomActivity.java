/*
 * Runs an idiom-guessing game: each level shows a picture, a row of empty answer slots and a
 * 6-column grid of 24 character tiles, and the player taps tiles to fill the slots in order.
 * initViews builds both lists and loads the first level. loadLevel then sets current, answer and
 * the level label, and calls resetAnswer and setupChoices, which share the answer string and the
 * answerChars slot list. Each tap goes through onChooseItem, which fills the next slot. Once every
 * slot is full it compares the joined slots with answer and either opens the pass dialog or clears
 * the slots. The hint, previous and next buttons are routed through onClick.
 */
package lorrino.top.sioe.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.adapter.AnswerAdapter;
import lorrino.top.sioe.adapter.ChooseAdapter;
import lorrino.top.sioe.decoration.GridSpacingDecoration;
import lorrino.top.sioe.util.ChineseNumbers;
import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.DataModel;

public class GuessIdiomActivity extends BaseActivity {

    /**
     * Title of the current level; its length sets the number of answer slots, and a completed
     * guess must equal it exactly.
     */
    private String answer;
    /**
     * Number of slots filled so far, and so the index the next tapped character goes into; it
     * returns to 0 after every complete guess and whenever the slots are emptied.
     */
    private int filledCount = 0;
    /**
     * Zero-based position in dataList; previousLevel and nextLevel keep it between 0 and
     * dataList.size() - 1.
     */
    private int levelIndex = 0;
    private List<DataModel> dataList;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private DataModel current;
    private int type;
    /**
     * One entry per answer character, where an empty string marks a slot not yet filled.
     */
    private List<String> answerChars;
    private AnswerAdapter answerAdapter;
    private ChooseAdapter chooseAdapter;

    /**
     * GuessIdiomActivity_ViewBinding wires only the hint, pre and next views to this method, so
     * view.getId() is one of the three cases below.
     */
    @OnClick({R.id.hint, R.id.pre, R.id.next})
    public void onClick(View view) {
        QMUIDialog.MessageDialogBuilder builder;
        switch (view.getId()) {
            case R.id.hint:
                // The hint dialog shows the full answer, prefixed with 答案：, and its 确定 callback
                // only dismisses it, so the level state is untouched.
                builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                builder.addAction("确定", new QMUIDialogAction.ActionListener(){


                    @Override
                    public void onClick(QMUIDialog qmuiDialog, int index) {
                        qmuiDialog.dismiss();
                    }
                });
                builder.setMessage("答案：" + current.getTitle());
                builder.show();
                break;
            //左右按钮切换等级
            case R.id.pre:
                previousLevel();
                break;
            case R.id.next:
                nextLevel();
                break;
        }
    }

    @Override
    protected void initViews() {
        // The view returned by topBar.addLeftBackImageButton() finishes the activity through onBackClick.
        topBar.setTitle("猜成语");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        // A missing extra gives -1, which matches no branch below.
        type = getIntent().getIntExtra("type", -1);

        // 初始化答案栏
        answerAdapter = new AnswerAdapter(null);
        rvAnswer.setAdapter(answerAdapter);
        // 初始化选择栏
        chooseAdapter = new ChooseAdapter(null);
        rvChoose.setLayoutManager(new GridLayoutManager(mActivity, 6));
        rvChoose.addItemDecoration(new GridSpacingDecoration(6, QMUIDisplayHelper.dp2px(mActivity, 8), QMUIDisplayHelper.dp2px(mActivity, 8)));
        rvChoose.setAdapter(chooseAdapter);
        // Only type 0 assigns dataList, and loadLevel reads it right after. subList excludes its
        // end index, so this takes items 6 to 44 of GameRepository.getIdioms(): 39 levels with
        // indices 0 to 38.
        if (type == 0){
            dataList = GameRepository.getIdioms().subList(6,45);
        }
        loadLevel();

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Handles a tap on the choice tile at position. The tapped text goes into slot filledCount and
     * the answer list is redrawn. Tiles stay in the grid after a tap, so one character can fill
     * several slots. sb is the buffer created by setupChoices for this level and is shared by
     * every tap until the level is reloaded.
     */
    private void onChooseItem(StringBuffer sb, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String c = chooseAdapter.getItem(position);
        answerChars.set(filledCount, c);
        filledCount++;
        answerAdapter.setList(answerChars);
        answerAdapter.notifyDataSetChanged();

        // Example: for a 4-character answer the fourth tap raises filledCount to 4, so the four
        // slots are joined into sb and the whole string is compared with answer.
        if (filledCount == answer.length()) {
            for (String s : answerChars) {
                sb.append(s);
            }
            if (sb.toString().equals(answer)) {
                checkLevelPassed();
            } else {
                // The tip and slot reset are posted to img's message queue, so they run after this
                // click handler has returned and the refresh above has been issued.
                img.post(new Runnable() {
                    @Override
                    public void run() {
                        showTip(rvAnswer, "回答错误");
                        resetAnswer();
                    }
                });

            }
            // Runs for both outcomes, so the next round of taps starts at slot 0 with an empty
            // buffer. After a correct guess the slots stay filled until a dialog button calls
            // resetAnswer or nextLevel.
            filledCount = 0;
            sb.delete(0, sb.length());
        }
    }

    /**
     * Replaces answerChars with a fresh list of answer.length() empty strings, which clears the
     * characters from any earlier attempt, and starts filledCount at 0 again.
     */
    private void resetAnswer() {
        filledCount = 0;
        answerChars = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            answerChars.add("");
        }
        // The span count equals the answer length, so each character gets its own column in a
        // single row; a 4-character idiom gives 4 columns.
        rvAnswer.setLayoutManager(new GridLayoutManager(mActivity,answer.length()));
        answerAdapter.setList(answerChars);
    }

    /**
     * Builds the tile list in three steps: every non-empty character of the trimmed answer, then
     * pool characters in shuffled order until the list holds 24, then a final shuffle. The final
     * shuffle keeps the answer characters from being grouped at the front.
     */
    private void setupChoices() {
        // 取答案中的文字
        List<String> chooses = new ArrayList<>();
        List<String> others = new ArrayList<>();
        // Splitting on the empty pattern gives one string per char, and the isEmpty check drops
        // any empty piece.
        String[] list = answer.trim().split("");
        for (String s : list) {
            if (!TextUtils.isEmpty(s)) {
                chooses.add(s);
            }
        }
        // Newline-separated pool of single characters used as distractor tiles.
        String others_str = "的\n" +
                "一\n" +
                "是\n" +
                "在\n" +
                "不\n" +
                "了\n" +
                "有\n" +
                "和\n" +
                "人\n" +
                "这\n" +
                "中\n" +
                "大\n" +
                "为\n" +
                "上\n" +
                "个\n" +
                "国\n" +
                "我\n" +
                "以\n" +
                "要\n" +
                "他\n" +
                "时\n" +
                "来\n" +
                "用\n" +
                "们\n" +
                "生\n" +
                "到\n" +
                "作\n" +
                "地\n" +
                "于\n" +
                "出\n" +
                "就\n" +
                "分\n" +
                "对\n" +
                "成\n" +
                "会\n" +
                "可\n" +
                "主\n" +
                "发\n" +
                "年\n" +
                "动\n" +
                "同\n" +
                "工\n" +
                "也\n" +
                "能\n" +
                "下\n" +
                "过\n" +
                "子\n" +
                "说\n" +
                "产\n" +
                "种\n" +
                "面\n" +
                "而\n" +
                "方\n" +
                "后\n" +
                "多\n" +
                "定\n" +
                "行\n" +
                "学\n" +
                "法\n" +
                "所\n" +
                "民\n" +
                "得\n" +
                "经\n" +
                "十\n" +
                "三\n" +
                "之\n" +
                "进\n" +
                "着\n" +
                "等\n" +
                "部\n" +
                "度\n" +
                "家\n" +
                "电\n" +
                "力\n" +
                "里\n" +
                "如\n" +
                "水\n" +
                "化\n" +
                "高\n" +
                "自\n" +
                "二\n" +
                "理\n" +
                "起\n" +
                "小\n" +
                "物\n" +
                "现\n" +
                "实\n" +
                "加\n" +
                "量\n" +
                "都\n" +
                "两\n" +
                "体\n" +
                "制\n" +
                "机\n" +
                "当\n" +
                "使\n" +
                "点\n" +
                "从\n" +
                "业\n" +
                "本\n" +
                "去\n" +
                "把\n" +
                "性\n" +
                "好\n" +
                "应\n" +
                "开\n" +
                "它\n" +
                "合\n" +
                "还\n" +
                "因\n" +
                "由\n" +
                "其\n" +
                "些\n" +
                "然\n" +
                "前\n" +
                "外\n" +
                "天\n" +
                "政\n" +
                "四\n" +
                "日\n" +
                "那\n" +
                "社\n" +
                "义\n" +
                "事\n" +
                "平\n" +
                "形\n" +
                "相\n" +
                "全\n" +
                "表\n" +
                "间\n" +
                "样\n" +
                "与\n" +
                "关\n" +
                "各\n" +
                "重\n" +
                "新\n" +
                "线\n" +
                "内\n" +
                "数\n" +
                "正\n" +
                "心\n" +
                "反\n" +
                "你\n" +
                "明\n" +
                "看\n" +
                "原\n" +
                "又\n" +
                "么\n" +
                "利\n" +
                "比\n" +
                "或\n" +
                "但\n" +
                "质\n" +
                "气\n" +
                "第\n" +
                "向\n" +
                "道\n" +
                "命\n" +
                "此\n" +
                "变\n" +
                "条\n" +
                "只\n" +
                "没\n" +
                "结\n" +
                "解\n" +
                "问\n" +
                "意\n" +
                "建\n" +
                "月\n" +
                "公\n" +
                "无\n" +
                "系\n" +
                "军\n" +
                "很\n" +
                "情\n" +
                "者\n" +
                "最\n" +
                "立\n" +
                "代\n" +
                "想\n" +
                "已\n" +
                "通\n" +
                "并\n" +
                "提\n" +
                "直\n" +
                "题\n" +
                "党\n" +
                "程\n" +
                "展\n" +
                "五\n" +
                "果\n" +
                "料\n" +
                "象\n" +
                "员\n" +
                "革\n" +
                "位\n" +
                "入\n" +
                "常\n" +
                "文\n" +
                "总\n" +
                "次\n" +
                "品\n" +
                "式\n" +
                "活\n" +
                "设\n" +
                "及\n" +
                "管\n" +
                "特\n" +
                "件\n" +
                "长\n" +
                "求\n" +
                "老\n" +
                "头\n" +
                "基\n" +
                "资\n" +
                "边\n" +
                "流\n" +
                "路\n" +
                "级\n" +
                "少\n" +
                "图\n" +
                "山\n" +
                "统\n" +
                "接\n" +
                "知\n" +
                "较\n" +
                "将\n" +
                "组\n" +
                "见\n" +
                "计\n" +
                "别\n" +
                "她\n" +
                "手\n" +
                "角\n" +
                "期\n" +
                "根\n" +
                "论\n" +
                "运\n" +
                "农\n" +
                "指\n" +
                "几\n" +
                "九\n" +
                "区\n" +
                "强\n" +
                "放\n" +
                "决\n" +
                "西\n" +
                "被\n" +
                "干\n" +
                "做\n" +
                "必\n" +
                "战\n" +
                "先\n" +
                "回\n" +
                "则\n" +
                "任\n" +
                "取\n" +
                "据\n" +
                "处\n" +
                "队\n" +
                "南\n" +
                "给\n" +
                "色\n" +
                "光\n" +
                "门\n" +
                "即\n" +
                "保\n" +
                "治\n" +
                "北\n" +
                "造\n" +
                "百\n" +
                "规\n" +
                "热\n" +
                "领\n" +
                "七\n" +
                "海\n" +
                "口\n" +
                "东\n" +
                "导\n" +
                "器\n" +
                "压\n" +
                "志\n" +
                "世\n" +
                "金\n" +
                "增\n" +
                "争\n" +
                "济\n" +
                "阶\n" +
                "油\n" +
                "思\n" +
                "术\n" +
                "极\n" +
                "交\n" +
                "受\n" +
                "联\n" +
                "什\n" +
                "认\n" +
                "六\n" +
                "共\n" +
                "权\n" +
                "收\n" +
                "证\n" +
                "改\n" +
                "清\n" +
                "己\n" +
                "美\n" +
                "再\n" +
                "采\n" +
                "转\n" +
                "更\n" +
                "单\n" +
                "风\n" +
                "切\n" +
                "打\n" +
                "白\n" +
                "教\n" +
                "速\n" +
                "花\n" +
                "带\n" +
                "安\n" +
                "场\n" +
                "身\n" +
                "车\n" +
                "例\n" +
                "真\n" +
                "务\n" +
                "具\n" +
                "万\n" +
                "每\n" +
                "目\n" +
                "至\n" +
                "达\n" +
                "走\n" +
                "积\n" +
                "示\n" +
                "议\n" +
                "声\n" +
                "报\n" +
                "斗\n" +
                "完\n" +
                "类\n" +
                "八\n" +
                "离\n" +
                "华\n" +
                "名\n" +
                "确\n" +
                "才\n" +
                "科\n" +
                "张\n" +
                "信\n" +
                "马\n" +
                "节\n" +
                "话\n" +
                "米\n" +
                "整\n" +
                "空\n" +
                "元\n" +
                "况\n" +
                "今\n" +
                "集\n" +
                "温\n" +
                "传\n" +
                "土\n" +
                "许\n" +
                "步\n" +
                "群\n" +
                "广\n" +
                "石\n" +
                "记\n" +
                "需\n" +
                "段\n" +
                "研\n" +
                "界\n" +
                "拉\n" +
                "林\n" +
                "律\n" +
                "叫\n" +
                "且\n" +
                "究\n" +
                "观\n" +
                "越\n" +
                "织\n" +
                "装\n" +
                "影\n" +
                "算\n" +
                "低\n" +
                "持\n" +
                "音\n" +
                "众\n" +
                "书\n" +
                "布\n" +
                "复\n" +
                "容\n" +
                "儿\n" +
                "须\n" +
                "际\n" +
                "商\n" +
                "非\n" +
                "验\n" +
                "连\n" +
                "断\n" +
                "深\n" +
                "难\n" +
                "近\n" +
                "矿\n" +
                "千\n" +
                "周\n" +
                "委\n" +
                "素\n" +
                "技\n" +
                "备\n" +
                "半\n" +
                "办\n" +
                "青\n" +
                "省\n" +
                "列\n" +
                "习\n" +
                "响\n" +
                "约\n" +
                "支\n" +
                "般\n" +
                "史\n" +
                "感\n" +
                "劳\n" +
                "便\n" +
                "团\n" +
                "往\n" +
                "酸\n" +
                "历\n" +
                "市\n" +
                "克\n" +
                "何\n" +
                "除\n" +
                "消\n" +
                "构\n" +
                "府\n" +
                "称\n" +
                "太\n" +
                "准\n" +
                "精\n" +
                "值\n" +
                "号\n" +
                "率\n" +
                "族\n" +
                "维\n" +
                "划\n" +
                "选\n" +
                "标\n" +
                "写\n" +
                "存\n" +
                "候\n" +
                "毛\n" +
                "亲\n" +
                "快\n" +
                "效\n" +
                "斯\n" +
                "院\n" +
                "查\n" +
                "江\n" +
                "型\n" +
                "眼\n" +
                "王\n" +
                "按\n" +
                "格\n" +
                "养\n" +
                "易\n" +
                "置\n" +
                "派\n" +
                "层\n" +
                "片\n" +
                "始\n" +
                "却\n" +
                "专\n" +
                "状\n" +
                "育\n" +
                "厂\n" +
                "京\n" +
                "识\n" +
                "适\n" +
                "属\n" +
                "圆\n" +
                "包\n" +
                "火\n" +
                "住\n" +
                "调\n" +
                "满\n" +
                "县\n" +
                "局\n" +
                "照\n" +
                "参\n" +
                "红\n" +
                "细\n" +
                "引\n" +
                "听\n" +
                "该\n" +
                "冯\n" +
                "价\n" +
                "严\n" +
                "龙\n" +
                "飞";
        String[] others_list = others_str.split("\n");
        for (String s : others_list) {
            others.add(s);
        }
        // Shuffling the pool first gives each level a different set of distractors.
        Collections.shuffle(others);
        for (String o : others) {
            if (!answer.contains(o)){
                chooses.add(o);
            }
            // Stops at 24 tiles, which fills 4 rows of the 6-column grid; a 4-character answer
            // leaves room for 20 pool characters.
            if (chooses.size() == 24) {
                break;
            }
        }

        Collections.shuffle(chooses);

        // A fresh buffer for each level, captured by the listener below so onChooseItem can build
        // one guess across several taps.
        StringBuffer sb = new StringBuffer();

        chooseAdapter.setList(chooses);
        // Each tap passes its position to onChooseItem together with this level's buffer.
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> onChooseItem(sb, adapter, view, position));
    }

    /**
     * Must run after dataList is set. Reads the level at levelIndex and loads its picture into img
     * through the Glide chain, which is also passed the guess_default mipmap. The label uses the
     * one-based level number from ChineseNumbers.toChinese, so index 0 shows level 1. answer is
     * set before resetAnswer and setupChoices because both size their lists from it.
     */
    private void loadLevel() {
        current = dataList.get(levelIndex);
        Glide.with(mActivity).load(current.getImg()).placeholder(R.mipmap.guess_default).into(img);


        level.setText("关卡" + ChineseNumbers.toChinese(levelIndex + 1));

        answer = current.getTitle();
        resetAnswer();
        setupChoices();
    }

    /**
     * Does nothing on the last level; otherwise it advances and reloads, which rebuilds both the
     * slots and the tiles.
     */
    private void nextLevel() {
        if (levelIndex >= dataList.size() - 1) {
            return;
        }
        levelIndex ++;
        // 切换图片和文字的内容到下一关
        current = dataList.get(levelIndex);
        loadLevel();
    }

    /**
     * Does nothing on the first level; otherwise it steps back one level and reloads it.
     */
    private void previousLevel() {
        if (levelIndex <= 0) {
            return;
        }
        levelIndex --;
        // 切换图片和文字的内容到上一关
        current = dataList.get(levelIndex);
        loadLevel();
    }

    /**
     * Shown after the last level is passed. 取消 empties the slots and keeps the player on the same
     * level, while 确定 finishes the activity.
     */
    private void showFinishDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
        builder.addAction("取消", new QMUIDialogAction.ActionListener(){

            @Override
            public void onClick(QMUIDialog qmuiDialog, int index) {
                resetAnswer();
                qmuiDialog.dismiss();
            }
        });
        builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener(){

            @Override
            public void onClick(QMUIDialog qmuiDialog, int index) {
                finish();
                qmuiDialog.dismiss();
            }
        });
        builder.setMessage("恭喜您已通关");
        builder.show();
    }

    /**
     * Called only when a complete guess equals answer. With 39 levels, indices 0 to 37 get the
     * next-level prompt: 确定 calls nextLevel and 取消 clears the slots for another try. Passing index
     * 38 opens showFinishDialog instead.
     */
    private void checkLevelPassed() {
        if (levelIndex < dataList.size() - 1) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
            builder.addAction("取消", new QMUIDialogAction.ActionListener(){

                @Override
                public void onClick(QMUIDialog qmuiDialog, int index) {
                    resetAnswer();
                    qmuiDialog.dismiss();
                }
            });
            builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener(){

                @Override
                public void onClick(QMUIDialog qmuiDialog, int index) {
                    nextLevel();
                    qmuiDialog.dismiss();
                }
            });
            builder.setMessage("回答正确,是否进入下一关？");
            builder.show();
        } else {
            showFinishDialog();
        }
    }

    /**
     * Overrides BaseActivity to supply activity_guess_idiom as this screen's layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_idiom;
    }
}
