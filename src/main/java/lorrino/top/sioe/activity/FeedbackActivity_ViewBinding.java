/*
 * Wires FeedbackActivity to its layout by looking up each required view by id and storing it in
 * the matching field. It also attaches click listeners to the image view and the submit button,
 * and both forward to onViewClick, which tells them apart by view id.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the id is absent from source or the view has another type, and the
     * quoted text names the field in that error.
     */
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        View view;
        // The image view is found once and used both for the field and for the listener, so both
        // refer to the same view.
        view = Utils.findRequiredView(source, R.id.qiv_choice, "field 'qivChoice' and method 'onViewClick'");
        target.qivChoice = Utils.castView(view, R.id.qiv_choice, "field 'qivChoice'", QMUIRadiusImageView2.class);
        // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
        // double tap does not launch the picker twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClick(p0);
                    }
                });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bgContent = Utils.findRequiredViewAsType(source, R.id.bg_content, "field 'bgContent'", ImageView.class);
        // The submit button gets a listener but no field.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClick(p0);
                    }
                });
    }

    /**
     * Nothing is undone here: the fields stay set and the listeners stay attached.
     */
    @Override
    public void unbind() {
    }
}
