/*
 * Opened from the camera button once CAMERA is granted; it adds nothing to AppCompatActivity.
 */
package com.jalrolin.tool.toolsbox.largeread.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SurfaceCameraActivity extends AppCompatActivity {
}
