/*
 * Mirrors every fragment lifecycle callback into a BehaviorSubject read through lifecycle2().
 * ATTACH through RESUME are emitted after the superclass call, and PAUSE through DETACH before it.
 * It also turns runtime permission requests into Singles: requestPermission stores a SingleSubject
 * under its request code, and onRequestPermissionsResult completes and removes it. The attached
 * Context is kept for subclasses.
 */
package kr.co.talvatix.android.couple.feature;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxFragment;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import kr.co.talvatix.android.couple.core.lifecycle.FragmentLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.LifecycleProvider;

/**
 * Fragment base that also tells its lifecycle as FragmentLifecycle events (lifecycle2), for the
 * RxJava 2 streams of its screen.
 */
public abstract class CoupleFragment extends RxFragment {

    /**
     * Replays the latest event to new subscribers. current() returns null before onAttach.
     */
    private final BehaviorSubject<FragmentLifecycle> lifecycleSubject = BehaviorSubject.create();

    /**
     * Holds pending permission requests keyed by request code. A new request with a code already
     * pending replaces the earlier subject in the map.
     */
    private final SparseArray<SingleSubject<Boolean>> permissionRequests = new SparseArray<>();

    protected Context context;

    private final LifecycleProvider<FragmentLifecycle> lifecycleProvider = new LifecycleProvider<FragmentLifecycle>() {
        @Override
        public Observable<FragmentLifecycle> lifecycle() {
            return lifecycleSubject.hide();
        }

        @Override
        public FragmentLifecycle current() {
            return lifecycleSubject.getValue();
        }
    };

    public LifecycleProvider<FragmentLifecycle> lifecycle2() {
        return lifecycleProvider;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored after super.onAttach so subclasses can use the context from attach onward.
        this.context = context;
        lifecycleSubject.onNext(FragmentLifecycle.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycle.CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted once the view exists, in onViewCreated rather than onCreateView.
        lifecycleSubject.onNext(FragmentLifecycle.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentLifecycle.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentLifecycle.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentLifecycle.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentLifecycle.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentLifecycle.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentLifecycle.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentLifecycle.DETACH);
        super.onDetach();
    }

    /**
     * Whether the permission is granted, asking the user first when it is not.
     */
    public Single<Boolean> requestPermission(int requestCode, String permission) {
        // An already granted permission gives true at once, without a prompt. getContext() needs
        // the fragment to be attached here.
        if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return Single.just(true);
        }
        SingleSubject<Boolean> result = SingleSubject.create();
        permissionRequests.put(requestCode, result);
        // The answer arrives later through onRequestPermissionsResult with the same code.
        requestPermissions(new String[]{permission}, requestCode);
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes that did not come from requestPermission are left to the superclass only.
        SingleSubject<Boolean> result = permissionRequests.get(requestCode);
        if (result != null) {
            permissionRequests.remove(requestCode);
            // Only the first result is read, since one permission was asked for. An empty
            // grantResults, as when the request is cancelled, gives false.
            result.onSuccess(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
