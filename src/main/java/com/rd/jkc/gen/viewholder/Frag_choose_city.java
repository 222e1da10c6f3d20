/*
 * Holds the view references for frag_choose_city: getRId names the layout, and each @ViewInject
 * field gives the id of the view it is bound to there. The three WheelView fields are the custom
 * wheel widget, and the two TextViews are the cancel and confirm labels.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.app.customview.wheelView.WheelView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 选择城市: cancel and confirm above three wheels (province, city, and the province codes).
 */
public class Frag_choose_city extends AbstractViewHolder {
    @Override
    public final int getRId() {
        return R.layout.frag_choose_city;
    }

    @ViewInject(rid = R.id.id_cancel)
    public TextView id_cancel;
    @ViewInject(rid = R.id.id_confirm)
    public TextView id_confirm;
    @ViewInject(rid = R.id.id_province)
    public WheelView id_province;
    @ViewInject(rid = R.id.id_city)
    public WheelView id_city;
    @ViewInject(rid = R.id.id_district)
    public WheelView id_district;
}
