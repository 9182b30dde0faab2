package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

/**
 * Playing cards, one card image (a mipmap id) per cell.
 */
public class CardListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CardListAdapter() {
        super(R.layout.item_card);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.ivCard, item);
    }
}
