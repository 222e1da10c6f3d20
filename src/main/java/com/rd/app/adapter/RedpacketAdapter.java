/*
 * Renders a list of red packet beans in one of two modes chosen by from. Mode 0 shows each
 * packet's state using one of three widget groups and lets exchangeable packets be redeemed
 * through a confirm dialog and a network call, while any other mode shows a checkbox for picking
 * packets. The exchange callback updates the bean in the shared list and calls
 * notifyDataSetChanged, so getView redraws the row with its new status. Rows are recycled through
 * a holder kept in the view's tag, so the display-mode branches reset the visibility of every
 * widget group they touch.
 */
package com.rd.app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RRedpacketBean;
import com.rd.app.bean.s.RedPaperBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Item_redpacket;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedpacketAdapter extends BaseAdapter {
    private List<RRedpacketBean> list;
    private Context context;
    /**
     * Holds the bean of the row bound most recently; each getView call overwrites it, which is why
     * the click handlers read list.get(position) instead.
     */
    private RRedpacketBean bean;
    /**
     * Mode switch: 0 shows each packet's state with exchange support, and any other value shows a
     * selection checkbox.
     */
    private int from = 0;

    public RedpacketAdapter(Context context, List<RRedpacketBean> list, int from) {
        this.from = from;
        this.list = list;
        this.context = context;
    }

    public int getCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Indexes the list directly, so position must lie between 0 and getCount() - 1.
     */
    public RRedpacketBean getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final Item_redpacket mHolder;
        // A new row inflates its layout once and keeps the holder in its tag; a recycled row
        // reuses that holder, so every widget below must be set again for the current packet.
        if (convertView == null) {
            mHolder = ReflectUtils.injectViewHolder(Item_redpacket.class, LayoutInflater.from(context), null);
            convertView = mHolder.getRootView();
            convertView.setTag(mHolder);
        } else
            mHolder = (Item_redpacket) convertView.getTag();
        // The expiry line after this multiplies seconds by 1000 before formatting, for example
        // 1,700 s becomes 1,700,000 ms.
        bean = list.get(position);
        // expiry time is in seconds
        mHolder.redpacket_tv_time.setText(context.getString(R.string.expiration_end_two) + AppTools.timestampTotime(bean.getExpired_time().longValue() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // The amount threshold is placed between two pieces of literal text, with no number
        // formatting.
        mHolder.ll_rl_tv_time.setText("出借" + bean.getUseLimitMoney() + "元可用");
        if (from == 0) {
            // The card is made visible on every bind in this mode because the unknown-status
            // branches hide it, and a recycled row could otherwise stay hidden.
            mHolder.redpacket_all.setVisibility(View.VISIBLE);
            // Clickability is cleared first because a recycled row that once held an exchangeable
            // packet keeps its old click listener, and a non-clickable view does not fire it.
            mHolder.redpacket_all.setClickable(false);
            // Status 0 starts with the first widget group (amount, title, one_money) on the
            // red_packet_two background, with the other two groups hidden.
            if (bean.getStatus() == 0) {
                mHolder.redpacket_tv_title_two.setVisibility(View.GONE);
                mHolder.tow_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount_two.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                mHolder.three_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_title.setVisibility(View.VISIBLE);
                mHolder.one_money.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_amount.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                mHolder.redpacket_tv_title.setText(bean.getName());
                mHolder.redpacket_all.setBackgroundResource(R.drawable.red_packet_two);
                // Clickable is cleared again as the default for a status-0 card; only the exchange
                // case below turns it back on.
                mHolder.redpacket_all.setClickable(false);
                // A status-0 packet with can_excharge 1 switches to the third widget group and the
                // red_packet_yes_two background, and it is the only case in this mode that makes
                // the card clickable.
                if (bean.getCan_excharge() == 1 && bean.getStatus() == 0) {
                    mHolder.redpacket_tv_title_two.setVisibility(View.GONE);
                    mHolder.tow_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount_two.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount.setVisibility(View.GONE);
                    mHolder.one_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount_three.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_title_three.setVisibility(View.VISIBLE);
                    mHolder.three_money.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_amount_three.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                    mHolder.redpacket_tv_title_three.setText(bean.getName());
                    mHolder.redpacket_all.setBackgroundResource(R.drawable.red_packet_yes_two);
                    mHolder.redpacket_all.setClickable(true);
                    // The listener captures position rather than bean, so a confirm acts on the
                    // tapped row even after bean has moved on to other rows.
                    mHolder.redpacket_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks for confirmation first; only the positive button sends the
                            // exchange request, and the negative button just dismisses the dialog.
                            new AlertDialog.Builder(context).setTitle("温馨提示:")
                                    .setMessage("是否确认兑换红包")
                                    .setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog, int which) {
                                                    // The request carries only the tapped packet's id,
                                                    // set through setIds.
                                                    RedPaperBean repager = new RedPaperBean();
                                                    repager.setIds(list.get(position).getId());
                                                    // Casting context to Activity means the adapter must
                                                    // be built with an Activity for the exchange to run;
                                                    // the cast throws for any other Context.
                                                    NetUtils.send("redpacket/redEnvelopeExchange.html", repager, new EasyRequset((Activity) context) {
                                                        @Override
                                                        protected void onData(JSONObject json) throws JSONException {
                                                            // When data comes back, the bean is marked status 1
                                                            // with can_excharge 0 in the shared list, and
                                                            // notifyDataSetChanged rebinds the row so it takes
                                                            // the status-1 drawing with used_two and is no
                                                            // longer clickable.
                                                            list.get(position).setStatus(1);
                                                            list.get(position).setCan_excharge(0);
                                                            notifyDataSetChanged();
                                                        }
                                                    });
                                                }
                                            }).setNegativeButton("返回",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                        }
                    });
                } else if (bean.getStatus() == 0) {
                    // A status-0 packet that cannot be exchanged keeps the first group on a
                    // non-clickable red_packet_two card.
                    mHolder.redpacket_tv_title_two.setVisibility(View.GONE);
                    mHolder.tow_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount_two.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                    mHolder.three_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_title.setVisibility(View.VISIBLE);
                    mHolder.one_money.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_amount.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                    mHolder.redpacket_tv_title.setText(bean.getName());
                    mHolder.redpacket_all.setBackgroundResource(R.drawable.red_packet_two);
                    mHolder.redpacket_all.setClickable(false);
                } else if (bean.getStatus() == 1) {
                    mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                    mHolder.three_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title.setVisibility(View.GONE);
                    mHolder.one_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                    mHolder.tow_money.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                    mHolder.redpacket_tv_title_two.setText(bean.getName());
                    mHolder.redpacket_all.setBackgroundResource(R.drawable.used_two);
                } else if (bean.getStatus() == 2) {
                    mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                    mHolder.three_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title.setVisibility(View.GONE);
                    mHolder.one_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                    mHolder.tow_money.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                    mHolder.redpacket_tv_title_two.setText(bean.getName());
                    mHolder.redpacket_all.setBackgroundResource(R.drawable.overdue_two);
                } else if (bean.getStatus() == 3) {
                    mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                    mHolder.three_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_title.setVisibility(View.GONE);
                    mHolder.one_money.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount.setVisibility(View.GONE);
                    mHolder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                    mHolder.tow_money.setVisibility(View.VISIBLE);
                    mHolder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                    mHolder.redpacket_tv_title_two.setText(bean.getName());
                    mHolder.redpacket_all.setBackgroundResource(R.drawable.overdue_two);
                } else {
                    mHolder.redpacket_all.setVisibility(View.GONE);
                }
            } else if (bean.getStatus() == 1) {
                mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                mHolder.three_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_title.setVisibility(View.GONE);
                mHolder.one_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount.setVisibility(View.GONE);
                mHolder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                mHolder.tow_money.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                mHolder.redpacket_tv_title_two.setText(bean.getName());
                mHolder.redpacket_all.setBackgroundResource(R.drawable.used_two);
            } else if (bean.getStatus() == 2) {
                mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                mHolder.three_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_title.setVisibility(View.GONE);
                mHolder.one_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                mHolder.tow_money.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                mHolder.redpacket_tv_title_two.setText(bean.getName());
                mHolder.redpacket_all.setBackgroundResource(R.drawable.overdue_two);
            } else if (bean.getStatus() == 3) {
                mHolder.redpacket_tv_amount_three.setVisibility(View.GONE);
                mHolder.redpacket_tv_title_three.setVisibility(View.GONE);
                mHolder.three_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_title.setVisibility(View.GONE);
                mHolder.one_money.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount.setVisibility(View.GONE);
                mHolder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                mHolder.tow_money.setVisibility(View.VISIBLE);
                mHolder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                mHolder.redpacket_tv_title_two.setText(bean.getName());
                mHolder.redpacket_all.setBackgroundResource(R.drawable.overdue_two);
            } else {
                mHolder.redpacket_all.setVisibility(View.GONE);
            }
            // The selection checkbox belongs only to the other mode, so it is hidden here on every
            // bind.
            mHolder.redpacket_ck_select.setVisibility(View.GONE);
        } else {
            // Selection mode: a choose of 0 leaves the box unchecked, and any other value, such as
            // 1 or 2, checks it.
            mHolder.redpacket_ck_select.setChecked(bean.getChoose() == 0 ? false : true);
            // This mode fills the first widget group's texts and uses the red_packet_two
            // background, whatever the packet's status.
            mHolder.redpacket_tv_amount.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
            mHolder.redpacket_tv_title.setText(bean.getName());
            mHolder.redpacket_all.setBackgroundResource(R.drawable.red_packet_two);
            mHolder.redpacket_ck_select.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
