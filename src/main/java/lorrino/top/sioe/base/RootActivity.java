/*
 * Sets up each screen in onCreate in a fixed order: layout first, then field binding, then
 * initViews, so subclasses can use bound views there. It also manages one loading dialog at a
 * time, shows short tip dialogs with an info, fail or success icon that close after 1500 ms, and
 * routes the back key through doOnBackPressed.
 */
package lorrino.top.sioe.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds the ButterKnife fields, then runs initViews once.
 * Holds the loading dialog, the short tips and the back-key hook.
 */
public abstract class RootActivity extends AppCompatActivity {

    protected RootActivity mActivity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    public void showLoading(String message) {
        // Dismisses any earlier loading dialog first, so repeated calls never leave one showing
        // without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a second hideLoading do nothing.
            loadingDialog = null;
        }
    }

    public void showTip(View view, String message) {
        showTip(view, message, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    public void showErrorTip(View view, String message) {
        showTip(view, message, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    public void showSuccessTip(View view, String message) {
        showTip(view, message, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    private void showTip(View view, String message, int iconType) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        dialog.show();
        view.postDelayed(dialog::dismiss, 1500);
    }

    protected void doOnBackPressed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back presses do only what doOnBackPressed does; by default that
        // finishes the screen.
        doOnBackPressed();
    }
}
