/*
 * Inflates layout activity_xing_zuo with no parent and keeps its FrameLayout root for the caller
 * to set as content. No child views are bound here.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.wholeandroid.leogem.baibquan.R;

/** View binding for layout activity_xing_zuo, written as the build would generate it. */
public final class ActivityXingZuoBinding {

    private final FrameLayout rootView;

    private ActivityXingZuoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityXingZuoBinding inflate(LayoutInflater inflater) {
        return new ActivityXingZuoBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_xing_zuo, null, false));
    }
}
