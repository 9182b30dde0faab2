/*
 * Fixes ColorAdapter's list to sixteen colours, the first eight matching PenColorAdapter's list in
 * order; black at index 0 starts checked, as checkedPosition begins at 0.
 */
package lorrino.top.sioe.adapter;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The text's colours (two rows of eight), black first.
 */
public class TextColorAdapter extends ColorAdapter {

    public TextColorAdapter() {
        super(new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800,
                Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0,
                Color.GRAY, 0xFF795548, 0xFFE91E63, 0xFFFFC107,
                0xFFCDDC39, 0xFF009688, Color.CYAN, 0xFF3F51B5)));
    }
}
