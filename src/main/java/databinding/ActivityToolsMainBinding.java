/*
 * Holds the root LinearLayout of the tools launcher layout, and looks up its title layout and
 * seven buttons once, in the constructor. inflate is the only way to build it. It inflates with no
 * parent and without attaching, so the caller must set getRoot() as its content view. The fields
 * are final and filled only once, so a view id missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wholeandroid.leogem.baibquan.R;

/** View binding for layout activity_tools_main, written as the build would generate it. */
public final class ActivityToolsMainBinding {

    private final LinearLayout rootView;
    public final LinearLayout titleLayout;
    public final Button jiTangButton, driverQuestionButton, cameraButton, fengJingButton, recognizeType1Button,
            recognizeType3Button, myButton;

    private ActivityToolsMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleLayout = rootView.findViewById(R.id.titleLayout);
        jiTangButton = rootView.findViewById(R.id.jiTangButton);
        driverQuestionButton = rootView.findViewById(R.id.driverQuestionButton);
        cameraButton = rootView.findViewById(R.id.cameraButton);
        fengJingButton = rootView.findViewById(R.id.fengJingButton);
        recognizeType1Button = rootView.findViewById(R.id.recognizeType1Button);
        recognizeType3Button = rootView.findViewById(R.id.recognizeType3Button);
        myButton = rootView.findViewById(R.id.myButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityToolsMainBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityToolsMainBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_tools_main, null, false));
    }
}
