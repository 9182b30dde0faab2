/*
 * ButterKnife binding whose constructor finds the required qib_start button in the inflated layout
 * and stores it in HeartChild07Fragment's package-private qibStart field.
 */
package lorrino.top.sioe.fragment.heart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HeartChild07Fragment_ViewBinding implements Unbinder {
  public HeartChild07Fragment_ViewBinding(HeartChild07Fragment target, View source) {
    target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
