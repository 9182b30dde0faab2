/*
 * Wires MineFragment by assigning four view fields by id and type, and attaching to each of the
 * seven clickable ids a listener that passes the clicked view to viewClick. qib_user_notice is
 * both a field and a click target, so it is looked up once and the same view gets the listener.
 * unbind is empty, so fields and listeners stay in place.
 */
package lorrino.top.sioe.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // topBar, clAdvice and etDes get no listener; they are only fields.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // castView checks the view already found against ImageView, and assigning it to view lets the
    // next line reuse it without a second lookup.
    target.qib_user_notice = Utils.castView(view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'"), R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a rapid
    // double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.clAdvice = Utils.findRequiredViewAsType(source, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    // These five ids are only click targets, so findRequiredView without a cast is enough; each
    // call throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_user, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icp, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_close, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_submit, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
