/*
 * Assigns DbDetailActivity's three view fields from a source view, each looked up by id and cast
 * to the field's type.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lorrino.top.sioe.view.ProgressWebView;

public class DbDetailActivity_ViewBinding implements Unbinder {
  public DbDetailActivity_ViewBinding(DbDetailActivity target, View source) {
    // findRequiredViewAsType throws when an id is missing, naming the field in its message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  /**
   * Unbinding does nothing here; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
