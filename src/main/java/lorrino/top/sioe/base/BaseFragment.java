/*
 * Runs each page's setup in fragment lifecycle order: onAttach stores the context and host
 * activity, onCreateView inflates getLayoutId and binds fields to the new view, and onViewCreated
 * calls initViews.
 */
package lorrino.top.sioe.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of every page: inflates the layout, binds the ButterKnife fields, then runs initViews once
 * the view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Both fields are null until onAttach; requireActivity there throws if the fragment has no
     * host activity.
     */
    protected Activity mActivity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the view is returned, so bound fields are set when initViews
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
