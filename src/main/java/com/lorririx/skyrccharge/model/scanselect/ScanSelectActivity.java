/*
 * Channel-picker screen that leads to QR scanning. initData shows channel images that match the
 * connected machine's channel count and device type, then listens for a channel selection. A
 * selection asks for the camera permission and, once granted, opens the scanner with the chosen
 * channel under request code 1001. The scan text is parsed as JSON: the field named by the sn_name
 * string and the "data" field are copied into an SnBean and passed to the view model's snStart. An
 * empty serial or unparsable text shows an error toast instead.
 */
package com.lorririx.skyrccharge.model.scanselect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.skateboard.zxinglib.CaptureActivity;
import com.lorririx.module_base.permission.PermissionUtil;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.utils.TUtil;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.base.BaseActivity;
import com.lorririx.skyrccharge.bean.SnBean;
import com.lorririx.skyrccharge.databinding.ScanSelectActivityBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanSelectActivity extends BaseActivity<ScanSelectActivityBinding, ScanSelectViewModel> {
    @Override
    protected int initLyaoutId() {
        return R.layout.scan_select_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing machine or device module counts as channel 0, which falls into the
        // four-channel branch. A missing machine also leaves the device type null, which selects
        // the default images.
        int channel= viewModel.machine!=null&&viewModel.machine.getDeviceModule()!=null?viewModel.machine.getDeviceModule().getChannel():0;
        DeviceType deviceType=viewModel.machine!=null?viewModel.machine.getDeviceType():null;
        // Two-channel devices hide A and B and use only C and D. d200s and d200nex get their own
        // images, and every other type gets the d100 ones.
        if(channel==2){
            binding.channelA.setVisibility(View.GONE);
            binding.channelB.setVisibility(View.GONE);
            if(deviceType==DeviceType.d200s){
                binding.channelDevice.setBackgroundResource(R.mipmap.d200s);
                binding.channelC.setImageResource(R.drawable.select_ic_1);
                binding.channelD.setImageResource(R.drawable.select_ic_2);
            }else if(deviceType==DeviceType.d200nex){
                binding.channelDevice.setBackgroundResource(R.mipmap.d200nex);
                binding.channelC.setImageResource(R.drawable.select_ic_a_d100);
                binding.channelD.setImageResource(R.drawable.select_ic_b_d100);
            }else{
                binding.channelDevice.setBackgroundResource(R.mipmap.ic_device_d100);
                binding.channelC.setImageResource(R.drawable.select_ic_a_d100);
                binding.channelD.setImageResource(R.drawable.select_ic_b_d100);
            }
        }else{
            // All four channels are made visible again. Only q200neo gets its own device picture
            // and channel images; other types keep the layout's channel images and get the q200
            // device picture.
            binding.channelA.setVisibility(View.VISIBLE);
            binding.channelB.setVisibility(View.VISIBLE);
            binding.channelC.setVisibility(View.VISIBLE);
            binding.channelD.setVisibility(View.VISIBLE);
            if(deviceType==DeviceType.q200neo){
                binding.channelDevice.setBackgroundResource(R.mipmap.q200neo);
                binding.channelA.setImageResource(R.drawable.select_ic_a);
                binding.channelC.setImageResource(R.drawable.select_ic_b_d100);
                binding.channelD.setImageResource(R.drawable.select_ic_c);
                binding.channelB.setImageResource(R.drawable.select_ic_d_q200neo);
            }else {
                binding.channelDevice.setBackgroundResource(R.mipmap.ic_device_q200);
            }
        }
        viewModel.selectChannel.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                PermissionUtil.checkAndRequest(ScanSelectActivity.this, new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void granted() {
                        Intent intent = new Intent(ScanSelectActivity.this, CaptureActivity.class);
                        intent.putExtra("channel", viewModel.getChannel());
                        // The result comes back in onActivityResult, which acts only on this
                        // request code.
                        startActivityForResult(intent, 1001);

                    }
                    @Override
                    public void denied(String[] permission) {
                        // On denial, only a toast appears and the scanner does not open.
                        toast(R.string.permission_rationale);
                    }
                });

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and other request codes are ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String str = data.getStringExtra(CaptureActivity.KEY_DATA);
            LogUtil.error("HomeFragment.java", "onActivityResult 89\t: " + str);
            String sn = getString(R.string.sn_name);
            try {
                JSONObject jsonObject = new JSONObject(str);
                // getString throws JSONException when a key is absent, so a missing serial or
                // "data" field goes to the catch branch. A serial that is present but empty
                // reaches the else toast.
                if (!TextUtils.isEmpty(jsonObject.getString(sn))) {
                    SnBean snBean = new SnBean();
                    snBean.setQ200_sn(jsonObject.getString(sn));
                    snBean.setData(jsonObject.getString("data"));
                    viewModel.snStart(snBean);
                } else {
                    TUtil.getInstance().s(getString(R.string.scan_failed));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                TUtil.getInstance().s(getString(R.string.code_failure));
            }
        }
    }
}
