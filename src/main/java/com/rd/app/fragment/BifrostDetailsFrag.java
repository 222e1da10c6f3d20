package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;

/**
 * 计划详情, opened by BifrostDetailsAct from the plan lists and from the join-success screen. It is
 * the screen of BifrostHomeDetailsFrag. The lists pass "id" as text and the success screen passes
 * "uuid" as a number, so both are first put in the form BifrostHomeDetailsFrag reads: "id" an int,
 * "uuid" text.
 */
public class BifrostDetailsFrag extends BifrostHomeDetailsFrag {

    @Override
    public void onResume() {
        Intent intent = getActivity().getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            Object id = extras.get("id");
            if (id instanceof String) {
                intent.putExtra("id", Integer.parseInt((String) id));
            }
            Object uuid = extras.get("uuid");
            if (uuid != null && !(uuid instanceof String)) {
                intent.putExtra("uuid", String.valueOf(uuid));
            }
        }
        super.onResume();
    }
}
