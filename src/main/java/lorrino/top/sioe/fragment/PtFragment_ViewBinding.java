package lorrino.top.sioe.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.lh.shuaisxsax.R;

public class PtFragment_ViewBinding implements Unbinder {
  public PtFragment_ViewBinding(PtFragment target, View source) {
    target.flFeed = c_2.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.hbImage1 = c_2.c(source, R.id.Hb_1, "field 'Hb1'", ImageView.class);
  }
}
