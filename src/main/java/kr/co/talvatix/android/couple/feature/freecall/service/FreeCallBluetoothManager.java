/*
 * Tracks a Bluetooth headset for call audio and publishes its state through an Rx stream. start()
 * checks permission, adapter and SCO support, requests the headset profile proxy, registers a
 * receiver for headset-connection and SCO-audio broadcasts, and then publishes
 * HEADSET_UNAVAILABLE. After that, the proxy listener and the receiver drive the state through
 * updateDevice and publishState. startScoAudio opens the audio link and polls until the state
 * leaves SCO_CONNECTING, and stopScoAudio closes the link again. The public entry points check
 * they run on the main thread, and stop() closes the proxy and completes the stream so late
 * callbacks are dropped.
 */
package kr.co.talvatix.android.couple.feature.freecall.service;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.rx.BasicSubscriber;

import org.webrtc.ThreadUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class FreeCallBluetoothManager {

    /**
     * UNINITIALIZED holds before start() and again after stop(). The HEADSET states reflect
     * whether the proxy reports a connected device, and the SCO states track the audio link opened
     * by startScoAudio.
     */
    public enum State {
        UNINITIALIZED,
        ERROR,
        HEADSET_UNAVAILABLE,
        HEADSET_AVAILABLE,
        SCO_DISCONNECTING,
        SCO_CONNECTING,
        SCO_CONNECTED
    }
    private final Context context;
    private final AudioManager audioManager;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Proxy delivered to onServiceConnected. It is cleared when the service disconnects or stop()
     * closes it, and updateDevice does nothing while it is null.
     */
    private BluetoothHeadset headset;
    /**
     * First entry of the proxy's connected-device list, or null when that list was empty.
     */
    private BluetoothDevice device;
    private BroadcastReceiver receiver;
    /**
     * Holds the current state. getState reads its latest value, and startScoAudio's polling loop
     * watches it to know when to stop.
     */
    private BehaviorSubject<State> stateSubject = BehaviorSubject.create();
    private BluetoothProfile.ServiceListener serviceListener;
    /**
     * Receives the headset proxy asynchronously after start() requests it.
     */
    private class BluetoothServiceListener implements BluetoothProfile.ServiceListener {

        @Override
        public void onServiceConnected(
                int profile, BluetoothProfile proxy) {
            // Callbacks for other profiles, or ones that arrive after stop() completed the subject
            // or before start() finished, are dropped. A dropped headset proxy is closed.
            if (stateSubject.hasCompleted() || profile != BluetoothProfile.HEADSET
                    || getState() == State.UNINITIALIZED) {
                if (profile == BluetoothProfile.HEADSET) {
                    // Uses the default adapter rather than the field, because stop() may already
                    // have set the field to null.
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null) {
                        adapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
                    }
                }
                return;
            }
            Log.d("FCBluetoothManager", "BluetoothServiceListener.onServiceConnected: BT state=" + getState());
            headset = (BluetoothHeadset) proxy;

            // Because start() has published HEADSET_UNAVAILABLE, this reaches updateDevice and
            // picks up an already connected headset.
            updateDeviceIfNeeded();
            Log.d("FCBluetoothManager", "onServiceConnected done: BT state=" + getState());
        }


        @Override
        public void onServiceDisconnected(int profile) {
            if (stateSubject.hasCompleted() || profile != BluetoothProfile.HEADSET
                    || getState() == State.UNINITIALIZED) {
                return;
            }
            Log.d("FCBluetoothManager", "BluetoothServiceListener.onServiceDisconnected: BT state=" + getState());

            // SCO teardown runs while headset is still set, since stopScoAudio calls updateDevice.
            // The HEADSET_UNAVAILABLE published afterwards overrides whatever updateDevice
            // published.
            stopScoAudio();
            headset = null;
            device = null;
            publishState(State.HEADSET_UNAVAILABLE);
            Log.d("FCBluetoothManager", "onServiceDisconnected done: BT state=" + getState());
        }
    }

    private class BluetoothBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts before start() succeeds or after stop() are ignored.
            if (getState() == State.UNINITIALIZED) {
                return;
            }

            String action = intent.getAction();
            if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                int state =
                        intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
                if (state == BluetoothHeadset.STATE_CONNECTED) {
                    // Publishes directly without refreshing the device field, which stays as it
                    // was until the next updateDevice. SCO_CONNECTING and SCO_CONNECTED are kept.
                    if (getState() != State.SCO_CONNECTING && getState() != State.SCO_CONNECTED) {
                        publishState(State.HEADSET_AVAILABLE);
                    }
                } else if (state == BluetoothHeadset.STATE_CONNECTING) {
                    // Re-reads connected devices only outside the SCO states, as
                    // updateDeviceIfNeeded decides.
                    updateDeviceIfNeeded();
                } else if (state == BluetoothHeadset.STATE_DISCONNECTING) {
                    updateDeviceIfNeeded();
                } else if (state == BluetoothHeadset.STATE_DISCONNECTED) {
                    // In SCO states this is a no-op, so stopScoAudio below does the teardown and
                    // then calls updateDevice itself, ending in HEADSET_AVAILABLE or
                    // HEADSET_UNAVAILABLE.
                    updateDeviceIfNeeded();
                    stopScoAudio();
                }
            } else if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
                // The default of -1 matches no branch, so an intent without the extra only logs.
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE,
                        -1);
                if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    Log.d("FCBluetoothManager", "SCO_AUDIO_STATE_CONNECTED");
                    // Leaving SCO_CONNECTING here also ends startScoAudio's polling loop.
                    publishState(State.SCO_CONNECTED);
                } else if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                    Log.d("FCBluetoothManager", "SCO_AUDIO_STATE_CONNECTING");
                } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                    // Only logged; the state moves on through stopScoAudio or updateDevice
                    // instead.
                    Log.d("FCBluetoothManager", "SCO_AUDIO_STATE_DISCONNECTED");
                }
            }
            Log.d("FCBluetoothManager", "onReceive done: BT state=" + getState());
        }
    }

    public boolean isBluetoothAvailable() {
        return isBluetoothAvailable(getState());
    }

    /**
     * Only UNINITIALIZED, ERROR and HEADSET_UNAVAILABLE count as unavailable. Every SCO state
     * counts as available.
     */
    public boolean isBluetoothAvailable(State state) {
        switch (state) {
            case SCO_DISCONNECTING:
            case HEADSET_AVAILABLE:
            case SCO_CONNECTED:
            case SCO_CONNECTING:
                return true;
            default:
                return false;
        }
    }

    /**
     * Publishing UNINITIALIZED here gives getState a value from construction on, which start()
     * requires before it will proceed.
     */
    protected FreeCallBluetoothManager(Context context) {
        ThreadUtils.checkIsOnMainThread();
        this.context = context;
        audioManager = getAudioManager(context);
        publishState(State.UNINITIALIZED);
    }

    static FreeCallBluetoothManager create(Context context) {
        return new FreeCallBluetoothManager(context);
    }

    private boolean isScoOn() {
        return this.audioManager.isBluetoothScoOn();
    }

    /**
     * The tick value is unused. If the first connected device already carries audio, publishing
     * SCO_CONNECTED ends the loop. Otherwise SCO is stopped and restarted, including when no
     * device is connected.
     */
    private void retryScoConnection(Object o) {
        List<BluetoothDevice> devices = headset.getConnectedDevices();
        if (devices.size() > 0) {
            device = devices.get(0);
            if (headset.isAudioConnected(device)) {
                Log.d("FCBluetoothManager", "SCO connected with " + device.getName());
                publishState(State.SCO_CONNECTED);
                return;
            } else {
                Log.d("FCBluetoothManager", "SCO is not connected with " + device.getName());
            }
        }
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
    }

    /**
     * The new state is logged even when it repeats, but it is only emitted when it differs from
     * the current one. For example, two HEADSET_AVAILABLE calls in a row reach subscribers once.
     */
    private synchronized void publishState(State state) {
        Log.d("FCBluetoothManager", "State: " + state.toString());
        if (getState() == state) {
            return;
        }
        stateSubject.onNext(state);
    }

    /**
     * Turns adapter-state and connection-state constants into names for logs. Any value not listed
     * becomes "INVALID".
     */
    private String describeState(int state) {
        switch (state) {
            case BluetoothAdapter.STATE_OFF:
                return "OFF";
            case BluetoothAdapter.STATE_ON:
                return "ON";
            case BluetoothAdapter.STATE_TURNING_OFF:
                return "TURNING_OFF";
            case BluetoothAdapter.STATE_TURNING_ON:
                return "TURNING_ON";
            case BluetoothAdapter.STATE_DISCONNECTED:
                return "DISCONNECTED";
            case BluetoothAdapter.STATE_CONNECTED:
                return "CONNECTED";
            case BluetoothAdapter.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothAdapter.STATE_DISCONNECTING:
                return "DISCONNECTING";
            default:
                return "INVALID";
        }
    }

    public State getState() {
        return stateSubject.getValue();
    }

    /**
     * New subscribers first receive the current state, then each later change.
     */
    public Observable<State> getStateObservable() {
        return stateSubject.asObservable();
    }

    protected AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns whether the request could be made. The proxy itself arrives later through the
     * listener.
     */
    protected boolean requestProfileProxy(Context context, BluetoothProfile.ServiceListener listener, int profile) {
        return bluetoothAdapter.getProfileProxy(context,listener,profile);
    }

    /**
     * Checks the permission for this app's own process and user.
     */
    protected boolean hasPermission(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    protected void logAdapterInfo(BluetoothAdapter adapter) {
        Log.d("FCBluetoothManager", "BluetoothAdapter: enabled=" + adapter.isEnabled() + ", state=" + describeState(
                adapter.getState()) + ", name=" + adapter.getName());
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        if (!pairedDevices.isEmpty()) {
            Log.d("FCBluetoothManager", "paired devices:");
            for (BluetoothDevice device : pairedDevices) {
                Log.d("FCBluetoothManager", " name=" + device.getName() + ", address=" + device.getAddress());
            }
        }
    }

    protected void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    protected void unregisterReceiver(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /**
     * Each early return leaves the state at UNINITIALIZED, so both the listener and the receiver
     * ignore everything afterwards.
     */
    public void start() {
        ThreadUtils.checkIsOnMainThread();
        Log.d("FCBluetoothManager", "start");
        // Android 12 (S) and later require BLUETOOTH_CONNECT, while earlier versions need
        // BLUETOOTH.
        boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                ? hasPermission(Manifest.permission.BLUETOOTH)
                : hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
        if (!hasPermission) {
            Log.w("FCBluetoothManager",
                    "Process (pid=" + Process.myPid() + ") lacks BLUETOOTH permission");
            return;
        }
        // Only runs from UNINITIALIZED, so a second start() while running is rejected.
        if (getState() != State.UNINITIALIZED) {
            Log.w("FCBluetoothManager", "Invalid BT state");
            return;
        }
        headset = null;
        device = null;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Log.w("FCBluetoothManager", "Device does not support Bluetooth");
            return;
        }
        if (!audioManager.isBluetoothScoAvailableOffCall()) {
            Log.e("FCBluetoothManager", "Bluetooth SCO audio is not available off call");
            return;
        }
        logAdapterInfo(bluetoothAdapter);

        // A proxy callback that arrives while the state is still UNINITIALIZED is dropped, and its
        // proxy is closed.
        serviceListener = new BluetoothServiceListener();
        boolean proxyOK =
                requestProfileProxy(context,serviceListener, BluetoothProfile.HEADSET);
        if (!proxyOK) {
            Log.e("FCBluetoothManager", "BluetoothAdapter.getProfileProxy(HEADSET) failed");
            return;
        }

        receiver = new BluetoothBroadcastReceiver();
        IntentFilter bluetoothHeadsetFilter = new IntentFilter();
        bluetoothHeadsetFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        bluetoothHeadsetFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        registerReceiver(receiver, bluetoothHeadsetFilter);

        // This must come after registration so that callbacks are accepted. updateDevice does
        // nothing until the proxy has set headset.
        publishState(State.HEADSET_UNAVAILABLE);
        updateDevice();
    }

    /**
     * Only proceeds from HEADSET_AVAILABLE. The three SCO states are treated as already in
     * progress.
     */
    public void startScoAudio() {
        Log.d("FCBluetoothManager", "StartScoAudio");
        ThreadUtils.checkIsOnMainThread();
        Log.d("FCBluetoothManager", "startSco: BT state=" + getState() + ", SCO is on: " + isScoOn());
        if (getState() == State.SCO_CONNECTING
                || getState() == State.SCO_CONNECTED
                || getState() == State.SCO_DISCONNECTING) {
            Log.d("FCBluetoothManager", "startSco : already in connecting state");
            return;
        }
        if (getState() != State.HEADSET_AVAILABLE) {
            Log.e("FCBluetoothManager", "BT SCO connection fails - no headset available");
            return;
        }
        Log.d("FCBluetoothManager", "Starting Bluetooth SCO and waits for ACTION_AUDIO_STATE_CHANGED...");
        // Published before SCO is requested, so that the broadcast or a retry can move the state
        // on.
        publishState(State.SCO_CONNECTING);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        // retry every 4 seconds until the state leaves SCO_CONNECTING
        Observable.interval(4000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(getStateObservable()
                                   .filter(state -> {
                                       return state != State.SCO_CONNECTING;
                                   })
                )
                .subscribe(BasicSubscriber.<Long>create().next(r -> retryScoConnection(r)));

        Log.d("FCBluetoothManager", "startScoAudio done: BT state=" + getState());
    }

    /**
     * The receiver is unregistered first so broadcasts cannot change state during teardown.
     */
    public void stop() {
        ThreadUtils.checkIsOnMainThread();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        Log.d("FCBluetoothManager", "stop: BT state=" + getState());
        if (bluetoothAdapter != null) {
            // This acts only in SCO states, and it runs while the proxy is still open.
            stopScoAudio();
            if (getState() != State.UNINITIALIZED) {
                if (this.headset != null) {
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, this.headset);
                    this.headset = null;
                }
                bluetoothAdapter = null;
                device = null;
                // Publishing UNINITIALIZED tells subscribers and ends any SCO polling before the
                // stream completes.
                publishState(State.UNINITIALIZED);
            }
        }
        // Once the stream has completed, the service listener drops any later callbacks.
        stateSubject.onCompleted();
        Log.d("FCBluetoothManager", "stop done: BT state=" + getState());
    }

    /**
     * Only acts in SCO_CONNECTING or SCO_CONNECTED. Example: from SCO_CONNECTED with one connected
     * device, the state goes to SCO_DISCONNECTING and updateDevice then moves it to
     * HEADSET_AVAILABLE. It stays at SCO_DISCONNECTING if headset is null.
     */
    public void stopScoAudio() {
        Log.d("FCBluetoothManager", "stopScoAudio");
        ThreadUtils.checkIsOnMainThread();

        Log.d("FCBluetoothManager", "stopScoAudio: BT state=" + getState() + ", SCO is on: " + isScoOn());
        if (getState() != FreeCallBluetoothManager.State.SCO_CONNECTING && getState()
                != FreeCallBluetoothManager.State.SCO_CONNECTED) {
            return;
        }
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        publishState(State.SCO_DISCONNECTING);
        updateDevice();
        Log.d("FCBluetoothManager", "stopScoAudio done: BT state=" + getState());
    }

    /**
     * Picks the first connected device and publishes HEADSET_AVAILABLE or HEADSET_UNAVAILABLE.
     * Note that it overwrites any SCO state, so callers in those states go through
     * updateDeviceIfNeeded or stopScoAudio.
     */
    public void updateDevice() {
        if (getState() == State.UNINITIALIZED || headset == null) {
            return;
        }
        Log.d("FCBluetoothManager", "updateDevice");
        List<BluetoothDevice> devices = headset.getConnectedDevices();
        if (devices.isEmpty()) {
            device = null;
            publishState(State.HEADSET_UNAVAILABLE);
            Log.d("FCBluetoothManager", "No connected bluetooth headset");
        } else {
            device = devices.get(0);
            publishState(State.HEADSET_AVAILABLE);
            Log.d("FCBluetoothManager", "Connected bluetooth headset: "
                    + "name=" + device.getName() + ", "
                    + "state=" + describeState(headset.getConnectionState(device))
                    + ", SCO audio=" + headset.isAudioConnected(device));
        }
        Log.d("FCBluetoothManager", "updateDevice done: BT state=" + getState());
    }

    /**
     * Skips SCO_CONNECTING and SCO_CONNECTED so an active audio link is not overwritten by a
     * headset state. It also skips UNINITIALIZED and ERROR.
     */
    public void updateDeviceIfNeeded() {
        switch (getState()) {
            case HEADSET_AVAILABLE:
            case SCO_DISCONNECTING:
            case HEADSET_UNAVAILABLE: {
                updateDevice();
                break;
            }
        }
    }

}
