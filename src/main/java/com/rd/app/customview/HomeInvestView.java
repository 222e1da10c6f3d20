/*
 * Shows one investment product as a card inflated from view_homeinvest, filled from a list of
 * strings. Callers must set the context and the time type before setValueList, because setData
 * reads both at the moment it renders. The invest button's action comes from setToInvestClick.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.jkc.R;

import java.util.List;

@SuppressLint("NewApi")
public class HomeInvestView extends LinearLayout {

    private Button btnToInvest;
    private TextView tvName;
    private TextView tvApr;
    private TextView tvMinInvest;
    private TextView tvTimeLimit;
    private TextView tvScale;
    private TextView tvMsg;

    // 0-月标，1-天标
    private int timeType = 0;

    /**
     * Read by position: 0 goes to tvName, 1 to tvApr, 2 to tvMinInvest, 3 to the term and 4 to
     * tvScale; fewer than five entries makes setData throw.
     */
    private List<String> valueList;

    private HomeInvestView homeInvestView;

    /**
     * Set only through setContext; setData reads strings through it, so setValueList fails until
     * it is set.
     */
    private Context context;

    private OnClickListener toInvestClick;

    public HomeInvestView(Context context) {
        super(context);
        init(context, this);
    }

    public HomeInvestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, this);
    }

    @SuppressLint("NewApi")
    public HomeInvestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, this);
    }

    private void init(Context context, HomeInvestView homeInvestView) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.homeInvestView = homeInvestView;
        inflater.inflate(R.layout.view_homeinvest, homeInvestView);
        tvName = (TextView) findViewById(R.id.home_tv_name);
        tvApr = (TextView) findViewById(R.id.home_tv_apr);
        tvMinInvest = (TextView) findViewById(R.id.home_tv_min_invest);
        tvTimeLimit = (TextView) findViewById(R.id.home_tv_time_limit);
        tvScale = (TextView) findViewById(R.id.home_tv_scale);
        tvMsg = (TextView) findViewById(R.id.home_tv_msg);
        btnToInvest = (Button) findViewById(R.id.home_btn_toinvest);

        bindEvent();
    }

    /**
     * The term unit follows timeType: 0 appends the month unit and 1 the day unit. For example,
     * "3" with type 0 shows the limit label, then 3, then the month unit. Any other value leaves
     * tvTimeLimit as it was.
     */
    private void setData() {
        tvName.setText(valueList.get(0));
        tvApr.setText(valueList.get(1));
        tvMinInvest.setText(valueList.get(2)
                + context.getString(R.string.home_tv_min_invest));
        if (timeType == 0) {
            tvTimeLimit.setText(context.getString(R.string.home_tv_limit_time)
                    + valueList.get(3) + context.getString(R.string.unit_month));
        } else if (timeType == 1) {
            tvTimeLimit.setText(context.getString(R.string.home_tv_limit_time)
                    + valueList.get(3) + context.getString(R.string.unit_day));
        }
        tvScale.setText(context.getString(R.string.home_tv_scale)
                + valueList.get(4));
    }

    /**
     * Runs during construction, before any listener is supplied, so the button is bound to null
     * until setToInvestClick runs.
     */
    private void bindEvent() {
        btnToInvest.setOnClickListener(toInvestClick);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setToInvestClick(OnClickListener toInvestClick) {
        this.toInvestClick = toInvestClick;
        btnToInvest.setOnClickListener(toInvestClick);
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
        setData();
    }

    /**
     * Only stored here; the text changes at the next setValueList.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

}
