/*
 * Settings page with a title bar, a personalized-ad switch and a feedback panel. Every click goes
 * through viewClick, which opens PrivacyActivity in mode 0 or 1 or IcpActivity, flips the
 * AdSettings flag and its icon, or slides the feedback panel in and out. Submitting feedback shows
 * a dialog; for non-blank text its confirm button hides the panel and clears the text.
 */
package lorrino.top.sioe.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import lorrino.top.sioe.activity.IcpActivity;
import lorrino.top.sioe.activity.PrivacyActivity;
import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.ad.AdSettings;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);
        // The icon is set from the stored flag at start so it matches the setting before any
        // click.
        qib_user_notice.setImageResource(AdSettings.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
    }

    @OnClick({R.id.qib_private, R.id.qib_user, R.id.qib_user_notice, R.id.qib_advice, R.id.qib_close,
            R.id.qib_submit, R.id.tv_icp})
    public void viewClick(View v) {
        // Every id listed in @OnClick needs a case here; an id bound there with no case does
        // nothing.
        switch (v.getId()) {
            case R.id.qib_private:
                PrivacyActivity.start(mActivity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(mActivity, 1);
                break;
            case R.id.qib_user_notice:
                // Icon, flag and toast change together based on the current flag, so each click
                // flips it: enabled becomes disabled and disabled becomes enabled.
                if (AdSettings.isPersonalizedAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setPersonalizedAdEnabled(false);
                    Toast.makeText(mActivity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setPersonalizedAdEnabled(true);
                    Toast.makeText(mActivity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_advice:
                animateAdviceIn(clAdvice);
                break;
            case R.id.qib_close:
                // Clearing the text on close means a reopened panel starts empty.
                etDes.setText("");
                animateAdviceOut(clAdvice);
                break;
            case R.id.qib_submit:
                QMUIDialog.MessageDialogBuilder builder;
                QMUIDialogAction.ActionListener listener;
                // trim makes whitespace-only text count as empty; that case only dismisses the
                // dialog and leaves the panel open with its text.
                if (etDes.getText().toString().trim().isEmpty()) {
                    builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                    builder.setMessage("请多写几个字呗~");
                    listener = (dialog, index) -> {
                        dialog.dismiss();
                    };
                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    listener = (dialog, index) -> {
                        onAdviceDialogConfirm(dialog, index);
                    };
                }
                // Both branches share one confirm button; only its listener differs.
                builder.addAction("确定", listener);
                builder.show();
                break;
            case R.id.tv_icp:
                startActivity(new Intent(mContext, IcpActivity.class));
                break;
        }
    }


    private void animateAdviceIn(View clAdvice) {
        // Slides the panel up over 500 ms and sets it VISIBLE once the animation ends.
        QMUIViewHelper.slideIn(clAdvice, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clAdvice.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    private void animateAdviceOut(View clAdvice) {
        // Slides the panel down over 200 ms; the listener is empty, so this method makes no
        // visibility change of its own afterwards.
        QMUIViewHelper.slideOut(clAdvice, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }

    private void onAdviceDialogConfirm(QMUIDialog dialog, int index) {
        // Reached only for non-blank feedback: hides the panel, empties the field, then closes the
        // dialog.
        animateAdviceOut(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

}
