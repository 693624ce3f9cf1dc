/*
 * Hosts a single XingZuoFragment inside containerFr, with the layout built through view binding.
 * showFragment first commits a removal transaction for each fragment in the fragments list, then
 * shows or adds the given fragment in a new transaction.
 */
package com.jalrolin.tool.toolsbox.largeread.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wholeandroid.leogem.baibquan.R;

import java.util.ArrayList;

import fragment.XingZuoFragment;

import databinding.ActivityXingZuoBinding;

public final class XingZuoActivity extends AppCompatActivity {

    private ActivityXingZuoBinding binding;
    public final ActivityXingZuoBinding getBinding() {
        return this.binding;
    }
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityXingZuoBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // On recreation the fragment manager restores the fragment from saved state, so adding a
        // new instance here would put a second copy in the container.
        if (bundle == null) {
            showFragment(XingZuoFragment.Companion.newInstance());
        }
    }

    private final void showFragment(Fragment fragment) {
        removeFragments();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment already in the list takes the first branch. Otherwise it is added to
        // containerFr only when isAdded() is false. A null fragment still reaches commit() with
        // no operation queued.
        if (fragment != null && fragments.contains(fragment)) {
            fragmentTransaction.show(fragment);
        } else if (fragment != null && !fragment.isAdded()) {
            fragmentTransaction.add(R.id.containerFr, fragment);
        }
        fragmentTransaction.commit();
    }

    private final void removeFragments() {
        if (this.fragments.size() > 0) {
            // Each fragment gets its own transaction and commit. These removals are committed
            // before the transaction that showFragment commits afterwards.
            for (Fragment fragment : this.fragments) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            }
        }

    }
}
