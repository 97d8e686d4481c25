/*
 * Shows expense summaries for a date range, switching one frame between a by-type fragment and a
 * by-name fragment. initData sets the range to today and adds the type fragment; the title image
 * toggles to the other fragment, creating it on first use with the current range. Picking dates
 * reloads only the visible fragment and sets dateChanged, so the fragment shown at the next toggle
 * is reloaded once with the new range.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.databinding.ActivitySzSummaryBinding;
import com.albefen.lcyg.dxb.sz.fragment.SzNameSummaryFragment;
import com.albefen.lcyg.dxb.sz.fragment.SzTypeSummaryFragment;

import java.util.Date;

public class SzSummaryActivity extends BaseActivity<ActivitySzSummaryBinding>
        implements LoadView {
    private String startDate;
    private String endDate;
    /**
     * Set when a new range is picked; consumed by the next toggle so the fragment being shown
     * catches up.
     */
    private boolean dateChanged = false;
    /**
     * True while the type summary is shown, meaning the next toggle switches to the name summary.
     */
    private boolean showNameSummary = true;
    private DateDialogFragment dateDialog;
    private Fragment currentFragment;
    private SzTypeSummaryFragment typeSummaryFragment;
    private SzNameSummaryFragment nameSummaryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz_summary;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleImageClick(view -> {
            switchSummaryFragment();
        });
    }

    // 汇总方式切换
    private void switchSummaryFragment() {
        if (showNameSummary) {
            showNameSummary = false;
            if (nameSummaryFragment == null) {
                nameSummaryFragment = SzNameSummaryFragment
                        .newInstance(startDate, endDate);
            } else {
                // A reused fragment gets the current range as arguments before it is shown again.
                nameSummaryFragment.setDateArguments(startDate, endDate);
            }
            FragmentUtils.switchFragment(currentFragment, nameSummaryFragment,
                    getSupportFragmentManager(), R.id.frame_layout);
            currentFragment = nameSummaryFragment;
        } else {
            showNameSummary = true;
            if (typeSummaryFragment == null) {
                typeSummaryFragment = SzTypeSummaryFragment
                        .newInstance(startDate, endDate);
            } else {
                typeSummaryFragment.setDateArguments(startDate, endDate);
            }
            FragmentUtils.switchFragment(currentFragment, typeSummaryFragment,
                    getSupportFragmentManager(), R.id.frame_layout);
            currentFragment = typeSummaryFragment;
        }
        // Example: on the type view the user picks a new range, so the type fragment reloads and
        // the flag is set; toggling then shows the name fragment, reloads it with that range, and
        // clears the flag.
        if (dateChanged) {
            dateChanged = false;
            // A fragment not yet attached is not loaded here; it was created or updated with the
            // current range just above.
            if (!currentFragment.isAdded()) {
                return;
            }
            if (currentFragment == nameSummaryFragment) {
                nameSummaryFragment.loadSummary(startDate, endDate);
            } else {
                typeSummaryFragment.loadSummary(startDate, endDate);
            }
        }
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @NoFastClick
    @OnClick({R.id.start_date_text, R.id.end_date_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_text:
                showDateDialog(true);
                break;
            case R.id.end_date_text:
                showDateDialog(false);
                break;
        }
    }

    private void showDateDialog(boolean isStart) {
        // The dialog and its listener are created once; later opens only update which end is being
        // edited and the current range.
        if (dateDialog == null) {
            dateDialog = DateDialogFragment
                    .newInstance(isStart, startDate, endDate);
            dateDialog.setRangeListener((year, month, dayOfMonth, _startDate,
                    _endDate) -> {
                binding.searchLayout.startDateText.setText(
                        DateUtils.toDisplayDate(_startDate));
                binding.searchLayout.endDateText.setText(
                        DateUtils.toDisplayDate(_endDate));
                startDate = _startDate;
                endDate = _endDate;
                dateChanged = true;
                // Only the visible fragment reloads now; the other waits for dateChanged at the
                // next toggle.
                if (currentFragment == nameSummaryFragment) {
                    nameSummaryFragment.loadSummary(startDate, endDate);
                } else {
                    typeSummaryFragment.loadSummary(startDate, endDate);
                }
            });
        } else {
            dateDialog.setRangeArgs(isStart, startDate, endDate);
        }
        FragmentUtils.showDialog(this, dateDialog);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Date date = new Date();
        // Both ends default to today's bounds as produced by DateUtils.
        startDate = DateUtils.getStartDate(date);
        endDate = DateUtils.getEndDate(date);

        binding.searchLayout.startDateText.setText(
                DateUtils.toDisplayDate(startDate));
        binding.searchLayout.endDateText.setText(
                DateUtils.toDisplayDate(endDate));

        // The type fragment is the first one shown, matching showNameSummary starting as true.
        if (typeSummaryFragment == null) {
            typeSummaryFragment = SzTypeSummaryFragment
                    .newInstance(startDate, endDate);
            FragmentUtils.addFragment(typeSummaryFragment,
                    getSupportFragmentManager(), R.id.frame_layout);
            currentFragment = typeSummaryFragment;
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }
}
