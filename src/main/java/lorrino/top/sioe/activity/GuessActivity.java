/*
 * Runs a film-director quiz. It takes a fixed slice of the repository's data models, turns each
 * into a GuessModel with four shuffled answer options, and shows one at a time with its title,
 * poster and options list. currentIndex selects the shown item and lastIndex bounds it. The
 * previous and next buttons and a correct answer move currentIndex and call showCurrentGuess,
 * which reads guessList at that index. Loading starts from initViews through setupRecyclerView and
 * loadData, and the first question appears only after fetchData has filled guessList.
 */
package lorrino.top.sioe.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.ViewIds;
import lorrino.top.sioe.adapter.GuessAdapter;
import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.AddGuessModel;
import lorrino.top.sioe.entity.DataModel;
import lorrino.top.sioe.entity.GuessModel;
import lorrino.top.sioe.view.DialogAdd1;

public final class GuessActivity extends BaseActivity {
    /**
     * Keyed by view id and filled lazily by getCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Starts at 1 and nothing here changes it, so fetchData always takes the repository slice.
     */
    private int page = 1;

    private List<GuessModel> guessList = new ArrayList<>();
    private List<DataModel>dataList  = new ArrayList<>();
    private GuessAdapter adapter=new GuessAdapter();
    /**
     * Index in guessList of the shown question, kept within 0..lastIndex by the previous and next
     * handlers.
     */
    private int currentIndex;
    private int savedIndex;
    /**
     * Set by showCurrentGuess and read by onItemClick to check the tapped row.
     */
    private GuessModel currentGuess;
    /**
     * Set in fetchData to guessList.size() - 1, which is 99 for the 100-item slice.
     */
    private int lastIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) getCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(view -> onBackClick(GuessActivity.this, view));
        ((QMUIAlphaImageButton) getCachedView(ViewIds.btnPrevious)).setOnClickListener(view -> onPreviousClick(GuessActivity.this, view));
        ((QMUIAlphaImageButton) getCachedView(ViewIds.btnNext)).setOnClickListener(view -> onNextClick(GuessActivity.this, view));

        setupRecyclerView();
    }

    private static final void onBackClick(GuessActivity activity, View view){
        activity.finish();

    }
    private static final void onPreviousClick(GuessActivity activity, View view){
        // Stepping back stops at 0 with a toast instead of going below the start of the list.
        if (activity.currentIndex == 0) {
            Toast.makeText(activity, "已经是第一个了", Toast.LENGTH_SHORT).show();
        } else {
            activity.currentIndex--;
            activity.showCurrentGuess();
        }
    }
    private static final  void  onNextClick(GuessActivity activity, View view){
        // Moving forward stops at lastIndex with a toast, so guessList.get never sees an index
        // past the end.
        if (activity.currentIndex ==  activity.lastIndex) {
            Toast.makeText(activity, "已经是最后一个了", Toast.LENGTH_SHORT).show();
        } else {
            activity.currentIndex++;
            activity.showCurrentGuess();
        }
    }
    private void setupRecyclerView() {

        ((RecyclerView) getCachedView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this.mActivity));
        ((RecyclerView) getCachedView(ViewIds.recyclerView)).setAdapter(adapter);
        // position is the row index in the options list the adapter holds, which is why it can be
        // compared with the answer's pos.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) ->onItemClick(GuessActivity.this,quickAdapter, itemView,position));
        loadData();
    }
    private static final void onItemClick(GuessActivity activity,BaseQuickAdapter<?, ?> quickAdapter,View itemView, int position){
        GuessModel guess = activity.currentGuess;
        AddGuessModel addGuessModel;
        // a missing guess or answer counts as a wrong guess
        boolean pass = guess != null && (addGuessModel = guess.mAddGuessModel) != null && addGuessModel.pos == position;
        // Example: options [A, B, answer, C] have pos 2, so only a tap on the third row opens the
        // dialog, and any other row shows the wrong-guess toast.
        if(pass){
            DialogAdd1 dialogAdd1 = new DialogAdd1(activity.mActivity);
            dialogAdd1.setListener(result -> onDialogResult(activity, result));
            dialogAdd1.show();
        }else{
            Toast.makeText(activity, "您猜错了", Toast.LENGTH_SHORT).show();
        }
    }
    private static final void onDialogResult(GuessActivity activity, int result){
        // Only result 1 moves on, using the same end-of-list check as the next button; any other
        // result leaves the current question showing.
        if(result == 1){
            if(activity.currentIndex ==activity.lastIndex){
                Toast.makeText(activity, "已经是最后一个了", Toast.LENGTH_SHORT).show();
            } else {
                activity.currentIndex++;
                activity.showCurrentGuess();
            }
        }

    }
    // Finds a view by id and caches it for later lookups.
    public View getCachedView(int viewId) {
        View view = this.viewCache.get(viewId);
        // Only found views are cached, so an id with no view returns null and is searched for
        // again on the next call.
        if (view == null) {
            View found = this.findViewById(viewId);
            if (found == null) {
                return null;
            }

            view = found;
            this.viewCache.put(viewId, view);
        }

        return view;
    }
    private void loadData() {
        dataList .clear();
        Log.d("89757","initData: "+savedIndex);
        // fetchData is posted to the recycler view's queue, so it runs on the main thread after
        // this call returns, while the loading indicator is up.
        showLoading( "加载中...");
        ((RecyclerView) getCachedView(ViewIds.recyclerView)).post(()->fetchData(GuessActivity.this));

    }

    private static final void fetchData(GuessActivity activity) {
        if ( activity.page == 1) {
             // Takes items 70 to 169, 100 in all, which needs the repository to hold at least 170
             // models. The result is a view onto the repository's list, not a copy.
             activity.dataList =GameRepository.getDataModels().subList(70, 170);
        }
        // guessList is cleared before rebuilding, so a second fetch would not append duplicates.
        activity.guessList.clear();
        for (DataModel model : activity.dataList) {
            activity.guessList.add(new GuessModel(model, model.getImg(), activity.makeOptions(model.getContent()),
                    model.getTitle(), model.getContent()));
        }


         activity.lastIndex = activity.guessList.size() - 1;
         // This already runs on the main thread, so runOnUiThread runs onDataLoaded at once.
         activity.mActivity.runOnUiThread(()->onDataLoaded(activity));
    }

    /**
     * Four directors to choose from: the answer and three other directors of the data list, in
     * random order, with pos the answer's place.
     */
    private AddGuessModel makeOptions(String answer) {
        // Collects every distinct content other than the answer; at least three must exist, or
        // subList(0, 3) throws.
        List<String> others = new ArrayList<>();
        for (DataModel model : dataList) {
            if (!model.getContent().equals(answer) && !others.contains(model.getContent())) {
                others.add(model.getContent());
            }
        }
        Collections.shuffle(others);
        AddGuessModel addGuessModel = new AddGuessModel();
        // The new ArrayList copies the three picks so that the answer can be inserted into it.
        addGuessModel.options = new ArrayList<>(others.subList(0, 3));
        // pos is 0 to 3, and inserting the answer there shifts later options right; for example,
        // shuffled [A, B, C] with pos 1 gives [A, answer, B, C].
        addGuessModel.pos = new Random().nextInt(4);
        addGuessModel.options.add(addGuessModel.pos, answer);
        return addGuessModel;
    }

    private static final void onDataLoaded(GuessActivity activity) {
         activity.hideLoading();
         activity.showCurrentGuess();
    }

    private void showCurrentGuess() {
         // currentIndex must be a valid index, and before fetchData fills guessList this get would
         // throw, which is why onDataLoaded is the first caller.
         currentGuess = guessList.get(currentIndex);
         ((TextView) this.getCachedView(ViewIds.tvTitle)).setText("《" + currentGuess.title + "》电影导演是谁？");
        RequestManager requestManager = Glide.with(this.mActivity);
         GuessModel guess = currentGuess;
         requestManager.load(guess == null ? null : guess.img)
                . into((QMUIRadiusImageView2) this.getCachedView(ViewIds.qivPoster));
        // Replacing the adapter's list with this question's options resets the rows that
        // onItemClick compares against pos.
        adapter.setList(guessList.get(currentIndex).mAddGuessModel.options);
    }

}
