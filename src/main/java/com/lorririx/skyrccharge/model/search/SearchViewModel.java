/*
 * Drives the charger search screen. At startup it may check location permissions without
 * prompting, and it fetches app version info so an upgrade dialog can be raised. scan(), check()
 * and requestPermission() each reset the title, hide the scan button, clear mDatas, cancel any
 * running scan and post a message to scanHandler. That post is timed so a new scan starts no
 * sooner than 5 seconds after the last one finished. The handler runs the repository scan, adds
 * each found device to mDatas, and on finish records scanOverTime and shows the button again.
 * scanVisible also serves as state: GONE while scanning, VISIBLE after, and onResume picks the
 * title from it.
 */
package com.lorririx.skyrccharge.model.search;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.clj.fastble.data.BleDevice;
import com.dorbero.ble.listener.BleScanListener;
import com.lorririx.module_base.base.BaseViewModel;
import com.lorririx.module_base.base.SingleLiveData;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.BindingAction;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.module_base.permission.PermissionUtil;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.Constant;
import com.lorririx.skyrccharge.bean.AppVersionBean;
import com.lorririx.skyrccharge.data.Repository;
import com.lorririx.skyrccharge.listener.OnAppVersionListener;
import com.lorririx.skyrccharge.model.language.LanguageActivity;
import com.lorririx.skyrccharge.model.mc_home.McHomeActivity;
import com.lorririx.skyrccharge.utils.StaticUtils;

import java.util.List;

public class SearchViewModel extends BaseViewModel<Repository> {
    public AppVersionBean appVersionBean;
    public SingleLiveData<Void> showPrivateDialog = new SingleLiveData<>();
    public SingleLiveData<Void> showUpgradeDialog = new SingleLiveData<>();
    /**
     * Time in milliseconds at which the last scan finished. It stays 0 until the first scan ends,
     * so the first scan is posted with the minimum 1 ms delay.
     */
    private long scanOverTime;
    /**
     * Found devices, one SearchItemViewModel each, appended in the order the scan reports them.
     */
    public ObservableArrayList<SearchItemViewModel> mDatas = new ObservableArrayList<>();
    public ObservableString title = new ObservableString(getApplication().getString(R.string.find_charger));
    public ObservableString scan = new ObservableString(getApplication().getString(R.string.scan_to_go));
    public ObservableString language = new ObservableString(getApplication().getString(R.string.language));
    /**
     * GONE from the moment a scan is scheduled until onScanFinished sets it back to VISIBLE.
     */
    public ObservableInt scanVisible = new ObservableInt(View.VISIBLE);
    public int layoutId = R.layout.cover_item_search;
    public int br = 3;
    public SingleLiveData<Void> errorDialog = new SingleLiveData<>();

    @Override
    public void initData() {
        super.initData();
        // When Constant.isAppGallery is set, nothing is scanned at startup and no privacy dialog
        // is raised; scanning waits for the user.
        if (!Constant.isAppGallery) {
            check();
        }
        getRepository().getAppVersion(new OnAppVersionListener() {
            @Override
            public void success(AppVersionBean bean) {
                appVersionBean = bean;
                // A notice type of "none" means no dialog. Any other value raises
                // showUpgradeDialog, posted through the main executor so the event is raised on
                // the main thread.
                if (!bean.getNotice_type().equals("none")) {
                    getMAIN_EXECUTOR().post(new Runnable() {
                        @Override
                        public void run() {
                            showUpgradeDialog.call();
                        }
                    });
                }

            }

            // On failure appVersionBean stays null, so the upgrade check in onScanStarted is
            // skipped too.
            @Override
            public void fail() {
            }
        });

    }

