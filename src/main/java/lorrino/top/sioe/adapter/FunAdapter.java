/*
 * Binds each BtnModel to an item_fun cell: img as the icon's image resource and title as its text.
 */
package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.entity.BtnModel;

/**
 * Grid of buttons: each shows its icon and title.
 */
public class FunAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public FunAdapter(List<BtnModel> data) {
        super(R.layout.item_fun, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        // Both values are set on every bind, so recycled cells never keep a previous button's
        // icon.
        holder.setImageResource(R.id.icon, item.img).setText(R.id.title, item.title);
    }
}
