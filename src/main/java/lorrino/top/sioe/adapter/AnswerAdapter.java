package lorrino.top.sioe.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

/**
 * The answer slots of a guessing level: one cell per answer character, empty until filled.
 */
public class AnswerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AnswerAdapter(List<String> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvChar, item);
    }
}