    public BindingCommand<Void> scanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            scan();
        }
    });
    public BindingCommand<Void> languageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LanguageActivity.class);
        }
    });

    /**
     * Requests the location permissions if needed. Only after they are granted does it check
     * Bluetooth and location, then show progress and schedule the scan.
     */
    public void scan() {
        PermissionUtil.checkBlePermissionsAndRequest(getApplication(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, new PermissionUtil.OnPermissionListener() {

            @Override
            public void granted() {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // With no Bluetooth adapter (null) the enable step is skipped and the location
                // checks still run.
                if (adapter != null) {
                    if (!adapter.isEnabled()) {
                        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Asks the user to turn Bluetooth on and stops. Nothing here starts a scan
                        // from the result, so the user has to tap scan again.
                        startActivityForResult(intent, 1);
                        return;
                    }
                }

                if (!StaticUtils.isOPenGps(getApplication())) {
                    toast(R.string.location_enable_hint);
                    return;
                }
                // isOPen passes if either the GPS or the network provider is enabled, so this may
                // succeed where the StaticUtils check above would not.
                if (!isOPen(getApplication())) {
                    toast(getString(R.string.location_enable_hint));
                    return;
                }
                showProgress();
                title.set(getApplication().getString(R.string.find_charger));
                scanVisible.set(View.GONE);
                mDatas.clear();
                // The running scan is cancelled so it stops adding devices to the list that was
                // just cleared.
                getRepository().cancelScan();
                // Example: if the last scan finished 2000 ms ago, delay = 5000 - 2000 = 3000 ms.
                // If it finished 6000 ms ago, or never, the delay stays 1 ms.
                long delay = 1;
                if (scanOverTime + 5000 > System.currentTimeMillis()) {
                    delay = scanOverTime + 5000 - System.currentTimeMillis();
                }
                scanHandler.sendEmptyMessageDelayed(0, delay);
            }

            @Override
            public void denied(String[] permission) {
                toast(R.string.permission_never_ask_again);
            }
        });

    }
    /**
     * Like scan(), but it only checks permissions without requesting them, skips the Bluetooth and
     * location checks and the progress dialog, and raises showPrivateDialog on denial.
     */
    public void check() {
        PermissionUtil.checkBlePermissions(getApplication(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, new PermissionUtil.OnPermissionListener() {
            @Override
            public void granted() {
                title.set(getApplication().getString(R.string.find_charger));
                scanVisible.set(View.GONE);
                mDatas.clear();
                getRepository().cancelScan();
                long delay = 1;
                if (scanOverTime + 5000 > System.currentTimeMillis()) {
                    delay = scanOverTime + 5000 - System.currentTimeMillis();
                }
                scanHandler.sendEmptyMessageDelayed(0, delay);
            }

            @Override
            public void denied(String[] permission) {
                showPrivateDialog.call();
            }
        });
    }

    /**
     * Requests the permissions and then schedules a scan like check(), with no progress dialog and
     * no Bluetooth or location checks. Denial raises showPrivateDialog.
     */
    public void requestPermission() {
        PermissionUtil.checkBlePermissionsAndRequest(getApplication(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, new PermissionUtil.OnPermissionListener() {

            @Override
            public void granted() {

                title.set(getApplication().getString(R.string.find_charger));
                scanVisible.set(View.GONE);
                mDatas.clear();
                getRepository().cancelScan();
                long delay = 1;
                if (scanOverTime + 5000 > System.currentTimeMillis()) {
                    delay = scanOverTime + 5000 - System.currentTimeMillis();
                }
                scanHandler.sendEmptyMessageDelayed(0, delay);
            }

            @Override
            public void denied(String[] permission) {
                showPrivateDialog.call();
            }
        });
    }

    public void checkUpgrade() {

    }


    /**
     * Returns true if at least one of the GPS or network location providers is enabled.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The strings are read again on every resume so they follow the current resources, for
        // instance after returning from LanguageActivity. The language label is set from
        // R.string.logogram here, not R.string.language.
        scan.set(getApplication().getString(R.string.scan_to_go));
        language.set(getApplication().getString(R.string.logogram));
        // VISIBLE means no scan is pending or running, so the results title is shown; otherwise
        // the searching title is kept.
        if (scanVisible.get() == View.VISIBLE) {
            title.set(getApplication().getString(R.string.blue_device));
        } else {
            title.set(getApplication().getString(R.string.find_charger));
        }
    }

    /**
     * The handler is created without an explicit Looper, so it runs on the looper of the thread
     * that builds the view model. The message content is ignored: each delivered message starts
     * one repository scan.
     */
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            getRepository().scan(new BleScanListener() {
                @Override
                public void onScanStarted(boolean success) {

                    LogUtil.error("SearchViewModel.java", "onScanStarted 70\t: " + success);
                    // When a scan starts and the permissions are already held, the upgrade dialog
                    // is raised again if version info has arrived with a notice type other than
                    // "none". This comes on top of the check in initData.
                    PermissionUtil.checkBlePermissions(getApplication(), new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void granted() {
                            if (appVersionBean != null) {
                                if (!appVersionBean.getNotice_type().equals("none")) {
                                    showUpgradeDialog.call();
                                }
                            }
                        }

                        @Override
                        public void denied(String[] permission) {

                        }
                    });

                }

                @Override
                public void onScanning(BleDevice result) {
                    LogUtil.error("SearchViewModel.java", "onScanning 76\t: " + result.getName());
                    // Devices are appended as reported, with no duplicate check in this method.
                    mDatas.add(new SearchItemViewModel(SearchViewModel.this, result));
                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    dismissProgress();
                    // This timestamp sets the 5-second spacing that the next scheduled scan waits
                    // for.
                    scanOverTime = System.currentTimeMillis();
                    title.set(getApplication().getString(R.string.blue_device));
                    scanVisible.set(View.VISIBLE);
                    // An empty result list leaves the screen with only the hint toast.
                    if (mDatas.size() == 0) {
                        toast(R.string.tipsmsg);
                    }
                }
            });
        }
    };

    public void startMainMc() {
        startActivity(McHomeActivity.class);
    }

}
