/*
 * Shows a warning light that blinks by swapping the visibility of a top and a bottom mask view,
 * until a tap on the close layout finishes the activity. onCreate looks up the views and posts the
 * first message. The handler then re-posts itself, alternating between MSG_TOP and MSG_BOTTOM, and
 * onDestroy clears the queue to end the chain.
 */
package com.jalrolin.tool.toolsbox.largeread.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import base.BaseActivity;

import com.wholeandroid.leogem.baibquan.R;

public class WarningLightActivity extends BaseActivity {

    private View topMask;
    private View bottomMask;

    private LinearLayout closeLayout;

    private void initViews() {
        topMask = findViewById(R.id.caution_top_mask);
        bottomMask = findViewById(R.id.caution_bottom_mask);
        closeLayout = findViewById(R.id.layout_close);
        closeLayout.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_warning_light);
        initViews();
        // The first swap comes 200 ms after creation; until then both masks keep the visibility
        // their layout gives them.
        blinkHandler.sendEmptyMessageDelayed(MSG_TOP, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so no later blink touches the views after
        // the activity is destroyed.
        blinkHandler.removeCallbacksAndMessages(null);
    }

    private static final int MSG_TOP = 1;
    private static final int MSG_BOTTOM = 2;
    // Alternates the two masks every 200 ms to make the light blink
    @SuppressLint("HandlerLeak")
    private Handler blinkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TOP) {
                topMask.setVisibility(View.VISIBLE);
                bottomMask.setVisibility(View.GONE);
                blinkHandler.sendEmptyMessageDelayed(MSG_BOTTOM, 200);
            } else if (msg.what == MSG_BOTTOM) {
                topMask.setVisibility(View.GONE);
                bottomMask.setVisibility(View.VISIBLE);
                blinkHandler.sendEmptyMessageDelayed(MSG_TOP, 200);
            }
        }
    };

}
