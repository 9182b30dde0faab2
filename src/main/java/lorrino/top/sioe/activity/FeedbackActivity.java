package lorrino.top.sioe.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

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
    private ActivityResultLauncher<PickerMediaParameter> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with @BindView stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.t("意见反馈").setTextColor(Color.BLACK);
        topBar.q(R.mipmap.feed_black_back, R.id.top_bar_left_image).setOnClickListener(view -> onBackClick(view));
        // Registration has to happen before the activity is started, so it is done during view
        // setup rather than in the click handler.
        launcher = registerForActivityResult(new PickerMediaContract(), result -> onChoiceResult(result));
    }

    private void onChoiceResult(PickerMediaResult result) {
        if (result.isPicked()) {
            // Only the first picked item is shown. The picker is limited to one image, so index 0
            // always exists when isPicked() is true.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(((MediaModel) result.getResultData().get(0)).getPath());
            requestBuilder.U(R.mipmap.feed_ic_empty)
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
                PickerMediaParameter pictureOptions = new PickerMediaParameter();
                pictureOptions.image();
                // One image at most, which matches onChoiceResult reading only the first result.
                pictureOptions.max(1);
                launcher.launch(pictureOptions);
                break;
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();
                // Rejected only when both fields are empty or whitespace-only. A description alone
                // or a phone number alone is accepted.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(context, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "反馈成功，根据您提出的问题，我们会尽快给您解决，感谢您的支持！", Toast.LENGTH_SHORT).show();
                    // The screen closes after the success toast is queued.
                    finish();
                }
                break;
        }
    }
}
