/*
 * Runs one guessing level at a time: the player taps character tiles from a grid to fill blank
 * answer slots, and a full row is checked against the current entry's content. initViews picks a
 * list of DataModel entries by the "type" extra and a start index from "pos", then showIdiom loads
 * an entry, which calls resetAnswer for the blank slots and setupChoices for the tiles. Each tap
 * goes through onLetterChosen, which fills the next slot and, once all are filled, either opens
 * the correct-answer dialog or clears the slots. The hint, previous and next buttons reach onClick
 * through the binding class.
 */
package lorrino.top.sioe.activity.guess;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.adapter.AnswerAdapter;
import lorrino.top.sioe.adapter.ChooseAdapter;
import lorrino.top.sioe.decoration.GridSpacingDecoration;
import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.DataModel;
import lorrino.top.sioe.util.ChineseNumbers;

public class IdiomChainActivity extends BaseActivity {


    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Selects the source list in initViews; it is -1 when the extra is absent.
     */
    private int type;
    /**
     * One entry per answer character: an empty string for an unfilled slot, otherwise the tapped
     * character; resetAnswer builds a new list each time.
     */
    private List<String> answerChars;
    private AnswerAdapter answerAdapter;
    private ChooseAdapter chooseAdapter;
    private List<DataModel> models;
    private DataModel currentModel;
    private String answer;

