/*
 * Binds ReadHeartActivity's layout: the constructor finds the vertical pager and the close image
 * in the given root view and stores them in the activity's fields, and unbind() leaves those
 * fields as they are.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;

public class ReadHeartActivity_ViewBinding implements Unbinder {
    public ReadHeartActivity_ViewBinding(ReadHeartActivity readHeartActivity, View view) {
        readHeartActivity.vvPager = Utils.findRequiredViewAsType(view, R.id.vv_pager, "field 'vvPager'", ViewPager2.class);
        readHeartActivity.qibStart = Utils.findRequiredViewAsType(view, R.id.qib_start, "field 'qibStart'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
