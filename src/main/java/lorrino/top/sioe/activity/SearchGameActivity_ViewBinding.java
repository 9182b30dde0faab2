/*
 * Binds SearchGameActivity's layout: the constructor finds the list view and the top bar in the
 * given root view and stores them in the activity's fields, and unbind() leaves those fields as
 * they are.
 */
package lorrino.top.sioe.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SearchGameActivity_ViewBinding implements Unbinder {
    public SearchGameActivity_ViewBinding(SearchGameActivity searchGameActivity, View view) {
        searchGameActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        searchGameActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