    /**
     * Index of the slot the next tap fills, and so also the number of filled slots; it goes back
     * to 0 after a full attempt or a reset.
     */
    private int filledCount = 0;
    /**
     * Position of the current entry in models; nextLevel and previousLevel keep it between 0 and
     * models.size() - 1.
     */
    private int levelIndex = 0;





    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_idiom_chain;
    }


    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        levelIndex = getIntent().getIntExtra("pos", 0);
        type = getIntent().getIntExtra("type", -1);
        // Both adapters start with no data and showIdiom fills them. rvAnswer gets its layout
        // manager later, in resetAnswer, because its column count depends on the answer length.
        answerAdapter = new AnswerAdapter(null);
        rvAnswer.setAdapter(answerAdapter);
        chooseAdapter = new ChooseAdapter(null);
        rvChoose.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvChoose.addItemDecoration(new GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 30)));
        rvChoose.setAdapter(chooseAdapter);

        // Type 0 uses every idiom, 1 the first 50, 2 the next 50, and 3 the poem entries from
        // index 101 up to but not including 150. Only types 2 and 3 set a top bar title.
        switch (type) {
            case 0:
                models = GameRepository.getIdioms();
                break;
            case 1:
                models = GameRepository.getIdioms().subList(0, 50);
                break;
            case 2:
                topBar.setTitle("成语接龙");
                // This covers indices 50 to 99, which is 50 levels.
                models = GameRepository.getIdioms().subList(50, 100);
                break;
            case 3:
                topBar.setTitle("诗词对对子");
                models = GameRepository.getPoems().subList(101, 150);
                break;

        }

        // Must run after models is chosen, since it reads models.get(levelIndex).
        showIdiom();

    }

    @OnClick({R.id.hint, R.id.pre, R.id.next})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.hint:
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                // The message shows the whole content of the current entry, which is the same
                // string the player must assemble, so the hint gives the full answer.
                builder.setMessage("下一句为：" + currentModel.getContent());

                builder.addAction("确定", (dialog, index) -> {

                    dialog.dismiss();

                });
                builder.show();

                break;
            case R.id.pre:

                previousLevel();

                break;
            case R.id.next:

                nextLevel();

                break;
        }

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Called for each tile tap with the StringBuffer made in setupChoices for this level. The
     * tapped character goes into slot filledCount. Once filledCount equals the answer length, the
     * slots are joined and compared with answer. Example: for a 4-character answer the fourth tap
     * makes filledCount 4 and triggers the check.
     */
    private void onLetterChosen(StringBuffer sb, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String value = chooseAdapter.getItem(position);

        answerChars.set(filledCount, value);
        filledCount++;
        answerAdapter.setList(answerChars);
        answerAdapter.notifyDataSetChanged();

        if (filledCount == answer.length()) {

            // 进行回答验证
            for (String s : answerChars) {
                sb.append(s);
            }

            boolean isCorrect = sb.toString().equals(answer);

            if (isCorrect) {

                showCorrectDialog();

            } else {

                // Posting runs the tip and the reset on a later main-thread pass, after this click
                // handler has returned.
                rvAnswer.post(new Runnable() {
                    @Override
                    public void run() {
                        showTip(rvAnswer, "回答错误");

                        resetAnswer();
                    }
                });

            }

            // 重置
            filledCount = 0;
            // The buffer is reused for the next attempt on the same level, so it must be emptied
            // here or the next comparison would also contain these characters.
            sb.delete(0, sb.length());

        }

    }

    private void resetAnswer() {
        // One empty string per answer character. For a 4-character answer that is 4 blank slots.
        // The next tap fills the first of them.
        filledCount = 0;
        answerChars = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            answerChars.add("");
        }

        // One column per character keeps all slots on a single row.
        rvAnswer.setLayoutManager(new GridLayoutManager(mActivity, answer.length()));

        answerAdapter.setList(answerChars);
    }

    /**
     * Builds the tile list from every character of the answer, then from characters of a shuffled
     * fixed pool that do not occur in the answer, until the list holds 12, and then shuffles it.
     * Example: a 4-character answer gets 8 extra tiles, 12 in all, which is three rows of the
     * 4-column grid.
     */
    private void setupChoices() {
        List<String> choose = new ArrayList<>();
        List<String> pool = new ArrayList<>();

        // Splitting on the empty pattern yields single characters, and the isEmpty check drops any
        // empty piece. A character that repeats in the answer gets one tile for each occurrence.
        String[] ss = answer.trim().split("");
        for (String s : ss) {
            if (!TextUtils.isEmpty(s)) {
                choose.add(s);
            }
        }

        String[] strings = "的\n一\n是\n在\n不\n了\n有\n和\n人\n这\n中\n大\n为\n上\n个\n国\n我\n以\n要\n他\n时\n来\n用\n们\n生\n到\n作\n地\n于\n出\n就\n分\n对\n成\n会\n可\n主\n发\n年\n动\n同\n工\n也\n能\n下\n过\n子\n说\n产\n种\n面\n而\n方\n后\n多\n定\n行\n学\n法\n所\n民\n得\n经\n十\n三\n之\n进\n着\n等\n部\n度\n家\n电\n力\n里\n如\n水\n化\n高\n自\n二\n理\n起\n小\n物\n现\n实\n加\n量\n都\n两\n体\n制\n机\n当\n使\n点\n从\n业\n本\n去\n把\n性\n好\n应\n开\n它\n合\n还\n因\n由\n其\n些\n然\n前\n外\n天\n政\n四\n日\n那\n社\n义\n事\n平\n形\n相\n全\n表\n间\n样\n与\n关\n各\n重\n新\n线\n内\n数\n正\n心\n反\n你\n明\n看\n原\n又\n么\n利\n比\n或\n但\n质\n气\n第\n向\n道\n命\n此\n变\n条\n只\n没\n结\n解\n问\n意\n建\n月\n公\n无\n系\n军\n很\n情\n者\n最\n立\n代\n想\n已\n通\n并\n提\n直\n题\n党\n程\n展\n五\n果\n料\n象\n员\n革\n位\n入\n常\n文\n总\n次\n品\n式\n活\n设\n及\n管\n特\n件\n长\n求\n老\n头\n基\n资\n边\n流\n路\n级\n少\n图\n山\n统\n接\n知\n较\n将\n组\n见\n计\n别\n她\n手\n角\n期\n根\n论\n运\n农\n指\n几\n九\n区\n强\n放\n决\n西\n被\n干\n做\n必\n战\n先\n回\n则\n任\n取\n据\n处\n队\n南\n给\n色\n光\n门\n即\n保\n治\n北\n造\n百\n规\n热\n领\n七\n海\n口\n东\n导\n器\n压\n志\n世\n金\n增\n争\n济\n阶\n油\n思\n术\n极\n交\n受\n联\n什\n认\n六\n共\n权\n收\n证\n改\n清\n己\n美\n再\n采\n转\n更\n单\n风\n切\n打\n白\n教\n速\n花\n带\n安\n场\n身\n车\n例\n真\n务\n具\n万\n每\n目\n至\n达\n走\n积\n示\n议\n声\n报\n斗\n完\n类\n八\n离\n华\n名\n确\n才\n科\n张\n信\n马\n节\n话\n米\n整\n空\n元\n况\n今\n集\n温\n传\n土\n许\n步\n群\n广\n石\n记\n需\n段\n研\n界\n拉\n林\n律\n叫\n且\n究\n观\n越\n织\n装\n影\n算\n低\n持\n音\n众\n书\n布\n复\n容\n儿\n须\n际\n商\n非\n验\n连\n断\n深\n难\n近\n矿\n千\n周\n委\n素\n技\n备\n半\n办\n青\n省\n列\n习\n响\n约\n支\n般\n史\n感\n劳\n便\n团\n往\n酸\n历\n市\n克\n何\n除\n消\n构\n府\n称\n太\n准\n精\n值\n号\n率\n族\n维\n划\n选\n标\n写\n存\n候\n毛\n亲\n快\n效\n斯\n院\n查\n江\n型\n眼\n王\n按\n格\n养\n易\n置\n派\n层\n片\n始\n却\n专\n状\n育\n厂\n京\n识\n适\n属\n圆\n包\n火\n住\n调\n满\n县\n局\n照\n参\n红\n细\n引\n听\n该\n冯\n价\n严\n龙\n飞"
                .split("\n");

        for (String s : strings) {

            pool.add(s);
        }

        // Shuffling before picking gives a different set of extra tiles each time a level is
        // shown.
        Collections.shuffle(pool);

        for (String s : pool) {

            // Skipping characters that occur in the answer keeps every extra tile from also being
            // an answer character.
            if (!answer.contains(s)) {

                choose.add(s);
            }
            if (choose.size() == 12) {
                break;
            }

        }
        Collections.shuffle(choose);

        // A new buffer per level, captured by the listener; setting the listener again drops the
        // previous level's buffer.
        StringBuffer sb = new StringBuffer();

        chooseAdapter.setList(choose);

        chooseAdapter.setOnItemClickListener((adapter, view, position) ->

                onLetterChosen(sb, adapter, view, position)

        );

    }

    /**
     * answer must be set before resetAnswer and setupChoices, because both size their work by it.
     * The level label counts from one, so levelIndex 0 shows as level one in Chinese numerals.
     */
    private void showIdiom() {
        currentModel = models.get(levelIndex);
        title.setText(currentModel.getTitle());
        level.setText("关卡" + ChineseNumbers.toChinese(levelIndex + 1));
        answer = currentModel.getContent();
        // 初始化已填充字符数组（答案部分）
        resetAnswer();
        // 初始化选择部分
        setupChoices();
    }

    /**
     * Does nothing on the last entry, so the index never passes models.size() - 1; otherwise it
     * advances and redraws through showIdiom.
     */
    private void nextLevel() {
        // 已是最后一关
        if (levelIndex >= models.size() - 1) {
            return;
        }
        levelIndex++;
        currentModel = models.get(levelIndex);
        showIdiom();
    }

    /**
     * Works like nextLevel in reverse: it stays on index 0 instead of going negative.
     */
    private void previousLevel() {
        // 已是第一关
        if (levelIndex <= 0) {
            return;
        }
        levelIndex--;
        currentModel = models.get(levelIndex);
        showIdiom();
    }

    /**
     * Cancel clears the slots so the last level can be played again, and confirm closes the
     * activity.
     */
    private void showAllPassedDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
        builder.setMessage("恭喜您已通关");
        builder.addAction("取消", (dialog, index) -> {

            resetAnswer();

            dialog.dismiss();

        });
        builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
            finish();

            dialog.dismiss();

        });
        builder.show();

    }

    /**
     * Offers the next level only when one exists; on the last entry it shows the all-passed dialog
     * instead. Cancel keeps the player on this level with empty slots.
     */
    private void showCorrectDialog() {

        if (levelIndex < models.size() - 1) {

            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
            builder.setMessage("回答正确,是否进入下一关？");
            builder.addAction("取消", (dialog, index) -> {

                resetAnswer();


                dialog.dismiss();

            });
            builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                nextLevel();

                dialog.dismiss();

            });
            builder.show();
        } else {

            showAllPassedDialog();
        }

    }

    /**
     * Passes only the type. With no "pos" extra, initViews starts at index 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, IdiomChainActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
