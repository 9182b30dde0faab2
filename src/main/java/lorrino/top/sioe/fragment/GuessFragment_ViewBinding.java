/*
 * Assigns GuessFragment's eight view fields by finding each id under the source view and casting
 * it to the field type; unbind is empty, so nothing is reset.
 */
package lorrino.top.sioe.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GuessFragment_ViewBinding implements Unbinder {
  public GuessFragment_ViewBinding(GuessFragment target, View source) {
    // A missing id, or a view of another type, makes findRequiredViewAsType throw with the quoted
    // field name in its message, so binding fails at once.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.zx1 = Utils.findRequiredViewAsType(source, R.id.zx1, "field 'zx1'", TextView.class);
    target.zx2 = Utils.findRequiredViewAsType(source, R.id.zx2, "field 'zx2'", TextView.class);
    target.zx3 = Utils.findRequiredViewAsType(source, R.id.zx3, "field 'zx3'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
