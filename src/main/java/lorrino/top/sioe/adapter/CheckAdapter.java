package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list with one checked entry (the first at start).
 */
public abstract class CheckAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected int checkedPosition;

    public CheckAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Checks the entry at position; false when it was checked already.
     */
    public boolean updateCheck(int position) {
        if (position == checkedPosition) {
            return false;
        }
        int old = checkedPosition;
        checkedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        return true;
    }
}
