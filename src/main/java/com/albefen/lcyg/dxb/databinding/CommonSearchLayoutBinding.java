package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView endDateTextView;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView endTimeTv;
    @NonNull
    public final TextView monthButton;
    @NonNull
    public final TextView monthLabel;
    @NonNull
    public final LinearLayout monthQueryLayout;
    @NonNull
    public final TextView monthQueryText;
    @NonNull
    public final TextView monthQueryTv;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView startDateTextView;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView startTimeTv;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;

    protected CommonSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionLayout
        , TextView actionText
        , TextView endDateText
        , TextView endDateTextView
        , TextView endTimeText
        , TextView endTimeTv
        , TextView monthButton
        , TextView monthLabel
        , LinearLayout monthQueryLayout
        , TextView monthQueryText
        , TextView monthQueryTv
        , LinearLayout rightLayout
        , TextView rightText
        , TextView startDateText
        , TextView startDateTextView
        , TextView startTimeText
        , TextView startTimeTv
        , TextView tvEndDate
        , TextView tvEndTime
        , TextView tvStartDate
        , TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.endDateText = endDateText;
        this.endDateTextView = endDateTextView;
        this.endTimeText = endTimeText;
        this.endTimeTv = endTimeTv;
        this.monthButton = monthButton;
        this.monthLabel = monthLabel;
        this.monthQueryLayout = monthQueryLayout;
        this.monthQueryText = monthQueryText;
        this.monthQueryTv = monthQueryTv;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
        this.startDateText = startDateText;
        this.startDateTextView = startDateTextView;
        this.startTimeText = startTimeText;
        this.startTimeTv = startTimeTv;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
    }
}
