/*
 * Fills a list view with banner images from a JSON array, one row per element, keeping row holders
 * in the view tag. Tapping a banner opens WebViewMarkAct with the element's title and uses its
 * introduction field as the URL. Signed user parameters are added only when isAppHost matches the
 * link's host and scheme to the configured host. An empty introduction makes the tap do nothing.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.site_list_item;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class SiteAdapter extends BaseAdapter {

    private JSONArray list;
    private Context mContext;
    /**
     * Taken once at construction and reused for every signed link this adapter builds.
     */
    private String ts = String.valueOf(System.currentTimeMillis());

    public SiteAdapter(Context context, JSONArray list) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // list must not be null, because its length is read directly.
        return list.length();
    }

    @Override
    public Object getItem(int position) {
        // optJSONObject returns null for a position whose element is not a JSON object.
        return list.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        site_list_item holder;
        if (convertView == null) {
            // First use of a row: the holder is built reflectively and stored as the root view's
            // tag for recycled rows.
            holder = (site_list_item) ReflectUtils.injectViewHolder(
                    site_list_item.class, LayoutInflater.from(mContext), null);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (site_list_item) convertView.getTag();
        }

        JSONObject jsonObject = this.list.optJSONObject(position);
        // Missing keys give empty strings. title and introduction are final so the click listener
        // can capture them.
        final String title = jsonObject.optString("title");
        final String introduction = jsonObject.optString("introduction");
        String picPath = jsonObject.optString("picPath");

        Picasso.with(mContext).load(picPath).into(holder.iv_banner);
        holder.iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing introduction means the banner has no link, and the tap
                // starts nothing.
                if (!introduction.equals("")) {
                    Intent intent = new Intent(mContext, WebViewMarkAct.class);
                    intent.putExtra("title", title);
                    // User id, token and signature are appended only when the link has the app's
                    // own host and scheme; any other URL is opened unchanged. The parameters start
                    // with '&' when the introduction already carries a query string, else '?'.
                    if (isAppHost(introduction)) {
                        // For example, "…/page" becomes "…/page?appkey=…", and "…/page?a=1"
                        // becomes "…/page?a=1&appkey=…". The user id and token are read at click
                        // time.
                        intent.putExtra("url", introduction + (introduction.contains("?") ? "&" : "?") + "appkey=YOUR_APP_KEY&signa=" +
                                NetUtils.getSign(ts) + "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id()
                                + "&oauth_token=" + SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" +
                                AppTools.getVersion() + "&mobileType=2");
                    } else {
                        // Links to other hosts or schemes get no user id, token or signature.
                        intent.putExtra("url", introduction);
                    }
                    mContext.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * Parses both URLs and compares host and scheme, ignoring case. A relative link such as
     * "news/1" has a null host and returns false, and so does a link that matches the host under a
     * different scheme.
     */
    private static boolean isAppHost(String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(AppConfig.URL_HOST);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

}
