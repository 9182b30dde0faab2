package lorrino.top.sioe.fragment.heart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HeartChild07Fragment_ViewBinding implements Unbinder {
  /**
   * Fills qibStart from source. The view with id qib_start must be a QMUIAlphaImageButton.
   */
  public HeartChild07Fragment_ViewBinding(HeartChild07Fragment target, View source) {
    target.qibStart = c_2.c(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }
}
