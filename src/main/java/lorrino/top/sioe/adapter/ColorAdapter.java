/*
 * Draws each colour int as a swatch, and marks the checked position, tracked by CheckAdapter, by
 * painting the whole row white.
 */
package lorrino.top.sioe.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

/**
 * Colour swatches; the checked one is framed in white.
 */
public class ColorAdapter extends CheckAdapter<Integer> {

    public ColorAdapter(List<Integer> colors) {
        super(R.layout.item_draw_color, colors);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        holder.setBackgroundColor(R.id.color_view, color);
        // Unchecked rows are reset to transparent because recycled holders keep their previous
        // background.
        holder.itemView.setBackgroundColor(holder.getLayoutPosition() == checkedPosition ? Color.WHITE : Color.TRANSPARENT);
    }
}
