/*
 * Wraps the FastBle BleManager in one shared object that a Builder configures with a service UUID,
 * write and notify characteristic UUIDs, a frame protocol and a version config. Builder.create has
 * to run first: it initialises BleManager with the Application, copies the settings into the
 * singleton, and passes the version config to NetUtil and the scan rule to BleManager. Connecting
 * a device leads straight into notifyDevice. That method subscribes to the notify characteristic
 * and, when a protocol config is set, joins notification packets into whole frames for the
 * listener. Writes, reads and firmware upgrades all use the configured service, and firmware bytes
 * come from NetUtil downloads or from the app's assets.
 */
package com.dorbero.ble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dorbero.ble.enable.BleEnableActivity;
import com.dorbero.ble.enable.EnbleUtil;
import com.dorbero.ble.listener.BleDeviceListener;
import com.dorbero.ble.listener.BleEnableListener;
import com.dorbero.ble.listener.BleScanListener;
import com.dorbero.ble.listener.UpgradeListener;
import com.dorbero.ble.listener.VersionListener;
import com.dorbero.ble.protocol.ReadProtocolConfig;
import com.dorbero.ble.tool.BleScan;
import com.dorbero.ble.version.NetUtil;
import com.dorbero.ble.version.VersionConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BleUtil {

    /**
     * Created lazily by getInstance; Builder.create writes its configuration into this same
     * object, so a second create replaces the settings for every caller.
     */
    private static BleUtil instance;
    /**
     * Assigned only in Builder.create. A null protocolConfig turns off frame joining in
     * notifyDevice, and versionConfig is dereferenced by the three-argument upgrade without a
     * check.
     */
    private ReadProtocolConfig protocolConfig;
    private VersionConfig versionConfig;
    /**
     * UUID strings from the Builder. service is the GATT service for writes, upgrades, notify and
     * the three-argument read; write is used by write, and notify by notifyDevice and stopNotify.
     */
    private String service;
    private String write;
    private String notify;

    private BleDevice upgradeDevice;
    private UpgradeListener upgradeListener;

    /**
     * Double-checked lazy creation of the single shared instance. The private constructor leaves
     * every field null until Builder.create fills it.
     */
    public static BleUtil getInstance() {
        if (instance == null) {
            synchronized (BleUtil.class) {
                if (instance == null) {
                    instance = new BleUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a fresh Builder; nothing is applied until its create method runs.
     */
    public Builder init(Application application) {
        return new Builder(application);
    }

    public static BleManager getBleManager() {
        return BleManager.getInstance();
    }

    private BleUtil() {

    }

    /**
     * A null listener is allowed. When Bluetooth is already on, success is reported at once;
     * otherwise the work is handed to BleEnableActivity.
     */
    public void enableBle(BleEnableListener listener) {
        // Lack of BLE support is reported through fail, and nothing further runs.
        if (!BleManager.getInstance().isSupportBle()) {
            if (null != listener) {
                listener.fail();
            }
            return;
        }

        if (BleManager.getInstance().isBlueEnable()) {
            if (null != listener) {
                listener.success();
            }
        } else {
            // The listener is stored in EnbleUtil before the activity starts because an Intent
            // cannot carry the object.
            EnbleUtil.setEnableListener(listener);
            Context context= BleManager.getInstance().getContext();
            Intent intent = new Intent(context, BleEnableActivity.class);
            // BleManager was initialised with the Application in Builder.create, and starting an
            // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Scans with the support flag false; the flag is passed unchanged to BleScan.
     */
    public void scan(BleScanListener listener) {
        BleScan.getInstance().scan(listener,false);
    }

    public void scan(BleScanListener listener,boolean support) {
        BleScan.getInstance().scan(listener,support);
    }


    /**
     * When the device is already connected, this skips connecting and only re-subscribes, so the
     * listener's onConnectSuccess is not called in that path. Otherwise notifyDevice runs after
     * the listener's onConnectSuccess.
     */
    public void connect(BleDevice bleDevice,BleDeviceListener listener){
        if(getBleManager().isConnected(bleDevice)){
            notifyDevice(bleDevice,listener);
        }else {
            getBleManager().connect(bleDevice, new BleGattCallback() {
                @Override
                public void onStartConnect() {

                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    if (null != listener) {
                        listener.onConnectFail(bleDevice, exception);
                    }
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    if (null != listener) {
                        listener.onConnectSuccess(bleDevice, gatt, status);
                    }
                    notifyDevice(bleDevice,listener);
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    if (null != listener) {
                        listener.onDisConnected(isActiveDisConnected, device,gatt,status);
                    }
                }
            });
        }
    }

    /**
     * Connects by MAC address without the already-connected check of the other overload. On
     * success it subscribes through notifyDevice in the same way.
     */
    public void connect(String mac,BleDeviceListener listener) {

        getBleManager().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (null != listener) {
                    listener.onConnectFail(bleDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (null != listener) {
                    listener.onConnectSuccess(bleDevice, gatt, status);
                }
                notifyDevice(bleDevice,listener);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (null != listener) {
                    listener.onDisConnected(isActiveDisConnected, device,gatt,status);
                }
            }
        });
    }

    /**
     * Subscribes to the configured notify characteristic and forwards each raw packet to
     * listener.onNotify. When a protocol config is set, it also joins packets into frames whose
     * length comes from the first packet's length byte, then calls onNotifyDecode with the command
     * byte and the frame body. All of this data handling needs a non-null listener; with a null
     * listener the packets are simply ignored.
     */
    public void notifyDevice(BleDevice bleDevice,BleDeviceListener listener){
        // Drops any earlier subscription on this characteristic before making a new one, so a
        // repeated call, such as connect on an already-connected device, starts from a fresh
        // callback with an empty frame buffer.
        getBleManager().stopNotify(bleDevice,service,notify);
        getBleManager().notify(bleDevice, service, notify, new BleNotifyCallback() {
            // Reassembly state for each subscription: dataLength is the expected frame size,
            // lastPos is the number of bytes gathered so far (0 means no frame is open), and
            // proCmd is the frame buffer.
            private int dataLength = 0;
            private int lastPos;
            private byte[] proCmd;

            @Override
            public void onNotifySuccess() {
                if (null != listener) {
                    listener.onNotifySuccess();
                }
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                if (null != listener) {
                    listener.onNotifyFailure(exception);
                }
                // Incremented on each failed subscription.
                notifyFailCount ++;
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Any exception, such as an index past the end of a short or empty packet, is
                // caught and printed, so that packet is dropped and later packets are still
                // handled.
                try {
                    if (null != listener) {
                        listener.onNotify(data);
                    if(protocolConfig!=null){

                        if(data==null) return;

                        // A packet that begins with the head byte opens a frame when none is in
                        // progress.
                        if(data[0] == protocolConfig.getHead()){
                            if(lastPos == 0){
                                // Frame size is the unsigned length byte plus lengthSub. With
                                // lengthLocation 2, lengthSub 4 and data[2] = 0x10, dataLength is
                                // 16 + 4 = 20, and a 12-byte first packet fills proCmd[0..11], so
                                // lastPos becomes 12.
                                dataLength = (data[protocolConfig.getLengthLocation()] & 0xff) + protocolConfig.getLengthSub();
                                proCmd = new byte[dataLength];
                                System.arraycopy(data, 0, proCmd, 0, Math.min(data.length, proCmd.length));

                            }else {

                                // Mid-frame, a head-led packet whose command byte is in the ignore
                                // list is dropped and the partial frame is kept. Any other
                                // head-led packet is appended if it fits in the space left; if it
                                // does not fit, both the partial frame and the packet are
                                // discarded.
                                boolean ignore = false;//忽略数据
                                if(protocolConfig.getIgnoreCmd()!=null){
                                    byte[] ignoreCmds = protocolConfig.getIgnoreCmd();
                                    for(int i=0;i<ignoreCmds.length;i++){
                                        if(ignoreCmds[i] ==data[protocolConfig.getCmdLocation()]){
                                            ignore = true;
                                            break;
                                        }
                                    }
                                }
                                if(!ignore){
                                    if (data.length<=(proCmd.length-lastPos)){
                                        System.arraycopy(data, 0, proCmd, lastPos, data.length);
                                    }else{
                                        dataLength = 0;
                                        lastPos  = 0;
                                        proCmd = new byte[0];
                                        return;
                                    }
                                }else {
                                    return;
                                }
                            }
                        }else {
                            // A packet without the head byte continues a frame. It is dropped when
                            // no frame is open; otherwise it is copied into the space left and any
                            // extra bytes are cut off. In the 20-byte example, a 10-byte packet
                            // copies min(10, 8) = 8 bytes.
                            if (lastPos == 0) {
                                return;
                            } else {
                                System.arraycopy(data, 0, proCmd, lastPos, Math.min(data.length, proCmd.length - lastPos));
                            }
                        }
                        // lastPos counts the bytes received for the frame, capped at the frame
                        // length so extra trailing bytes are dropped.
                        lastPos = Math.min(lastPos + data.length, dataLength);
                        // A full frame is decoded. The body skips headLength bytes and drops
                        // tailLength bytes: with 3 and 2 that gives 20 - 3 - 2 = 15 bytes taken
                        // from index 3. The state is cleared before the listener runs, so the next
                        // packet starts a new frame even if onNotifyDecode throws.
                        if(dataLength!=0 && dataLength == lastPos){
                            byte[] realCmd = new byte[proCmd.length - protocolConfig.getHeadLength() - protocolConfig.getTailLength()];
                            System.arraycopy(proCmd, protocolConfig.getHeadLength(), realCmd, 0, realCmd.length);
                            lastPos = 0;
                            dataLength = 0;
                            // The command byte is read from the full frame at cmdLocation, not
                            // from the body.
                            listener.onNotifyDecode(proCmd[protocolConfig.getCmdLocation()],realCmd);
                            proCmd = null;
                        }
                    }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void disconnect(BleDevice bleDevice) {
        getBleManager().disconnect(bleDevice);
    }

    /**
     * Uses the configured service and notify UUIDs, matching the subscription made by
     * notifyDevice.
     */
    public void stopNotify(BleDevice bleDevice) {
        getBleManager().stopNotify(bleDevice,service,notify);
    }

    public void disconnectAll() {
        getBleManager().disconnectAllDevice();
    }

     /**
      * Write with no result callback.
      */
     public void write(BleDevice bleDevice, byte[] data) {
        write(bleDevice,data,null);
    }

    /**
     * Sends to the configured write characteristic. A null callback is swapped for a no-op one so
     * BleManager always receives an object.
     */
    public void write(BleDevice bleDevice, byte[] data, final BleWriteCallback writeCallback) {

        getBleManager().write(bleDevice, service, write, data, writeCallback == null ? new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {

            }
        } : writeCallback);
    }

    /**
     * Reads characteristic uuid under the configured service; a null callback becomes a no-op.
     */
    public void read(BleDevice bleDevice, String uuid, final BleReadCallback readCallback) {
        getBleManager().read(bleDevice, service, uuid, readCallback == null ? new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {


            }

            @Override
            public void onReadFailure(BleException exception) {

            }
        } : readCallback);
    }

    /**
     * Works like the three-argument read, except that the service UUID comes from the caller
     * instead of the configuration.
     */
    public void read(BleDevice bleDevice, String service,String uuid, final BleReadCallback readCallback) {
        getBleManager().read(bleDevice, service, uuid, readCallback == null ? new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {


            }

            @Override
            public void onReadFailure(BleException exception) {

            }
        } : readCallback);
    }
    /**
     * 请求固件版本信息
     * @param url
     */
    public void questVersion(String url, final VersionListener listener){
        // Delegates to NetUtil, which received the version config in Builder.create.
        NetUtil.getInstance().questVersion(url, listener);
    }


    /**
     * 升级
     * @param bleDevice 设备
     * @param res 固件数据
     */
    public void upgrade(BleDevice bleDevice,byte[] res ,UpgradeListener listener){
            // Writes the firmware to the upgrade characteristic named in versionConfig as a split
            // write. The true, true and 1 arguments go to BleManager's packet write. Each packet
            // reports progress through upgrading until current equals total, which reports
            // success. The listener is called without a null check, so it must not be null.
            getBleManager().write(bleDevice, service, versionConfig.getUpgrade(), res, true, true, 1, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    if(current != total) {
                        listener.upgrading(current, total);
                    }else{
                        listener.success();
                    }
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    listener.fail();
                }
            });

    }

    /**
     * 升级
     * @param bleDevice 设备
     * @param res 固件数据
     * @param characteristicUuid 特征值
     */
    public void upgrade(BleDevice bleDevice,byte[] res ,String characteristicUuid ,UpgradeListener listener){
        // Uses the same packet write and progress reporting as the other upgrade, but writes to a
        // characteristic the caller names.
        getBleManager().write(bleDevice, service, characteristicUuid, res, true, true, 1, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if(current != total) {
                    listener.upgrading(current, total);
                }else{
                    listener.success();
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                listener.fail();
            }
        });

    }

    /**
     * 下载固件
     */
    public void download(String url,final NetUtil.OnDownloadListener onDownloadListener){
        // The instance returned here is discarded; download itself is a static method.
        NetUtil.getInstance();
        NetUtil.download(url,onDownloadListener);
    }



    int notifyFailCount = 0;

    /**
     * Reads the asset at path url on a new thread, 1024 bytes at a time, into memory and passes
     * the whole array to onDownloadSuccess. Both callbacks run on that worker thread, not on the
     * caller's; an IOException leads to onDownloadFailed.
     */
    public void decodeAssets(Context context,String url,final NetUtil.OnDownloadListener onDownloadListener){
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    InputStream inputStream = context.getResources().getAssets().open(url);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
                    byte[] buer = new byte[1024];

                    int len = 0;
                    len = inputStream.read(buer);
                    while (len != -1){
                        baos.write(buer,0,len);
                        len = inputStream.read(buer);
                    }


                    inputStream.close();
                    baos.close();
                    byte[] result = baos.toByteArray();
                    onDownloadListener.onDownloadSuccess(result);

                } catch (IOException e) {
                    e.printStackTrace();
                    onDownloadListener.onDownloadFailed();

                }

            }
        }).start();
    }


    /**
     * 切割数据
     * @param upgradeData
     * @return
     */
    private byte[][] splitUpgradeDatas(byte[] upgradeData){
        // Cuts the data into 20-byte pieces with a shorter last piece. For 45 bytes, 45 / 20 = 2,
        // plus one for the remainder 5, gives three pieces of 20, 20 and 5 bytes. Empty input
        // gives an empty array.
        int length = 20;
        int packageNum =  upgradeData.length/length;
        if(upgradeData.length % length != 0){
            packageNum ++;
        }

        byte[][] upgradeDatas = new byte[packageNum][];

        for(int i = 0 ;i < packageNum;i ++){
            // More than 19 bytes left means a full 20-byte piece. At i = 2 in the 45-byte example
            // only 45 - 40 = 5 bytes remain, so the last piece is 5 long.
            if((upgradeData.length - i * length) > (length - 1)) {
                upgradeDatas[i] = new byte[length];
            }else{
                upgradeDatas[i] = new byte[upgradeData.length -i * length];
            }

            System.arraycopy(upgradeData, i*length, upgradeDatas[i], 0, upgradeDatas[i].length);
        }

        return upgradeDatas;
    }



    private int allCount;
    private int curPage;
    private byte[][] upgradeDatas;

    /**
     * Collects settings; create writes every field that was left unset to the singleton as null.
     */
    public static class Builder{

        private ReadProtocolConfig protocolConfig;
        private VersionConfig versionConfig;
        private String service;
        private String write;
        private String notify;
        private Application context;
        private BleScanRuleConfig scanRuleConfig;

        public Builder(Application application) {
            this.context = application;
        }

        public Builder setService(String service){
            this.service = service;
            return this;
        }
        public Builder setWrite(String write){
            this.write = write;
            return this;
        }
        public Builder setNotify(String notify){
            this.notify = notify;
            return this;
        }

        public Builder setScanConfig(BleScanRuleConfig config){
            this.scanRuleConfig = config;
            return this;
        }

        public Builder setProtocolConfig(ReadProtocolConfig protocolConfig){
            this.protocolConfig = protocolConfig;
            return this;
        }
        
        public Builder setVersionConfig(VersionConfig config){
            this.versionConfig = config;
            return this;
        }
        
        /**
         * Must run before connecting, scanning or writing. It initialises BleManager with the
         * Application before setting the scan rule, and fills the singleton's UUIDs and configs.
         */
        public BleUtil create(){
            //初始化蓝牙
            BleManager.getInstance().init(context);
            BleUtil bleUtil = BleUtil.getInstance();

            bleUtil.service = service;
            bleUtil.notify = notify;
            bleUtil.write = write;
            bleUtil.protocolConfig = protocolConfig;
            bleUtil.versionConfig = versionConfig;

            //初始化网络
            NetUtil.getInstance().setConfig(versionConfig);
            //初始化扫描配置
            BleManager.getInstance().initScanRule(scanRuleConfig);

            return bleUtil;
        }
    }
}
