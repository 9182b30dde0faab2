/*
 * ButterKnife binding whose constructor finds the fl_feed and Hb_1 views in the inflated layout
 * and writes them into PtFragment's package-private fields.
 */
package lorrino.top.sioe.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;

public class PtFragment_ViewBinding implements Unbinder {
  public PtFragment_ViewBinding(PtFragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.hbImage1 = Utils.findRequiredViewAsType(source, R.id.Hb_1, "field 'Hb1'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
