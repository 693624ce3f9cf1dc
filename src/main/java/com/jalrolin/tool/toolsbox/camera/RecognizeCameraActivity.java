/*
 * Started by both recognize buttons with recognize_type 1 or 3, but it reads no extras.
 */
package com.jalrolin.tool.toolsbox.camera;

import androidx.appcompat.app.AppCompatActivity;

public class RecognizeCameraActivity extends AppCompatActivity {
}
