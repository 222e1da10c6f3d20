/*
 * Holds the views of the gesture-lock setup screen, which uses the frag_lock_setup layout. There
 * is a LockPatternView where the user draws the pattern, a hint text, a small preview container
 * and a skip option. Alongside these sit the shared action bar and the include block. The caller
 * reacts to the drawing on the pattern view, then updates the hint and the preview from here.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.lock.LockPatternView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_lock_setup extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_lock_setup;
    }

    /**
     * The view where the user draws the pattern; listeners for drawing are attached outside this
     * class.
     */
    @ViewInject(rid = R.id.lock_setup_pattern)
    public LockPatternView lock_setup_pattern;//手势view

    @ViewInject(rid = R.id.lock_setup_hint)
    public TextView lock_setup_hint;//提示文字

    /**
     * Container for the small pattern preview; its children are added or updated by the caller,
     * not declared here.
     */
    @ViewInject(rid = R.id.lock_setup_small)
    public LinearLayout lock_setup_small;//small手势的容器

    /**
     * Lets the user leave setup without saving a pattern.
     */
    @ViewInject(rid = R.id.tv_skip_lock_setup)
    public TextView tv_skip_lock_setup;//跳过手势

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;//返回

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;//标题

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;//右侧文字

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;//右侧按钮

    /**
     * Shared include block with the same ids as in the other holders, so shared setup code can
     * reach it here.
     */
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid =R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid =R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid =R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid =R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid =R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid =R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid =R.id.include_tv_tab2)
    public TextView include_tv_tab2;
}
