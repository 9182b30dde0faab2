/*
 * Shows each DataModel's content in an item_game row; passing null data starts the adapter with no
 * rows.
 */
package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import lorrino.top.sioe.entity.DataModel;

/**
 * List of toasts: each row shows the entry's content.
 */
public class GameAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public GameAdapter() {
        super(R.layout.item_game, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Only content is bound; the entry's other fields are not shown in this row.
        holder.setText(R.id.content, item.getContent());
    }
}
