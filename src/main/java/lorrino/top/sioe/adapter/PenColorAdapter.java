/*
 * Fixes ColorAdapter's list to eight colours; index 0 is black, so black starts checked since
 * checkedPosition begins at 0.
 */
package lorrino.top.sioe.adapter;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The pen's colours, black first.
 */
public class PenColorAdapter extends ColorAdapter {

    public PenColorAdapter() {
        super(new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800,
                Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0)));
    }
}
