/*
 * Lists text entries for one category, or the results of a search, and copies an entry's content
 * to the clipboard when it is tapped. start() puts a title and a numeric type in the intent;
 * initViews reads them, sets up the list and runs loadData on a worker thread. loadData picks the
 * category or search from the type, sets the bar title through the main thread and stores the
 * result in dataList. It then posts refreshAdapter to the main thread, which hands the list to the
 * adapter.
 */
package lorrino.top.sioe.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.adapter.GameAdapter;
import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.DataModel;

public class SearchGameActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private String title;
    private int type;
    private GameAdapter adapter;
    /**
     * Holds the content of the last tapped entry; only copyItemContent writes it.
     */
    private String copiedText;

    //数据
    private List<DataModel> dataList = new ArrayList<>();

    /**
     * A type from 0 to 7 selects a fixed category; any other value makes the title the search
     * term.
     */
    public static void start(Context context, String title, int type) {
        Intent starter = new Intent(context, SearchGameActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    private void closePage(View view) {
        finish();
    }

    /**
     * Reads the tapped entry through the adapter field rather than the adapter parameter, then
     * puts its content on the clipboard as plain text with an empty label and shows a toast.
     */
    private void copyItemContent(BaseQuickAdapter adapter, View view, int position) {
        copiedText = this.adapter.getItem(position).getContent();
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("", copiedText));
        Toast.makeText(mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {

        topBar.addLeftBackImageButton().setOnClickListener(this::closePage);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));

        title = getIntent().getStringExtra("title");
        // A missing extra gives -1, which reaches the default case in loadData, so the title is
        // searched for.
        type = getIntent().getIntExtra("type", -1);
        topBar.setTitle(title);

        adapter = new GameAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> copyItemContent(baseQuickAdapter, view, i));
        // Layout the adapter shows while its list holds no entries.
        adapter.setEmptyView(R.layout.empty_view);
        loadDataAsync();
    }

    private void loadDataAsync() {
        // Only one task is submitted, so at most one of the three pool threads does any work.
        ExecutorService executor = Executors.newFixedThreadPool(3);
        executor.submit(() -> loadData());
        // The pool's threads end once the query is done.
        executor.shutdown();
    }

    private void loadData() {
        List<DataModel> dataList;
        // Each case sets both the bar title (on the main thread) and the category key; the default
        // case searches by the passed title.
        switch (type) {
            case 0:
                runOnUiThread(() -> topBar.setTitle("精选排行"));
                dataList = GameRepository.getByCategory("客户");
                break;
            case 1:
                runOnUiThread(() -> topBar.setTitle("婚宴酒桌"));
                dataList = GameRepository.getByCategory("婚宴");
                break;
            case 2:
                runOnUiThread(() -> topBar.setTitle("家庭酒桌"));
                dataList = GameRepository.getByCategory("家庭");
                break;
            case 3:
                runOnUiThread(() -> topBar.setTitle("寿宴酒桌"));
                dataList = GameRepository.getByCategory("寿宴");
                break;
            case 4:
                runOnUiThread(() -> topBar.setTitle("其他祝词"));
                dataList = GameRepository.getByCategory("其他");
                break;
            case 5:
                runOnUiThread(() -> topBar.setTitle("领导酒桌"));
                dataList = GameRepository.getByCategory("领导");
                break;
            case 6:
                runOnUiThread(() -> topBar.setTitle("同事聚餐"));
                dataList = GameRepository.getByCategory("同事");
                break;
            case 7:
                runOnUiThread(() -> topBar.setTitle("新春酒桌"));
                dataList = GameRepository.getByCategory("新春");
                break;
            default:
                runOnUiThread(() -> topBar.setTitle(title + "搜索结果"));
                dataList = GameRepository.search(title);
        }

        // The field is written on the worker thread; refreshAdapter reads it on the main thread
        // once the post below runs.
        this.dataList = dataList;
        mActivity.runOnUiThread(this::refreshAdapter);
    }

    private void refreshAdapter() {
        adapter.setList(dataList);
    }
}
