package lorrino.top.sioe.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

/**
 * Typefaces: entry 0 is the default typeface's label, the others are font paths in assets, listed
 * by file name. The checked one is shown in colour.
 */
public class TypefaceAdapter extends CheckAdapter<String> {

    public TypefaceAdapter(List<String> fonts) {
        super(R.layout.item_draw_typeface, fonts);
    }

    public Typeface getTypeface(int position) {
        if (position == 0) {
            return Typeface.DEFAULT;
        }
        return Typeface.createFromAsset(getContext().getAssets(), getItem(position));
    }

    @Override
    protected void convert(BaseViewHolder holder, String font) {
        holder.setText(R.id.typeface_name, font.substring(font.lastIndexOf('/') + 1));
        holder.setTextColor(R.id.typeface_name, holder.getLayoutPosition() == checkedPosition ? 0xFFDA44B9 : Color.WHITE);
    }
}
