package lorrino.top.sioe.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: the texts a user sees in a view tree or in the latest dialog, joined by "|".
 */
public final class ScreenTexts {

    public static String of(View view) {
        if (view instanceof TextView) {
            // QMUI's dialog title ends in a zero-width space.
            return ((TextView) view).getText().toString().replace("\u200B", "") + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(of(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    public static String latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : of(dialog.getWindow().getDecorView());
    }
}
