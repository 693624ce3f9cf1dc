/*
 * Screen the tools launcher's fengJingButton starts; it adds nothing to AppCompatActivity.
 */
package com.jalrolin.tool.toolsbox;

import androidx.appcompat.app.AppCompatActivity;

public class FengJingActivity extends AppCompatActivity {
}
