package com.rd.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.activity.UnionBorrowDetailsAct;
import com.rd.app.activity.WebViewRiskkAct;
import com.rd.app.adapter.DispersiveTendersListAdapter;
import com.rd.app.bean.DispersiveTendersListBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.AppUtils;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_dispersive_tenders_list;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 散标列表: the loans (type 1) and union loans (type 3) on sale, ten a page, sorted by rate, term or
 * remaining amount like FinancialPlanListFrag; a row opens its details once the user is logged in
 * and has taken the risk test.
 */
public class DispersiveTendersListFrag extends BasicFragment<Frag_dispersive_tenders_list> implements View.OnClickListener {

    private DispersiveTendersListAdapter mAdapter;
    private List<DispersiveTendersListBean.ResDataBean.DataListBean> mDataList = new ArrayList<>();
    private int page = 1;
    /** Bumped each time page 1 is asked, so replies for an older list are dropped. */
    private int listGeneration;
    /** aprOrder, timeLimitOrder, accountWaitOrder: "1" or "2", "" for no sort; one at most is set. */
    private String[] orders = {"", "", ""};
    private boolean[] ascending = {true, true, false};

    /** A row as the list page sends it: the bean's fields and the uuid its details are opened by. */
    private static class Row extends DispersiveTendersListBean.ResDataBean.DataListBean {
        private String uuid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new DispersiveTendersListAdapter(getActivity(), mDataList);
        getViewHolder().ptrlvl_dispersive_tenders.setAdapter(mAdapter);
        getViewHolder().ptrlvl_dispersive_tenders.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().ptrlvl_dispersive_tenders.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                requestData();
            }
        });
        getViewHolder().ptrlvl_dispersive_tenders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the pull header.
                Row row = (Row) mDataList.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra("id", row.getId());
                intent.putExtra("uuid", row.uuid);
                openDetails(DispersiveTendersListFrag.this, row.getType() == 3 ? UnionBorrowDetailsAct.class : ProductDetailsAct.class, intent);
            }
        });
        getViewHolder().tv_default_dispersive_tenders.setOnClickListener(this);
        for (RelativeLayout rl : sortRows()) {
            rl.setOnClickListener(this);
        }
        requestData();
    }

    private RelativeLayout[] sortRows() {
        return new RelativeLayout[]{getViewHolder().rl_rate_dispersive_tenders, getViewHolder().rl_limit_dispersive_tenders,
                getViewHolder().rl_balance_dispersive_tenders};
    }

    /**
     * A sort row flips its order (1 up, 2 down) and clears the others; the default label clears
     * all. Page 1 is asked again.
     */
    @Override
    public void onClick(View v) {
        showSort(v, getViewHolder().tv_default_dispersive_tenders, sortRows(), orders, ascending);
        page = 1;
        requestData();
    }

    /**
     * Sets orders from the tapped view, then greys every label and arrow but the tapped label and
     * the arrow of its order. Each row holds its label at child 0 and its arrows at 1 and 2.
     */
    static void showSort(View v, TextView tvDefault, RelativeLayout[] rows, String[] orders, boolean[] ascending) {
        int dark = v.getResources().getColor(R.color.black_3A405A);
        int gray = v.getResources().getColor(R.color.gray_97A5B6);
        tvDefault.setTextColor(v == tvDefault ? dark : gray);
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] == v) {
                ascending[i] = !ascending[i];
                orders[i] = ascending[i] ? "1" : "2";
            } else {
                orders[i] = "";
            }
            ((TextView) rows[i].getChildAt(0)).setTextColor(rows[i] == v ? dark : gray);
            ((ImageView) rows[i].getChildAt(1)).setImageResource("1".equals(orders[i]) ? R.drawable.triangle_select_up : R.drawable.triangle_unselect_up);
            ((ImageView) rows[i].getChildAt(2)).setImageResource("2".equals(orders[i]) ? R.drawable.triangle_select_down : R.drawable.triangle_unselect_down);
        }
    }

    /**
     * The list page with the sort fields, signed as NetUtils signs.
     */
    static RequestParams listParams(int page, String[] orders) {
        String ts = String.valueOf(System.currentTimeMillis());
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("current_page", String.valueOf(page));
        params.addBodyParameter("page_size", "10");
        params.addBodyParameter("aprOrder", orders[0]);
        params.addBodyParameter("timeLimitOrder", orders[1]);
        params.addBodyParameter("accountWaitOrder", orders[2]);
        return params;
    }

    /**
     * 投资记录散标列表: res_data.dataList; page 1 replaces the rows, later pages add to them.
     */
    private void requestData() {
        final int reqPage = page;
        final int generation = reqPage == 1 ? ++listGeneration : listGeneration;
        new HttpUtils().send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + AppUtils.API_DISPERSIVE_TENDERS_LIST, listParams(page, orders),
                new EasyRequset(getActivity(), getViewHolder().ptrlvl_dispersive_tenders) {
                    @Override
                    protected void onData(JSONObject data) throws JSONException {
                        if (generation != listGeneration) {
                            return;
                        }
                        JSONArray array = data.getJSONArray("dataList");
                        if (reqPage == 1) {
                            mDataList.clear();
                        }
                        Gson gson = new Gson();
                        for (int i = 0; i < array.length(); i++) {
                            mDataList.add(gson.fromJson(array.get(i).toString(), Row.class));
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Opens detail with intent for a logged-in user who has taken the risk test; offers the test
     * to one who has not, and login to a guest.
     */
    static void openDetails(final BasicFragment<?> frag, final Class<? extends Activity> detail, final Intent intent) {
        final Activity activity = frag.getActivity();
        if (!MyApplication.getInstance().isLand) {
            final Dialog[] dialog = new Dialog[1];
            dialog[0] = frag.dia.getHintDialog(activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.push(activity, LoginAct.class);
                    dialog[0].dismiss();
                }
            }, activity.getString(R.string.login_frist1), true);
            dialog[0].show();
            return;
        }
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        NetUtils.send(AppUtils.API_GETRISK_TEST_STATUS, new STokenBean(), new EasyRequset(activity) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                String riskTestedStatus = data.optString("riskTestedStatus");
                if ("1".equals(riskTestedStatus)) {
                    ActivityUtils.push(activity, detail, intent);
                } else if ("0".equals(riskTestedStatus)) {
                    riskDialog(activity);
                }
            }
        });
    }

    /**
     * 风险测评: the prompt whose link opens the signed risk test page.
     */
    private static void riskDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.popupDialog);
        dialog.setContentView(R.layout.dialog_home_risk);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.tv_risk_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_risk_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ts = String.valueOf(System.currentTimeMillis());
                Intent intent = new Intent(activity, WebViewRiskkAct.class);
                intent.putExtra("title", activity.getString(R.string.risk_assessment));
                intent.putExtra("close", true);
                intent.putExtra("url", AppConfig.URL_HOST + AppUtils.API_RISK_ASSESSMENT + "?appkey=YOUR_APP_KEY&signa=" + NetUtils.getSign(ts)
                        + "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id()
                        + "&oauth_token=" + SharedInfo.getInstance().getUserInfoBean().getOauth_token()
                        + "&versionNumber=" + AppTools.getVersion() + "&mobileType=2");
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
