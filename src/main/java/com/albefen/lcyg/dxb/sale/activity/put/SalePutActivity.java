/*
 * Lists pending sale puts and opens a detail screen for the tapped one. initData creates the
 * presenter and asks it to fill the data, and the showPuts view callback refills the list and
 * either creates the adapter or refreshes it. A sales-post EventBus event triggers the same
 * reload, and an empty result closes the screen. Item taps pass through advice code built on
 * AspectJ join points, which consults NoFastClickAspect before navigating.
 */
package com.albefen.lcyg.dxb.sale.activity.put;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySalePutBinding;
import com.albefen.lcyg.dxb.presenter2.SalePutPresenter;
import com.albefen.lcyg.dxb.listener.SalePutListView;
import com.albefen.lcyg.dxb.sale.adapter.put.SalePutAdapter;
import com.albefen.lcyg.dxb.sale.bean.SalePut;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalePutActivity extends BaseActivity<ActivitySalePutBinding>
        implements SalePutListView {

    /**
     * Static description of the adapterItemClick execution, created once when the class loads and
     * reused for every join point built on a tap.
     */
    private static JoinPoint.StaticPart adapterItemClickPart = null;

    private SalePutPresenter presenter;
    /**
     * showPuts replaces the contents in place rather than reassigning the field, so the list
     * object given to the adapter stays the same; tap positions index into it.
     */
    private List<SalePut> salePuts = new ArrayList<>();
    private SalePutAdapter adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SalePutActivity.java", SalePutActivity.class);
        adapterItemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.sale.activity.put.SalePutActivity", "int",
                        "position", "", "void"), 76);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // onEventMessage calls the presenter without a null check, so the presenter has to exist
        // before any event is delivered.
        presenter = new SalePutPresenter(this, this);
        presenter.fillSupplierInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_put;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so sales-post events reach this activity
        // only between those two points.
        EventBus.getDefault().register(this);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showPuts(List<SalePut> salePuts) {
        // An empty result finishes the activity and returns before the list, the adapter or the
        // title is touched.
        if(salePuts.size() == 0) {
            finish();
            return;
        }

        this.salePuts.clear();
        this.salePuts.addAll(salePuts);

        // The first non-empty result creates and binds the adapter with the click listener, and
        // later results only notify it that the data changed.
        if(adapter == null) {
            adapter = new SalePutAdapter(this, this.salePuts);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                adapterItemClick(position);
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // The count is that of this result, so three puts pass the string 3 along with the label
        // and the red color resource.
        TextViewUtils.setColoredValue(
                binding.titleView,
                "挂单: ",
                String.valueOf(salePuts.size()),
                R.color.red);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        // Delivered on the main thread; any other event type is ignored.
        if(type == EventType.EVENT_SALES_POST) {
            presenter.fillSupplierInfo();
        }
    }

    private void adapterItemClick(int position) {
        // Wraps the tap in a join point whose only argument is the boxed position, then hands it
        // to the advice together with the aspect singleton.
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickPart, this, this, org.aspectj.runtime.internal.Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Opens the detail only when the aspect does not treat the call as a repeated fast click
    private static final void adapterItemClickAdvice(SalePutActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View view = null;
        // Searches the join point arguments for the first View; the only argument here is the
        // boxed position, so view stays null when passed on.
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            adapterItemClickBody(activity, position, proceedingJoinPoint);
        }
    }

    private static final void adapterItemClickBody(SalePutActivity activity, int position, JoinPoint joinPoint) {
        // The position comes from the adapter and must lie within salePuts, or get throws
        // IndexOutOfBoundsException; the selected put's code goes to the detail screen under the
        // extra key PLATE.
        SalePut salePut = activity.salePuts.get(position);

        ActivityNavigator.startActivityWithExtras(
                activity,
                SalePutDetailActivity.class,
                new String[] {
                        "PLATE"
                },
                new Object[] {
                        salePut.getSalePutCode()
                }, false);
    }

}
