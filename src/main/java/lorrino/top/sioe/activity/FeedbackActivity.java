/*
 * Shows a feedback form where the user types a description and a phone number and may attach one
 * picture. initViews sets up the top bar and registers the picker launcher. Tapping the image view
 * launches the picker, and its result comes back through onChoiceResult, which loads the picture
 * into that same view with Glide. Submitting checks the two text fields and either shows a prompt
 * or shows a thank-you toast and closes the screen.
 */
package lorrino.top.sioe.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import lorrino.top.sioe.ad.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.qiv_choice)
    QMUIRadiusImageView2 qivChoice;
    @BindView(R.id.bg_content)
    ImageView bgContent;
    /**
     * Set in initViews and used by the image click, so a click before initViews has run would find
     * it null. registerForActivityResult has to be called before the activity is started, so the
     * registration cannot be moved into the click handler.
     */
    private ActivityResultLauncher<MediaPickerParameter> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        // The back arrow only finishes this activity; nothing typed or picked is kept.
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_left_image).setOnClickListener(view -> onBackClick(view));
        // Every picker result, successful or not, is delivered to onChoiceResult.
        launcher = registerForActivityResult(new MediaPickerContract(), result -> onChoiceResult(result));
    }

    /**
     * A cancelled or failed pick does nothing, so the view keeps whatever image it showed before.
     */
    private void onChoiceResult(MediaPickerResult result) {
        if (result.isSuccess()) {
            // Only the first picked item is shown. The picker is limited to one image, so index 0
            // always exists when isSuccess() is true.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mActivity).load(((MediaModel) result.getResultData().get(0)).getPath());
            // The placeholder shows while Glide loads the file path, and the loaded picture then
            // replaces the earlier one in qivChoice.
            requestBuilder.placeholder(R.mipmap.feed_ic_empty)
                    .into(qivChoice);
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.qiv_choice, R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.qiv_choice:
                // Asks for pictures only, at most one; since onChoiceResult reads only index 0,
                // raising max would show just the first pick.
                MediaPickerParameter pictureOptions = new MediaPickerParameter();
                pictureOptions.picture();
                pictureOptions.max(1);
                launcher.launch(pictureOptions);
                break;
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();
                // The form is rejected only when both fields are blank after trimming, so either
                // one alone is enough; for example, a blank description with phone "123" passes.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(mActivity, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    // The success path only shows the thank-you toast and closes the screen; the
                    // text and the picked picture are not passed on anywhere in this code.
                    Toast.makeText(mActivity, "反馈成功，根据您提出的问题，我们会尽快给您解决，感谢您的支持！", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
