/*
 * ButterKnife binding whose constructor finds the required rv RecyclerView in the inflated layout
 * and stores it in HeartChild02Fragment's package-private field.
 */
package lorrino.top.sioe.fragment.heart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;

public class HeartChild02Fragment_ViewBinding implements Unbinder {
  public HeartChild02Fragment_ViewBinding(HeartChild02Fragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
