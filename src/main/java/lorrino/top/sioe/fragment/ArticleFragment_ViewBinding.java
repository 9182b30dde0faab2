/*
 * Binds ArticleFragment's seven view fields by finding each id under the given root view and
 * casting it to the field's declared type; unbind is empty, so the fields keep their views
 * afterwards.
 */
package lorrino.top.sioe.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;

public class ArticleFragment_ViewBinding implements Unbinder {
  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or its view has
    // another type, so the layout must contain all seven ids.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.funList = Utils.findRequiredViewAsType(source, R.id.funList, "field 'funList'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    target.qibMore = Utils.findRequiredViewAsType(source, R.id.qib_more, "field 'qibMore'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
