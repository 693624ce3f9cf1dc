/*
 * Empty Fragment; Companion.newInstance builds it with no arguments, and XingZuoActivity places it
 * in containerFr.
 */
package fragment;

import androidx.fragment.app.Fragment;

public final class XingZuoFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public XingZuoFragment newInstance() {
            return new XingZuoFragment();
        }
    }
}
