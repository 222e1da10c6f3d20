/*
 * Shows one help answer. The "content" extra becomes the label text, and when the "position" extra
 * is "30" the help_center_30 image is shown as well. HelpCenterFrag sends "30" only for the first
 * row of section 3.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Help_center_detail;

public class HelpCenterDetailFrag extends BasicFragment<Help_center_detail> {
    private String content;
    private String position;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.common_questions), null);
        Intent intent = getActivity().getIntent();
        content = intent.getStringExtra("content");
        position = intent.getStringExtra("position");
        viewHolder.help_center_detail_label.setText(content);
        // Only the exact string "30" sets the image; otherwise the image view keeps what its
        // layout gives it.
        if (position != null && "30".equals(position)) {
            viewHolder.help_center_detail_iv.setImageResource(R.drawable.help_center_30);
        }

    }
}
