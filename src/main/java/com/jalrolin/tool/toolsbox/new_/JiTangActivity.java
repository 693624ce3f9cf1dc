/*
 * Screen the launcher's jiTangButton starts; it adds nothing to AppCompatActivity.
 */
package com.jalrolin.tool.toolsbox.new_;

import androidx.appcompat.app.AppCompatActivity;

public class JiTangActivity extends AppCompatActivity {
}
