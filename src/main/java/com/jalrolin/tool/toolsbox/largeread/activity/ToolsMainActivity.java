/*
 * Serves as a launcher screen whose buttons each open another activity, with the camera button
 * gated by a CAMERA runtime permission. onCreate inflates the view binding, pads the title below
 * the status bar and wires each button to a private handler. A camera click ends in a toast, a
 * permission request with code 1, or SurfaceCameraActivity. onRequestPermissionsResult closes that
 * loop by writing the CAMERA and CAMERA_DENIED flags through SPUtil and opening the camera on
 * success.
 */
package com.jalrolin.tool.toolsbox.largeread.activity;

import permission.PermissionUtil;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalrolin.tool.toolsbox.FengJingActivity;
import com.jalrolin.tool.toolsbox.camera.RecognizeCameraActivity;
import com.jalrolin.tool.toolsbox.largeread.utils.SPUtil;
import com.jalrolin.tool.toolsbox.new_.DriverQuestionActivity;
import com.jalrolin.tool.toolsbox.new_.JiTangActivity;

import databinding.ActivityToolsMainBinding;

import util.StatusBarUtil;

public final class ToolsMainActivity extends AppCompatActivity {

    public static final Companion companion = new Companion();
    private ActivityToolsMainBinding binding;
    public final ActivityToolsMainBinding getBinding() {
        return this.binding;
    }
    /**
     * Passed as the permission list for request code 1; onRequestPermissionsResult checks CAMERA
     * directly and never reads this array back.
     */
    private String[] requiredPermissions = {Manifest.permission.CAMERA};
    public final String[] getRequiredPermissions() {
        return this.requiredPermissions;
    }

    private void openJiTang(View view) {
        startActivity(new Intent(this, JiTangActivity.class));
    }

    private void openDriverQuestion(View view) {
        startActivity(new Intent(this, DriverQuestionActivity.class));
    }

    public final void openSurfaceCamera() {
        startActivity(new Intent(this, SurfaceCameraActivity.class));
    }

    private void openFengJing(View view) {
        startActivity(new Intent(this, FengJingActivity.class));
    }

    /**
     * The integer extra recognize_type selects the mode that RecognizeCameraActivity runs; this
     * button sends 1 and the next one sends 3.
     */
    private void openRecognizeCameraMode1(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("recognize_type", 1);
        startActivity(new Intent(this, RecognizeCameraActivity.class).putExtras(bundle));
    }

    private void openRecognizeCameraMode3(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("recognize_type", 3);
        startActivity(new Intent(this, RecognizeCameraActivity.class).putExtras(bundle));
    }

    private void openMyActivity(View view) {
        startActivity(new Intent(this, MyActivity.class));
    }

    /** Once CAMERA_DENIED is stored, this button only shows the toast while CAMERA stays denied. */
    private void onCameraButtonClick(View view) {
        // The live permission state is read on each click, so a grant made later in system
        // settings gets past the toast even while CAMERA_DENIED is still stored.
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (SPUtil.getInstance(this).getPreferences().getBoolean("CAMERA_DENIED", false) && !granted) {
            Toast.makeText(this, "没有相机授权，功能使用受限,请先授权", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks again whenever the stored CAMERA flag is unset, even if the permission is already
        // held, as on a first click after an earlier grant. The result handler then sets the flag
        // and opens the camera, so later clicks go straight to openSurfaceCamera.
        if (!SPUtil.getInstance(this).getPreferences().getBoolean("CAMERA", false) || !granted) {
            PermissionUtil.requestPermissions(this, requiredPermissions, 1);
        } else {
            openSurfaceCamera();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityToolsMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the status bar height is 0 this call is skipped, and the title layout keeps its own
        // padding.
        if (StatusBarUtil.getStatusBarHeight(this) > 0) {
            binding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this),
                    0, 0);
        }
        StatusBarUtil.initStatusBar(this);
        binding.jiTangButton.setOnClickListener(it -> {
            openJiTang(it);
        });
        binding.driverQuestionButton.setOnClickListener(it -> {
            // This button goes through onDriverQuestionButtonClick, which opens
            // DriverQuestionActivity with no permission check.
            onDriverQuestionButtonClick(it);
        });
        binding.cameraButton.setOnClickListener(it -> {
            onCameraButtonClick(it);
        });
        binding.fengJingButton.setOnClickListener(it -> {
            openFengJing(it);
        });
        binding.recognizeType1Button.setOnClickListener(it -> {
            openRecognizeCameraMode1(it);
        });
        binding.recognizeType3Button.setOnClickListener(it -> {
            openRecognizeCameraMode3(it);
        });
        binding.myButton.setOnClickListener(it -> {
            openMyActivity(it);
        });
    }

    private void onDriverQuestionButtonClick(View view) {
        openDriverQuestion(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in onCameraButtonClick; any other code is handled only
        // by the superclass.
        if (requestCode == 1) {
            String message;
            // The current CAMERA state decides the branch, not grantResults. A denial clears
            // CAMERA and sets CAMERA_DENIED, so later clicks show the toast instead of asking
            // until the permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                SPUtil.getInstance(this).getPreferences().putBoolean("CAMERA", false);
                SPUtil.getInstance(this).getPreferences().putBoolean("CAMERA_DENIED", true);
                message = "拒绝相机权限";
            } else {
                SPUtil.getInstance(this).getPreferences().putBoolean("CAMERA", true);
                openSurfaceCamera();
                message = "同意相机权限";
            }
            Log.d("MagnifierFragment>>", message);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
