/*
 * Bottom sheet offering five house search orders: it highlights the current one, and a tap on
 * another row reports that order to the listener and closes the sheet. Callers build it with
 * newInstance, then call setListener and setSelectedOrder before it is shown, because
 * onViewCreated reads the preset order to highlight it. Each click handler does nothing without a
 * listener. Otherwise it passes its enum value to onOrderSelected, which swaps the highlight,
 * stores the value, notifies and dismisses. obtainOrderView is the single mapping from an order to
 * its row view.
 */
package com.velnorex.presentation.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearchOrder.HousesSearchOrderModel;
import com.velnorex.presentation.ui.listeners.OnOrderChanged;

public class OrderBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.best_valued)
    TextView bestValuedOrder;

    @BindView(R.id.more_bedrooms)
    TextView moreBedroomsOrder;

    @BindView(R.id.relevance)
    TextView relevanceOrder;

    @BindView(R.id.cheaper)
    TextView cheaperOrder;

    @BindView(R.id.expensive)
    TextView expensiveOrder;

    /**
     * Receiver of the chosen order; while it is null every row tap is ignored and the sheet stays
     * open.
     */
    OnOrderChanged mListener;

    /**
     * Order currently highlighted; null means no row is highlighted when the view is created.
     */
    HousesSearchOrderModel mSelectedOrder;

    @OnClick(R.id.best_valued)
    public void onBestValuedOrderSelected() {
        if (mListener == null) return;
        onOrderSelected(HousesSearchOrderModel.RATE_DEC);
    }

    @OnClick(R.id.more_bedrooms)
    public void onMoreBedroomsOrderSelected() {
        if (mListener == null) return;
        onOrderSelected(HousesSearchOrderModel.ROOMS_DEC);
    }

    @OnClick(R.id.relevance)
    public void onMoreRelevanceOrderSelected() {
        if (mListener == null) return;
        onOrderSelected(HousesSearchOrderModel.RELEVANCE);
    }

    @OnClick(R.id.cheaper)
    public void onCheaperOrderSelected() {
        if (mListener == null) return;
        onOrderSelected(HousesSearchOrderModel.PRICE_INC);
    }

    @OnClick(R.id.expensive)
    public void onExpensiveOrderSelected() {
        if (mListener == null) return;
        onOrderSelected(HousesSearchOrderModel.PRICE_DEC);
    }

    public static OrderBottomSheet newInstance() {
        return new OrderBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Highlights the row for the order preset through setSelectedOrder; with none set, select
        // gets null and returns.
        select(obtainOrderView(mSelectedOrder));
    }

    public void setListener(OnOrderChanged listener) {
        mListener = listener;
    }

    public void setSelectedOrder(HousesSearchOrderModel selectedOrder) {
        mSelectedOrder = selectedOrder;
    }

    /**
     * Returns null for a null order or any value without a row here, and select and unselect skip
     * null.
     */
    private TextView obtainOrderView(HousesSearchOrderModel selectedOrder) {
        if (selectedOrder == null) {
            return null;
        }

        switch (selectedOrder) {
            case RELEVANCE:
                return relevanceOrder;
            case PRICE_INC:
                return cheaperOrder;
            case PRICE_DEC:
                return expensiveOrder;
            case ROOMS_DEC:
                return moreBedroomsOrder;
            case RATE_DEC:
                return bestValuedOrder;
            default:
                return null;
        }
    }

    private void select(TextView textView) {
        if (textView == null) return;
        // Selected look is accent colour and bold; unselect restores light grey and normal weight.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        textView.setTypeface(null, Typeface.BOLD);
    }

    private void unselect(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(getResources().getColor(R.color.colorLightGray));
        textView.setTypeface(null, Typeface.NORMAL);
    }

    private void onOrderSelected(HousesSearchOrderModel selectedOrder) {
        // Clears the old highlight first so only one row looks selected; e.g. going from PRICE_INC
        // to RATE_DEC, the cheaper row turns grey before the best valued row turns bold.
        unselect(obtainOrderView(mSelectedOrder));

        mSelectedOrder = selectedOrder;
        select(obtainOrderView(mSelectedOrder));

        // mListener is non-null here because every caller returns early when it is null.
        mListener.orderChanged(selectedOrder);

        dismiss();
    }

}
