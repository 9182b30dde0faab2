package lorrino.top.sioe.view;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * A message dialog with a title and one 确定 button that closes it.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    public static void show(Context context, String title, String message) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .addAction("确定", (dialog, index) -> dialog.dismiss())
                .show();
    }
}
