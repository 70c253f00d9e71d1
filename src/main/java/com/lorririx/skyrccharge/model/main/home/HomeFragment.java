/*
 * Runs the home tab and handles its two actions. The "next" event reads the selected charge
 * settings from the mojorView widget and starts StartChargeActivity with them under "select". The
 * "scan" event branches on the device module's channel count. With one channel it requests the
 * camera permission and opens the QR scanner for a result. Otherwise it opens ScanSelectActivity.
 * onActivityResult parses the scanned text as JSON, builds an SnBean from it and hands it to
 * viewModel.snStart.
 */
package com.lorririx.skyrccharge.model.main.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.skateboard.zxinglib.CaptureActivity;
import com.lorririx.module_base.permission.PermissionUtil;
import com.lorririx.module_base.utils.TUtil;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseFragment;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.bean.SnBean;
import com.lorririx.skyrccharge.databinding.MainFragmentHomeBinding;
import com.lorririx.skyrccharge.model.scanselect.ScanSelectActivity;
import com.lorririx.skyrccharge.model.startcharge.StartChargeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment<MainFragmentHomeBinding, HomeViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        viewModel.getNext().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                SelectChargeBean chargeBean = binding.mojorView.getSelectChargeBean();
                Bundle bundle = new Bundle();
                bundle.putSerializable("select", chargeBean);
                startActivity(StartChargeActivity.class, bundle);
            }
        });
        viewModel.getScan().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.getInfo().getDeviceType();
                // Only a module reporting exactly one channel goes to the camera scan. Any other
                // count, for example 2, opens the scan-select screen instead.
                if(viewModel.getInfo().getDeviceModule().getChannel() == 1){
                    PermissionUtil.checkAndRequest(getContext(), new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            // Request code 1001 must match the check in onActivityResult, or the
                            // scan result is ignored.
                            startActivityForResult(intent,1001);
                        }

                        @Override
                        public void denied(String[] permission) {
                            toast(R.string.permission_rationale);
                        }
                    });
                }else {
                    startActivity(ScanSelectActivity.class);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result for another request code does nothing.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.KEY_DATA);
            String SN = getString(R.string.sn_name);
            try {
                // Text that is not JSON, or JSON missing the serial key or "data", throws
                // JSONException and shows the code_failure toast. The scan_failed branch is
                // reached only when the serial key exists but its value is empty.
                JSONObject content = new JSONObject(result);
                if (TextUtils.isEmpty(content.getString(SN))) {
                    TUtil.getInstance().s(getString(R.string.scan_failed));
                    return;
                }
                SnBean snBean = new SnBean();
                // The JSON key for the serial number comes from the sn_name string resource, not
                // from a constant.
                snBean.setQ200_sn(content.getString(SN));
                snBean.setData(content.getString("data"));
                // The serial number and the "data" string both reach snStart together. A missing
                // "data" key never gets here because getString throws first.
                viewModel.snStart(snBean);
            } catch (JSONException e) {
                e.printStackTrace();
                TUtil.getInstance().s(getString(R.string.code_failure));
            }
        }
    }
}
