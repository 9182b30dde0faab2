package lorrino.top.sioe.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: the texts a user sees in a view tree or in the latest dialog, joined by "|", and
 * the layout of a window at a fixed size.
 */
public final class Screen {

    public static String texts(View view) {
        if (view instanceof TextView) {
            // QMUI's dialog title ends in a zero-width space.
            return ((TextView) view).getText().toString().replace("\u200B", "") + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    public static String latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** Measures and lays out a window 480 pixels wide and height pixels high. */
    public static void layOut(View window, int height) {
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, height);
    }

    /** Taps, in turn, the first cell of list that shows each character of chars. */
    public static void tapEach(RecyclerView list, String chars) {
        for (char c : chars.toCharArray()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView cell = (TextView) list.getChildAt(i);
                if (cell.getText().toString().equals(String.valueOf(c))) {
                    cell.performClick();
                    break;
                }
            }
        }
    }
}
