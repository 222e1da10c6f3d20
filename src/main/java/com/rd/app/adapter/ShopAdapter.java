/*
 * Shows shop items from a JSON array in a RecyclerView, one row per element, with name, coin price
 * and first picture. Tapping the picture opens WebViewMarkAct on a detail page whose URL carries
 * the item id plus the user's id, token and a signature. The timestamp used for signing is taken
 * once, when the adapter is created, and is shared by every click.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.PicassoRoundTransform;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.MViewHolder> {

    private Context context;
    private JSONArray listData;
    /**
     * Set once when the adapter is constructed, so every detail link built by this adapter carries
     * the same ts and the signature derived from it.
     */
    private String ts = String.valueOf(System.currentTimeMillis());

    public ShopAdapter(Context context, JSONArray listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getItemCount() {
        // listData must not be null, because its length is read directly.
        return listData.length();
    }

    @Override
    public ShopAdapter.MViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_user_friend_shop, null);
        MViewHolder holder = new MViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopAdapter.MViewHolder mViewHolder, int postion) {
        // optString returns an empty string for a missing key, so an item without a name or price
        // shows empty text, or just the currency suffix.
        JSONObject jsonObject = listData.optJSONObject(postion);
        final String name = jsonObject.optString("name");
        mViewHolder.tv_name.setText(name);
        // The key is read as "Coins" with a capital C, and JSON keys are case-sensitive.
        String Coins = jsonObject.optString("Coins");
        mViewHolder.tv_price.setText(Coins + "彩虹币");
        final String id = jsonObject.optString("id");
        JSONArray picPathList = jsonObject.optJSONArray("picPathList");
        try {
            // Only the first picture is loaded. An empty array makes getJSONObject(0) throw
            // JSONException, which is caught below, so no image load starts for this row.
            if (picPathList != null) {
                String picPath = picPathList.getJSONObject(0).optString("picPath");
                Picasso.with(context).load(picPath).transform(new PicassoRoundTransform(context)).into(mViewHolder.image);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // name and id are final so the click listener can capture them for this row.
        mViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewMarkAct.class);
                intent.putExtra("title", name);
                // User id and token are read from SharedInfo at click time, so they reflect the
                // login current when tapped. The sign is computed from the adapter's fixed ts.
                intent.putExtra("url", AppConfig.URL_HOST + "oneSnatch/detail.html?appkey=YOUR_APP_KEY&signa=" +
                        NetUtils.getSign(ts) + "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id()
                        + "&oauth_token=" + SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" +
                        AppTools.getVersion() + "&mobileType=2&id=" + id);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Looks up the row's three views once, so binding only sets their content.
     */
    public class MViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView tv_price;
        public TextView tv_name;

        public MViewHolder(View view) {
            super(view);
            // itemView is the same view passed to super, so all three lookups search the same row.
            image = (ImageView) itemView.findViewById(R.id.img_friend_avatar);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
        }
    }

}
