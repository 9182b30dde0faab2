/*
 * Shows each Integer as an image resource id in an item_icon tile, so every entry must be a valid
 * drawable or mipmap id.
 */
package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

/**
 * Grid of tiles: each shows one image resource.
 */
public class IconListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public IconListAdapter(List<Integer> data) {
        super(R.layout.item_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.icon, item);
    }
}
