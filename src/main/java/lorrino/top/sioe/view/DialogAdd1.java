package lorrino.top.sioe.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lh.shuaisxsax.R;

/**
 * The "答对了" dialog of a right guess: its buttons report 1 (next question) or 0 (close) to the
 * listener, then close it.
 */
public class DialogAdd1 extends Dialog {

    /** Receives the button tapped: 1 for the next question, 0 for close. */
    public interface OnResultListener {
        void onResult(int result);
    }

    private OnResultListener listener;

    public DialogAdd1(Context context) {
        super(context);
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add1);
        findViewById(R.id.btnDialogNext).setOnClickListener(v -> finish(1));
        findViewById(R.id.btnDialogClose).setOnClickListener(v -> finish(0));
    }

    private void finish(int result) {
        dismiss();
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
