package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

/**
 * The answer options of a guess, one text per row.
 */
public class GuessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuessAdapter() {
        super(R.layout.item_guess_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvOption, item);
    }
}
