/*
 * Binds a list of red-packet records to list rows, keeping each row's view holder in the row's tag
 * so that recycled rows skip inflation. Each getView call shows one of three amount/title view
 * groups and picks a background from the packet's status, its exchange flag and the `from` mode.
 * It hides the other two groups so a recycled row keeps no stale text. When `from` is 0, an
 * unused, exchangeable packet opens a confirm dialog that sends an exchange request and, on
 * response, marks the item used and redraws the list. With any other `from`, every row uses the
 * first group, and packets whose minimum is above `inputmoney` get a dialog explaining why they
 * cannot be chosen.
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

/**
 * Row state lives in the list items, not in the adapter. A change to an item's status or exchange
 * flag is shown only after notifyDataSetChanged redraws the rows.
 */
public class RedpacketAdapterTwo extends BaseAdapter {

    private Context context;
    private List<RRedpacketBean> list;
    /**
     * 0 selects the status/exchange display. Any other value selects the display that compares
     * each packet with inputmoney. The value is fixed for the adapter's lifetime.
     */
    private int from = 0;
    /**
     * Reassigned on every getView call, so it holds whichever row was bound last. Click handlers
     * must not read it.
     */
    private RRedpacketBean bean;
    /**
     * Amount compared with each packet's useLimitMoney when from is not 0. It is fixed at
     * construction, so a new amount needs a new adapter.
     */
    private double inputmoney;

