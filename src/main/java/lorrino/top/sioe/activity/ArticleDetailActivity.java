/*
 * Opens one article: start packs the ArticleModel into the intent, and initViews unpacks it to
 * fill the top bar title and the body text read from assets.
 */
package lorrino.top.sioe.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.entity.ArticleModel;

/**
 * One article: its title in the top bar and its text, read from the asset file the entry names.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * The entry travels as a serializable extra under "article", the same key initViews reads, so
     * ArticleModel must stay Serializable.
     */
    public static void start(Context context, ArticleModel article) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("article", article);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // Requires launching through start; without the extra, article is null and setting the
        // title fails.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(article.title);
        ((TextView) findViewById(R.id.tv_content)).setText(readAsset(article.filePath));
    }

    /**
     * Reads the file as UTF-8 line by line, re-adding a newline after each; lines "a" and "b" give
     * "a\nb\n", which trim turns into "a\nb". On a read error, whatever was gathered so far is
     * returned.
     */
    private String readAsset(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open(path), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // A missing file leaves the page empty.
        }
        return text.toString().trim();
    }
}
