package lorrino.top.sioe.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

/**
 * The character tiles of a guessing level; tapping one fills the next answer slot.
 */
public class ChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChooseAdapter(List<String> data) {
        super(R.layout.item_choose, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvChar, item);
    }
}
