/*
 * Shows a DataModel's HTML content in a web view. start passes the model as an extra, and
 * initViews sets the title from it and hands the content to loadHtmlContent. That method rewrites
 * the markup with Jsoup on a worker thread and loads the result back on the UI thread. The three
 * view fields are assigned by the DbDetailActivity_ViewBinding constructor.
 */
package lorrino.top.sioe.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.entity.DataModel;
import lorrino.top.sioe.view.ProgressWebView;

public class DbDetailActivity extends BaseActivity {
  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;

  @BindView(R.id.webView)
  ProgressWebView webView;

  @BindView(R.id.bannerView)
  ViewGroup bannerView;

  private void loadHtmlContent(final String html) {
    showLoading("加载中...");
    // Parsing runs off the UI thread; the loading indicator stays up until the posted load.
    new Thread() {
      @Override
      public void run() {
        super.run();
        try {
          Document documentText = Jsoup.parse(html);

          Elements elements = documentText.getElementsByTag("img");
          for (Element element : elements) {
            // Inline image styles are dropped and width is set to 100% with automatic height, so
            // each image scales to the page width.
            element.removeAttr("style");
            element.attr("width", "100%").attr("height", "auto");
          }

          elements = documentText.getElementsByTag("a");
          for (Element element : elements) {
            // Links lose their targets, so there is nothing to follow when they are tapped.
            element.removeAttr("href");
          }

          final String s = documentText.toString();

          // Posting through topBar brings the load back to the UI thread, where the web view must
          // be used.
          topBar.post(new Runnable() {
            @Override
            public void run() {
              hideLoading();
              webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
            }
          });
        } catch (Exception e) {
          // On failure the stack trace is printed and the loading indicator is not hidden.
          e.printStackTrace();
        }
      }
    }.start();
  }

  private void onBackClicked(View v) {
    finish();
  }

  public static void start(Context context, DataModel dataModel) {
    Intent intent = new Intent(context, DbDetailActivity.class);
    // The model travels as a Serializable extra under "model" and is read back in initViews.
    intent.putExtra("model", dataModel);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_detail;
  }

  @Override
  protected void initViews() {
    topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
    DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");

    topBar.setTitle(dataModel.getTitle());
    loadHtmlContent(dataModel.getContent());
  }
}
