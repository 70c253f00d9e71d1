/*
 * Shows a charge program as a QR code in a dialog and lets the user save that code as a PNG.
 * setProgram fills the type and option text from the device's battery and model tables. It builds
 * an id from the program type, cell count, current time and a random byte, then encodes that id
 * plus the hex-encoded charge command bytes into the QR image. The save button dismisses the
 * dialog and asks for the media permission suited to the Android version. If granted, it renders
 * the QR layout to a bitmap and writes it through saveMyBitmap.
 */
package com.lorririx.skyrccharge.model.main.program;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.lorririx.module_base.permission.PermissionUtil;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.utils.TUtil;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.Cmd;
import com.lorririx.skyrccharge.app.MyApp;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.databinding.MainDialogProgramQrBinding;
import com.lorririx.skyrccharge.modules.BatteryItemModule;
import com.lorririx.skyrccharge.modules.BatteryModule;
import com.lorririx.skyrccharge.modules.DeviceModule;
import com.lorririx.skyrccharge.utils.BitmapUtil;
import com.lorririx.skyrccharge.utils.FileUtils;
import com.lorririx.skyrccharge.utils.StaticUtils;
import com.lorririx.skyrccharge.utils.ZxingUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class QrDialog extends Dialog {
    private final MainDialogProgramQrBinding binding;
    private final Context context;
    private Bitmap bitmap;

    public QrDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding=	(MainDialogProgramQrBinding)DataBindingUtil.inflate(inflater,R.layout.main_dialog_program_qr,null,	false);
        // The app_id resource picks the button label: the value "5" shows the "set" string and any
        // other value shows "save"; the click action is the same either way.
        if(context.getString(R.string.app_id).equals("5")){
            binding.windowSave.setText(context.getString(R.string.set));
        }else{
            binding.windowSave.setText(context.getString(R.string.save));
        }
        setContentView(binding.getRoot());
        binding.windowSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the permission request; saving still reads from
                // binding, which this object keeps referencing.
                dismiss();
                // From Android 13 (TIRAMISU) the image-media read permission is requested; earlier
                // versions need write access to external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionUtil.checkAndRequest(getContext(),
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void granted() {
                                    // The file name is the whole text of windowBatteryId, that is
                                    // the program name and the id set in setProgram; the image is
                                    // rendered from windowQrcodeRl rather than taken from the
                                    // bitmap field.
                                    saveMyBitmap(binding.windowBatteryId.getText().toString(), BitmapUtil.getViewBitmap(binding.windowQrcodeRl));
                                }

                                @Override
                                public void denied(String[] permission) {
                                    TUtil.getInstance().s(R.string.permission_rationale);
                                }
                            });

                } else {
                    PermissionUtil.checkAndRequest(getContext(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void granted() {
                                    saveMyBitmap(binding.windowBatteryId.getText().toString(), BitmapUtil.getViewBitmap(binding.windowQrcodeRl));
                                }

                                @Override
                                public void denied(String[] permission) {
                                    TUtil.getInstance().s(R.string.permission_rationale);
                                }
                            });

                }
            }
        });
        binding.windowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The id is two decimal pairs followed by six hex bytes. The type is shifted by one, so type 0
     * with 3 cells gives "0103". Each time field keeps only its low byte, so day-of-year 300
     * (0x12C) becomes "2C" and hour 9 becomes "09". The last byte is random, from 0 to 254.
     */
    public void setProgram(ProgramBean bean, MachineBean info){
        decodeBean(getContext(),bean,info);
        long time = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String id =  String.format(Locale.US,"%02d%02d%s%s%s%s%s%s",(1+bean.getType()),bean.getCells(),
                toHexString(calendar.get(Calendar.YEAR)),toHexString(calendar.get(Calendar.DAY_OF_YEAR)),
                toHexString(calendar.get(Calendar.HOUR_OF_DAY)),toHexString(calendar.get(Calendar.MINUTE)),
                toHexString(calendar.get(Calendar.SECOND)),toHexString((int) (Math.random()*255)));
        // Name and id are joined by a newline, and this same text later becomes the saved file's
        // name.
        binding.windowBatteryId.setText(bean.getName()+"\n"+id);
        LogUtil.error("QrDialog.java","  windowBatteryId "+binding.windowBatteryId.getText().toString()+" |");
        StringBuilder sb = new StringBuilder();
        byte[] data = setChargeData(bean,info);
        // Each command byte becomes two hex digits; a negative byte is masked in toHexString, so
        // -1 is written as "FF".
        for (int i = 0; i < data.length; i++) {
            sb.append(toHexString(data[i]));
        }

        // The QR payload is built by ZxingUtils.setQRCode from the sn_name string, the id and the
        // hex command string.
        bitmap =   ZxingUtils.createBitmap(ZxingUtils.setQRCode(getContext().getString(R.string.sn_name),id,sb.toString()));
        binding.windowQrcode.setImageBitmap(bitmap);
        binding.windowQrcodeRl.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * Takes the first battery whose position equals the program type, then within it the first
     * model whose position equals the program model. If no battery matches, the bean reaches
     * Cmd.startCharge with no battery type, cell or mode set. If only the model is missing, just
     * the mode stays unset.
     */
    private byte[] setChargeData(ProgramBean programBean,MachineBean info) {
        SelectChargeBean bean=new SelectChargeBean();
        DeviceModule module = info.getDeviceModule();
        for (int i=0;i<module.getBatterys().size();i++){
            if(module.getBatterys().get(i).getPosition()==programBean.getType()){
                bean.setBatteryType(module.getBatterys().get(i));
                bean.setCell(programBean.getCells());
                for (int j=0;j<bean.getBatteryType().getModel().size();j++){
                    if(bean.getBatteryType().getModel().get(j).getPosition()==programBean.getModel()){
                        bean.setMode(bean.getBatteryType().getModel().get(j));
                        break;
                    }
                }
                break;
            }
        }
        return Cmd.startCharge(info,programBean,bean);
    }
    /**
     * Keeps the low 8 bits and pads to two uppercase digits: 5 gives "05", 0x1AB gives "AB", -1
     * gives "FF".
     */
    private String toHexString(int x) {
        String hexString = Integer.toHexString(x & 0xFF);
        if (hexString.length() < 2) {
            hexString = "0" + hexString;
        }
        return hexString.toUpperCase();
    }

    /**
     * Writes the bitmap as bitName.png in the directory from FileUtils.getDir, creating the file
     * or overwriting an existing one. A null directory, a failed create or a failed open shows the
     * failure toast and returns.
     */
    public   void saveMyBitmap(String bitName , Bitmap mBitmap ) {
        File dir = FileUtils.getDir(MyApp.getInstance());
        if(dir==null){
            TUtil.getInstance().s(R.string.save_code_failure);
            return;
        }
        String name =  bitName + ".png";
        File f = new File(dir, name);
        try {
            if(!f.exists()){
                f.createNewFile();
            }
        } catch (IOException e ) {
            e.printStackTrace();
            TUtil.getInstance().s(R.string.save_code_failure);
            return;
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e ) {
            e.printStackTrace();
            TUtil.getInstance().s(R.string.save_code_failure);
            return;
        }
        // PNG is lossless, so the quality value 100 does not change the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            // A failed flush is only logged; the method still closes the stream and reports
            // success.
            fOut.flush();
        } catch (IOException e ) {
            e.printStackTrace();
        }
        try {
            fOut.close();
            TUtil.getInstance().l(getContext().getString(R.string.save_code_ok)+"\n"+dir.getPath()+"/"+name);
            // From Android 10 (Q) the file is handed to FileUtils.saveFor29 by name; older
            // versions ask the media scanner to index it by its file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                FileUtils.saveFor29(MyApp.getInstance(),name);
            }else{
                //保存图片后发送广播通知更新数据库
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(f);
                intent.setData(uri);
                getContext().sendBroadcast(intent);
            }


        } catch (IOException e ) {
            e.printStackTrace();
            TUtil.getInstance().s(R.string.save_code_failure);
        }
    }
    /**
     * Unlike setChargeData, the battery is taken by index bean.getType() rather than by position.
     * The model falls back to that battery's first model when none has a matching position.
     */
    private void  decodeBean(Context application, ProgramBean bean, MachineBean info){
        BatteryModule programlist = info.getDeviceModule().getBatterys().get(bean.getType());
        BatteryItemModule model = programlist.getModel().get(0);
        for (int i = 0; i < programlist.getModel().size(); i++) {
            if (programlist.getModel().get(i).getPosition() == bean.getModel()) {
                model = programlist.getModel().get(i);
                break;
            }
        }
        // Battery and model names are resource names, resolved to localized strings through
        // StaticUtils.
        String type = String.format("%s  %s", application.getString(StaticUtils.getStringIdByName(programlist.getName())), application.getString(StaticUtils.getStringIdByName(model.getName())));
        binding.windowType.setText(type);

        StringBuffer buffer =new StringBuffer();
        buffer.append(String.format("%s:%s", StaticUtils.getString(application, R.string.cells1), bean.getCells() + ""));
        // Only options listed for the selected model are shown, in that list's order; ids outside
        // 0 to 7 add nothing.
        for (int j = 0; j < model.getOptions().size(); j++) {
            switch (model.getOptions().get(j).getId()){
                case 0:
                    // Currents are held in mA and shown in amps with one decimal, so 2500 becomes
                    // "2.5A". Format uses the default locale, so the decimal separator may be a
                    // comma.
                    buffer.append(String.format(" %s:%.1fA", StaticUtils.getString(application,R.string.charge_current1), (bean.getChargeCurrent() / 1000f)));
                    break;
                case 1:
                    buffer.append(String.format(" %s:%.1fA", StaticUtils.getString(application,R.string.discharge_current1), (bean.getDischargeCurrent() / 1000f)));
                    break;
                case 2:
                    // Id 2 serves both cut-off voltages and the option name picks which.
                    // Millivolts are shown with two decimals, so 4200 becomes "4.20V".
                    if (model.getOptions().get(j).getName().equals("voltage_charge")) {//充电截至电压
                        buffer.append(String.format(" %s:%.2fV", StaticUtils.getString(application,R.string.voltage), (bean.getVoltageCharge() / 1000f)));
                    } else {//放电截至电压
                        buffer.append(String.format(" %s:%.2fV", StaticUtils.getString(application,R.string.voltage), (bean.getVoltageDischarge() / 1000f)));
                    }
                    break;
                case 3:
                    buffer.append(String.format(" %s:%smA", StaticUtils.getString(application,R.string.track_voltage), (bean.getTrickleCurrent() + "")));
                    break;
                case 4:
                    // Cycle mode 0 shows the charge-then-discharge label; any other value shows
                    // discharge-then-charge.
                    buffer.append(String.format(" %s:%s", StaticUtils.getString(application,R.string.cycle_model), (bean.getCycleModel() == 0 ? StaticUtils.getString(application,R.string.chg_dchg) : StaticUtils.getString(application,R.string.dchg_chg))));
                    break;
                case 5:
                    buffer.append(String.format(" %s:%s", StaticUtils.getString(application,R.string.cycle_number), (bean.getCycleNumber() + "")));
                    break;
                case 6:
                    buffer.append(String.format(" %s:%s", StaticUtils.getString(application,R.string.repeak_number), (bean.getRepeakNumber() + "")));
                    break;
                case 7:
                    buffer.append(String.format(" %s%s", StaticUtils.getString(application,R.string.v), (bean.getV()+ "")));
                    break;
            }
        }
        String  option =buffer.toString();
        binding.windowOperation.setText(option);
    }
}
