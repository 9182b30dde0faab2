/*
 * Gathers the app's layout view ids as constants in one holder class, each copied from the
 * generated R.id field of the same name. The values are assigned when the class is first
 * initialized, so they always equal the ids the layouts were built with. Removing or renaming an
 * id in a layout makes this class fail to compile rather than fail at lookup time. No instance can
 * be made; only the static fields are read.
 */
package lorrino.top.sioe;

import com.lh.shuaisxsax.R;

/**
 * View ids looked up through the screens' view caches, one constant per layout id of the same name.
 */
public final class ViewIds {
    /**
     * Fields are listed alphabetically; a new layout id needs its own line here, copying R.id
     * under the identical name so the lookups stay one-to-one with the layouts.
     */
    public static final int adContainer = R.id.adContainer;
    public static final int adFrame = R.id.adFrame;
    public static final int addButton = R.id.addButton;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int bannerFrame = R.id.bannerFrame;
    /**
     * btn0 through btn9 map to ten ids with consecutive names, but their int values come from the
     * generator and need not be consecutive, so code must not derive one from another by adding an
     * offset.
     */
    public static final int btn0 = R.id.btn0;
    public static final int btn1 = R.id.btn1;
    public static final int btn2 = R.id.btn2;
    public static final int btn3 = R.id.btn3;
    public static final int btn4 = R.id.btn4;
    public static final int btn5 = R.id.btn5;
    public static final int btn6 = R.id.btn6;
    public static final int btn7 = R.id.btn7;
    public static final int btn8 = R.id.btn8;
    public static final int btn9 = R.id.btn9;
    public static final int btnAdd = R.id.btnAdd;
    public static final int btnClear = R.id.btnClear;
    public static final int btnDelete = R.id.btnDelete;
    public static final int btnDiv = R.id.btnDiv;
    public static final int btnDot = R.id.btnDot;
    public static final int btnEdit = R.id.btnEdit;
    public static final int btnEqual = R.id.btnEqual;
    public static final int btnMul = R.id.btnMul;
    public static final int btnNext = R.id.btnNext;
    public static final int btnPercent = R.id.btnPercent;
    public static final int btnPrevious = R.id.btnPrevious;
    public static final int btnSave = R.id.btnSave;
    public static final int btnStart = R.id.btnStart;
    public static final int btnSub = R.id.btnSub;
    public static final int container = R.id.container;
    public static final int countText = R.id.countText;
    public static final int editButton = R.id.editButton;
    public static final int edtContent = R.id.edtContent;
    public static final int edtTitle = R.id.edtTitle;
    public static final int feedLayout = R.id.feedLayout;
    public static final int firstAdContainer = R.id.firstAdContainer;
    public static final int ivBack = R.id.ivBack;
    public static final int minusButton = R.id.minusButton;
    public static final int plusButton = R.id.plusButton;
    public static final int qivPoster = R.id.qivPoster;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rollButton = R.id.rollButton;
    public static final int rollingDice = R.id.rollingDice;
    public static final int s1 = R.id.s1;
    public static final int s2 = R.id.s2;
    public static final int s3 = R.id.s3;
    public static final int s4 = R.id.s4;
    public static final int s5 = R.id.s5;
    public static final int scrollCalc = R.id.scrollCalc;
    public static final int secondAdContainer = R.id.secondAdContainer;
    public static final int startButton = R.id.startButton;
    public static final int topBar = R.id.topBar;
    public static final int topBar1 = R.id.topBar1;
    public static final int turntableView = R.id.turntableView;
    public static final int tvCalc = R.id.tvCalc;
    public static final int tvResult = R.id.tvResult;
    public static final int tvTitle = R.id.tvTitle;
    public static final int typeRadioGroup = R.id.typeRadioGroup;

    /**
     * The private constructor keeps the class a pure constant holder that nothing can instantiate.
     */
    private ViewIds() {
    }
}
