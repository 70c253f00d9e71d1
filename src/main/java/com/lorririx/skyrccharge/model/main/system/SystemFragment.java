/*
 * Binds a charger's system-settings screen: initData loads stored setting values into the numeric
 * buttons and subscribes to view-model events that open dialogs or toggle buttons. The firmware
 * path runs a confirmation dialog, then shwoUpgrade. That method opens a progress dialog kept in
 * the sDialog field, downloads the image from the device's URL and hands it to the view model and
 * repository. Later upgrading messages rewrite that same dialog's text. Renaming writes the new
 * name to the device info and the repository, then refreshes the bindings.
 */
package com.lorririx.skyrccharge.model.main.system;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dorbero.ble.BleUtil;
import com.dorbero.ble.version.NetUtil;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.DeviceNotify;
import com.lorririx.skyrccharge.base.BaseFragment;
import com.lorririx.skyrccharge.databinding.MainFragmentSystemBinding;

/**
 * 系统
 */
public class SystemFragment extends BaseFragment<MainFragmentSystemBinding, SystemViewModel> {
    /**
     * Progress dialog of the firmware update; it stays null until shwoUpgrade runs, which is why
     * the upgrading observer checks it before writing.
     */
    private SDialog sDialog;

    @Override
    public void initData() {
        super.initData();
        // All values come from the same settings module. Only the temperature button passes true
        // as the third argument, and only the DC current and voltage buttons pass an extra 1.
        binding.systemSafetyTimerBt.setInitNum(viewModel.getSettingModule().get().getTime(), getString(R.string.min), false);
        binding.systemCapacityBt.setInitNum(viewModel.getSettingModule().get().getCapacity(), getString(R.string.mah), false);
        binding.systemProtectTemBt.setInitNum(viewModel.getSettingModule().get().getTemperature(), "℃", true);
        binding.systemRestBt.setInitNum(viewModel.getSettingModule().get().getRecycle(), getString(R.string.min), false);
        binding.systemInputLowBt.setInitNum(viewModel.getSettingModule().get().getVoltage(), getString(R.string.v1), false);
        binding.systemInputPowerBt.setInitNum(viewModel.getSettingModule().get().getPower(), "W", false);
        binding.systemDcPowerBt.setInitNum(viewModel.getSettingModule().get().getDcpower(), "W", false);
        binding.systemDcCurrentBt.setInitNum(viewModel.getSettingModule().get().getDccurrent(), "A", false, 1);
        binding.systemDcVoltageBt.setInitNum(viewModel.getSettingModule().get().getDcvoltage(), "V", false, 1);
        viewModel.getVerDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // OK starts the download and progress dialog; cancel only closes this prompt, and
                // nothing is downloaded.
                new SDialog.Builder(getContext()).setMessage(R.string.firmware_update_hint).addItem(getString(R.string.ok)).setItemListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog sDialog, int position) {
                        shwoUpgrade();
                        sDialog.dismiss();
                    }
                }).setCancel(getString(R.string.cancel)).create().show();
            }
        });
        viewModel.getUpgrading().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String success) {
                // Messages that arrive before any update dialog exists are dropped. After that
                // they go to the most recently created progress dialog.
                if (sDialog != null) {
                    sDialog.setMessage(success);
                }
            }
        });
        viewModel.getNameDialog().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A new EditText is built for each event, prefilled with the current device name.
                EditText editText = new EditText(getActivity());
                editText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                editText.setBackgroundResource(R.color.white);
                editText.setTextColor(getActivity().getColor(R.color.black));
                editText.setHint(getString(R.string.name));
                editText.setText(viewModel.getInfo().getName());
                new SDialog.Builder(getActivity())
                        .setTitle(getString(R.string.name))
                        .setInsetContent(editText)
                        .addItem(getString(R.string.ok)).setItemListener(new SDialog.OnItemClickListener() {
                            @Override
                            public void itemClick(SDialog sDialog, int position) {
                                // The name is set on the info object first, so the repository call
                                // and notifyChange both see the edited text; an empty entry is
                                // stored as is.
                                viewModel.getInfo().setName(editText.getText().toString());
                                viewModel.getRepository().setName(viewModel.getInfo(), viewModel.getInfo().getName());
                                viewModel.getInfo().notifyChange();
                                sDialog.dismiss();
                            }
                        }).setCancel(getString(R.string.cancel)).create().show();

            }
        });
        viewModel.getShowVersionDialog().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                new SDialog.Builder(getActivity())
                        .setTitle(s)
                        .setCancel(getString(R.string.cancel))
                        .create().show();
            }
        });
        // The language event is observed, but its handler does nothing.
        viewModel.getShowLanguageDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
            }
        });

        // The view model's boolean is passed straight to setOnClick of the DC current button, and
        // below of the DC voltage button.
        viewModel.getDcCurrentIsClick().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.systemDcCurrentBt.setOnClick(aBoolean);
            }
        });
        viewModel.getDcVoltageIsClick().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                binding.systemDcVoltageBt.setOnClick(aBoolean);
            }
        });
    }
    /**
     * The screen is kept on while the update runs, and outside touches do not close the dialog, so
     * only its cancel button ends it. Cancel clears the keep-on flag, dismisses the dialog and
     * sends UPGRADE_CANCEL through the info object's property notification.
     */
    private void shwoUpgrade() {
        sDialog = new SDialog.Builder(getContext())
                .setTitle(R.string.firmware_update)
                .setMessage(R.string.waitmsg)
                .setCancel(getString(R.string.cancel), new SDialog.OnCancelListener() {
                    @Override
                    public void cancel(SDialog sDialog) {
                        LogUtil.error("SystemFragment.java", "cancel 161\t: ");
                        sDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        sDialog.dismiss();
                        viewModel.getInfo().notifyPropertyChanged(DeviceNotify.UPGRADE_CANCEL);
                    }
                }).create();
        sDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
        // On success the firmware bytes are stored in the view model, then the repository's
        // upgreadePerpape is called with the device info. Download progress is only logged, not
        // shown.
        BleUtil.getInstance().download(viewModel.getInfo().getUrl(), new NetUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(byte[] e) {
                LogUtil.error("SystemFragment.java", "onDownloadSuccess 133\t: ");
                viewModel.setUpdateData(e);
                viewModel.getRepository().upgreadePerpape(viewModel.getInfo());
            }

            @Override
            public void onDownloading(int progress) {
                LogUtil.error("SystemFragment.java", "onDownloading 141\t: ");

            }

            @Override
            public void onDownloadFailed() {
                LogUtil.error("SystemFragment.java", "onDownloadFailed 146\t: ");
                // On failure the dialog stays open with the failure text, and the keep-screen-on
                // flag stays set until cancel is pressed.
                sDialog.setMessage(getString(R.string.firmware_update_failed));
            }
        });
    }
    /**
     * Gives the base class the layout id; the inflater, container and state arguments are not used
     * here.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_system;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