    public RedpacketAdapterTwo(Context context, List<RRedpacketBean> list, int from, double inputmoney) {
        super();
        this.from = from;
        this.list = list;
        this.context = context;
        this.inputmoney = inputmoney;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never calls getView or getItem for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public RRedpacketBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Item_redpacket holder;
        if (convertView == null) {
            // First use of a row: the holder is built by reflective view injection and stored as
            // the root view's tag, and later recycled rows read it back.
            holder = (Item_redpacket) ReflectUtils.injectViewHolder(Item_redpacket.class, LayoutInflater.from(context), null);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (Item_redpacket) convertView.getTag();
        }

        bean = list.get(position);
        // expired_time is multiplied by 1000 before formatting, so it is treated as seconds and
        // turned into milliseconds. For example, 1500000000 becomes 1500000000000.
        holder.redpacket_tv_time.setText(context.getString(R.string.expiration_end_two) + AppTools.timestampTotime(bean.getExpired_time().longValue() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // Shows the packet's minimum lending amount, after which the packet becomes usable.
        holder.ll_rl_tv_time.setText("出借" + bean.getUseLimitMoney() + "元可用");
        if (from == 0) {
            holder.redpacket_all.setVisibility(View.VISIBLE);
            // A recycled row may still carry the exchange listener from an earlier exchangeable
            // packet. The listener is cleared and clickability turned off before any branch sets
            // them again.
            holder.redpacket_all.setOnClickListener(null);
            holder.redpacket_all.setClickable(false);
            // Status 0 without the exchange flag shows the first group on the red_packet_two
            // background. The block that follows replaces this with the third group when the
            // exchange flag is set.
            if (bean.getStatus() == 0) {
                holder.redpacket_tv_title_two.setVisibility(View.GONE);
                holder.tow_money.setVisibility(View.GONE);
                holder.redpacket_tv_amount_two.setVisibility(View.GONE);
                holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                holder.redpacket_tv_title_three.setVisibility(View.GONE);
                holder.three_money.setVisibility(View.GONE);
                holder.redpacket_tv_amount.setVisibility(View.VISIBLE);
                holder.redpacket_tv_title.setVisibility(View.VISIBLE);
                holder.one_money.setVisibility(View.VISIBLE);
                holder.redpacket_tv_amount.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                holder.redpacket_tv_title.setText(bean.getName());
                holder.redpacket_all.setBackgroundResource(R.drawable.red_packet_two);
                holder.redpacket_all.setClickable(false);

                // Exchangeable unused packet: the third group and the red_packet_yes_two
                // background, and the only case in this mode where the row reacts to taps.
                if (bean.getCan_excharge() == 1 && bean.getStatus() == 0) {
                    holder.redpacket_tv_title_two.setVisibility(View.GONE);
                    holder.tow_money.setVisibility(View.GONE);
                    holder.redpacket_tv_amount_two.setVisibility(View.GONE);
                    holder.redpacket_tv_title.setVisibility(View.GONE);
                    holder.redpacket_tv_amount.setVisibility(View.GONE);
                    holder.one_money.setVisibility(View.GONE);
                    holder.redpacket_tv_amount_three.setVisibility(View.VISIBLE);
                    holder.redpacket_tv_title_three.setVisibility(View.VISIBLE);
                    holder.three_money.setVisibility(View.VISIBLE);
                    holder.redpacket_tv_amount_three.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                    holder.redpacket_tv_title_three.setText(bean.getName());
                    holder.redpacket_all.setBackgroundResource(R.drawable.red_packet_yes_two);
                    holder.redpacket_all.setClickable(true);
                    holder.redpacket_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing is sent until the user confirms in this dialog. The negative
                            // button only closes it.
                            new AlertDialog.Builder(context).setTitle("温馨提示:").setMessage("是否确认兑换红包")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            RedPaperBean repager = new RedPaperBean();
                                            // position is captured as final and the item is read
                                            // again at click time. The shared bean field would by
                                            // then point at the last row bound, which may be a
                                            // different packet.
                                            repager.setIds(list.get(position).getId());
                                            // The cast requires the adapter to be built with an
                                            // Activity context. Otherwise the confirm tap throws
                                            // ClassCastException. The request carries only the
                                            // packet id.
                                            NetUtils.send("redpacket/redEnvelopeExchange.html", repager, new EasyRequset((Activity) context) {
                                                @Override
                                                protected void onData(JSONObject jo) throws JSONException {
                                                    // Updates the local item instead of reloading. With
                                                    // status 1 and the exchange flag 0, the redraw sends
                                                    // this row through the status 1 branch with the
                                                    // used_two background and no listener.
                                                    list.get(position).setStatus(1);
                                                    list.get(position).setCan_excharge(0);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });
                } else {
                    // Status 0 with the exchange flag unset, drawn exactly as in the block above.
                    if (bean.getStatus() == 0) {
                        holder.redpacket_tv_title_two.setVisibility(View.GONE);
                        holder.tow_money.setVisibility(View.GONE);
                        holder.redpacket_tv_amount_two.setVisibility(View.GONE);
                        holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                        holder.redpacket_tv_title_three.setVisibility(View.GONE);
                        holder.three_money.setVisibility(View.GONE);
                        holder.redpacket_tv_amount.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_title.setVisibility(View.VISIBLE);
                        holder.one_money.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_amount.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                        holder.redpacket_tv_title.setText(bean.getName());
                        holder.redpacket_all.setBackgroundResource(R.drawable.red_packet_two);
                        holder.redpacket_all.setClickable(false);
                    } else if (bean.getStatus() == 1) {
                        holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                        holder.redpacket_tv_title_three.setVisibility(View.GONE);
                        holder.three_money.setVisibility(View.GONE);
                        holder.redpacket_tv_title.setVisibility(View.GONE);
                        holder.one_money.setVisibility(View.GONE);
                        holder.redpacket_tv_amount.setVisibility(View.GONE);
                        holder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                        holder.tow_money.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                        holder.redpacket_tv_title_two.setText(bean.getName());
                        holder.redpacket_all.setBackgroundResource(R.drawable.used_two);
                    } else if (bean.getStatus() == 2) {
                        holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                        holder.redpacket_tv_title_three.setVisibility(View.GONE);
                        holder.three_money.setVisibility(View.GONE);
                        holder.redpacket_tv_title.setVisibility(View.GONE);
                        holder.one_money.setVisibility(View.GONE);
                        holder.redpacket_tv_amount.setVisibility(View.GONE);
                        holder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                        holder.tow_money.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                        holder.redpacket_tv_title_two.setText(bean.getName());
                        holder.redpacket_all.setBackgroundResource(R.drawable.overdue_two);
                    } else if (bean.getStatus() == 3) {
                        holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                        holder.redpacket_tv_title_three.setVisibility(View.GONE);
                        holder.three_money.setVisibility(View.GONE);
                        holder.redpacket_tv_title.setVisibility(View.GONE);
                        holder.one_money.setVisibility(View.GONE);
                        holder.redpacket_tv_amount.setVisibility(View.GONE);
                        holder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                        holder.tow_money.setVisibility(View.VISIBLE);
                        holder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                        holder.redpacket_tv_title_two.setText(bean.getName());
                        holder.redpacket_all.setBackgroundResource(R.drawable.invalid_two);
                    } else {
                        holder.redpacket_all.setVisibility(View.GONE);
                    }

                }

            } else if (bean.getStatus() == 1) {
                // Statuses 1, 2 and 3 share the second view group and differ only in background:
                // used_two, overdue_two and invalid_two.
                holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                holder.redpacket_tv_title_three.setVisibility(View.GONE);
                holder.three_money.setVisibility(View.GONE);
                holder.redpacket_tv_title.setVisibility(View.GONE);
                holder.one_money.setVisibility(View.GONE);
                holder.redpacket_tv_amount.setVisibility(View.GONE);
                holder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                holder.tow_money.setVisibility(View.VISIBLE);
                holder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                holder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                holder.redpacket_tv_title_two.setText(bean.getName());
                holder.redpacket_all.setBackgroundResource(R.drawable.used_two);
            } else if (bean.getStatus() == 2) {
                holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                holder.redpacket_tv_title_three.setVisibility(View.GONE);
                holder.three_money.setVisibility(View.GONE);
                holder.redpacket_tv_title.setVisibility(View.GONE);
                holder.one_money.setVisibility(View.GONE);
                holder.redpacket_tv_amount.setVisibility(View.GONE);
                holder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                holder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                holder.tow_money.setVisibility(View.VISIBLE);
                holder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                holder.redpacket_tv_title_two.setText(bean.getName());
                holder.redpacket_all.setBackgroundResource(R.drawable.overdue_two);
            } else if (bean.getStatus() == 3) {
                holder.redpacket_tv_amount_three.setVisibility(View.GONE);
                holder.redpacket_tv_title_three.setVisibility(View.GONE);
                holder.three_money.setVisibility(View.GONE);
                holder.redpacket_tv_title.setVisibility(View.GONE);
                holder.one_money.setVisibility(View.GONE);
                holder.redpacket_tv_amount.setVisibility(View.GONE);
                holder.redpacket_tv_amount_two.setVisibility(View.VISIBLE);
                holder.redpacket_tv_title_two.setVisibility(View.VISIBLE);
                holder.tow_money.setVisibility(View.VISIBLE);
                holder.redpacket_tv_amount_two.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
                holder.redpacket_tv_title_two.setText(bean.getName());
                holder.redpacket_all.setBackgroundResource(R.drawable.invalid_two);
            } else {
                // Any other status hides the row's content. The row becomes visible again on reuse
                // because this mode always first sets redpacket_all to VISIBLE.
                holder.redpacket_all.setVisibility(View.GONE);
            }

            // The selection checkbox is hidden for every row in this mode.
            holder.redpacket_ck_select.setVisibility(View.GONE);
        } else {
            // Selection mode ignores status and always shows the first group with the amount and
            // name.
            holder.redpacket_tv_amount_three.setVisibility(View.GONE);
            holder.redpacket_tv_title_three.setVisibility(View.GONE);
            holder.three_money.setVisibility(View.GONE);
            holder.redpacket_tv_amount_two.setVisibility(View.GONE);
            holder.redpacket_tv_title_two.setVisibility(View.GONE);
            holder.tow_money.setVisibility(View.GONE);
            holder.redpacket_tv_title.setVisibility(View.VISIBLE);
            holder.one_money.setVisibility(View.VISIBLE);
            holder.redpacket_tv_amount.setVisibility(View.VISIBLE);
            holder.redpacket_tv_amount.setText(AppTools.scienceTurnNum(Double.valueOf(bean.getAmount())));
            holder.redpacket_tv_title.setText(bean.getName());
            // For example, with inputmoney 1000 a packet with a minimum of 500 takes this branch,
            // and one with a minimum of 1500 takes the dialog branch.
            if (inputmoney >= bean.getUseLimitMoney()) {
                // Clears a dialog listener left by a recycled row. setOnClickListener(null) leaves
                // the view clickable, so clickability is turned off separately.
                holder.redpacket_all.setOnClickListener(null);
                holder.redpacket_all.setClickable(false);
                // choose 0 shows the plain background, and any other value shows red_packet_true.
                if (bean.getChoose() == 0) {
                    holder.redpacket_all.setBackgroundResource(R.drawable.red_packet_two);
                } else {
                    holder.redpacket_all.setBackgroundResource(R.drawable.red_packet_true);
                }
            } else {
                // The invested amount is below this red packet's minimum: explain why it can't be chosen
                holder.redpacket_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(context).setTitle("温馨提示:")
                                .setMessage("出借金额不能满足该红包使用的条件")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
                // Packets below the minimum always show the plain background, whatever their
                // choose value, and their checkbox is hidden.
                holder.redpacket_all.setBackgroundResource(R.drawable.red_packet_two);
                holder.redpacket_ck_select.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
