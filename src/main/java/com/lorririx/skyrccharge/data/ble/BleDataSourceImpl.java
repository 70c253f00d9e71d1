/*
 * Talks to chargers over Bluetooth LE as a shared singleton: it scans, connects one MachineBean,
 * negotiates the MTU, writes command frames built by Cmd and decodes notification replies back
 * into that bean, firing DeviceNotify changes. Connection progress lives in the bean's connect
 * state: 0 when down, 1 when connected, 2 when ready after the MTU step. The command methods pass
 * through checkExtension, which lets a write out only at state 2 and otherwise reconnects or tears
 * down. Writes and replies share sendTime, so a write within 150 ms of either is queued, and each
 * complete, accepted reply releases one queued write.
 */
package com.lorririx.skyrccharge.data.ble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.SystemClock;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dorbero.ble.BleUtil;
import com.dorbero.ble.listener.BleDeviceListener;
import com.dorbero.ble.listener.BleScanListener;
import com.dorbero.ble.listener.VersionListener;
import com.dorbero.ble.version.VersionBean;
import com.dorbero.ble.version.VersionConfig;
import com.lorririx.module_base.utils.AppUtil;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.utils.TUtil;
import com.lorririx.module_base.utils.Utils;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.Cmd;
import com.lorririx.skyrccharge.app.DeviceNotify;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.app.MyApp;
import com.lorririx.skyrccharge.bean.ChannelInfo;
import com.lorririx.skyrccharge.bean.ChargingInfo;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.bean.SetBean;
import com.lorririx.skyrccharge.bean.SettingBean;
import com.lorririx.skyrccharge.data.Repository;
import com.lorririx.skyrccharge.utils.ErrorShow;
import com.lorririx.skyrccharge.utils.StaticUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * All state lives in instance fields of the one shared instance and refers to a single current
 * MachineBean, info, so frame reassembly, throttling and the write queue are shared by every
 * caller.
 */
public class BleDataSourceImpl implements BleDataSource {

    /**
     * Created lazily by getInstance and never reset, so exit leaves the same instance to be reused
     * by a later scan and connect.
     */
    private static BleDataSourceImpl INSTANCE = null;
    /**
     * Configured wrapper built in initBle; conncect, checkExtension and getServerVersion go
     * through it, while most other calls use BleUtil.getBleManager() or BleManager.getInstance()
     * directly.
     */
    private static BleUtil sBleUtil;
    /**
     * Current machine, assigned only when a connection succeeds and set to null by exit; onNotify,
     * decodeInfo and sendWrite read it.
     */
    private MachineBean info;
    /**
     * Re-entry guard for conncect: true while a connect attempt is in flight, cleared in each
     * connection callback and when the attempt throws.
     */
    private boolean isConnect;
    /**
     * Set by exit and cleared by scan; while true conncect does nothing, which stops the automatic
     * reconnects that checkExtension and the failure callback would otherwise start.
     */
    private boolean isExit;
    /**
     * True between upgreadePerpape and upgradeEnd; it pauses queryChannelStatus and turns on the
     * in-flight throttle in checkExtension. checkExtension also clears it when the adapter is off
     * or the link is not ready.
     */
    private boolean isUpgreade;
    /**
     * sendTime holds the wall-clock milliseconds of the last write or the last notification;
     * baseWrite, the query methods and checkExtension measure their gaps from it.
     */
    private long time, sendTime;
    /**
     * Reassembly counters: dataLength is the expected total frame length, 0 when unknown, and
     * lastPos the number of bytes collected; a frame is complete when both are equal and nonzero.
     */
    private int lastPos, dataLength;
    /**
     * Buffer for the frame being reassembled; once complete it is the frame handed to the
     * decoders.
     */
    private byte[] procmd;
    /**
     * In-flight flag: set by checkExtension when it lets a command through and cleared by any
     * nonempty notification, so during an upgrade a second command waits for a reply or for 1 s to
     * pass.
     */
    private boolean isSending;
    /**
     * FIFO of frames deferred by baseWrite; sendWrite takes one entry at a time and exit empties
     * it.
     */
    Queue<byte[]> queue = new LinkedList<>();


    /**
     * Creates the instance and configures Bluetooth on the first call only; the class lock keeps a
     * second thread from running initBle again, and later calls return the same object without
     * locking.
     */
    public static BleDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (BleDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleDataSourceImpl();
                    initBle();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds the static BleUtil with the scan filter, the firmware version lookup and the GATT
     * service and characteristic UUIDs used by every write and notification here, then tunes
     * FastBle's reconnect and timeout behaviour. Utils.getContext() and MyApp.getInstance() must
     * already be available.
     */
    private static void initBle() {
        String[] device = Utils.getContext().getResources().getStringArray(R.array.batteryNames);
        // Scans only for devices whose names match the batteryNames resource array, and stops
        // after 5000 ms.
        BleScanRuleConfig bleScanRuleConfig = new BleScanRuleConfig.Builder()
                    .setDeviceName(true, device)
                .setScanTimeOut(5000)
                .build();
        // Version lookup endpoint that getServerVersion reaches through sBleUtil.questVersion; the
        // upgrade characteristic is the same UUID as the write characteristic.
        VersionConfig versionConfig = new VersionConfig.Builder()
                .setUrl("http://upgrade.charger.example")
                .setUpgrade("0000ffe1-0000-1000-8000-00805f9b34fb")
                .build();
        // Writes and notifications share one characteristic under one service. baseWrite,
        // sendWrite and the stopNotify calls repeat these UUID strings literally, so they must be
        // changed together.
        sBleUtil = new BleUtil.Builder(MyApp.getInstance())
                    .setService("0000ffe0-0000-1000-8000-00805f9b34fb")
                    .setWrite("0000ffe1-0000-1000-8000-00805f9b34fb")
                    .setNotify("0000ffe1-0000-1000-8000-00805f9b34fb")
                    .setScanConfig(bleScanRuleConfig)
                    .setVersionConfig(versionConfig)
                    .create();

        BleUtil.getBleManager().enableLog(false);
        // FastBle settings: up to 50 reconnect attempts 5000 ms apart, 20000 ms to establish a
        // connection and 5000 ms for each GATT operation.
        BleUtil.getBleManager().enableLog(false)
                .setReConnectCount(50, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
    }


    /**
     * Returns the machine from the last successful connection; this is null before the first
     * connection and after exit.
     */
    @Override
    public MachineBean getMachine() {
        return info;
    }

    @Override
    public void setMachine(MachineBean machine) {

    }

    /**
     * Starts the scan one second later through a Handler, which needs a Looper on the calling
     * thread. Clearing isExit here lets conncect run again after an earlier exit.
     */
    @Override
    public void scan(BleScanListener callback) {
        isExit = false;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                BleUtil.getInstance().scan(callback);
            }
        }, 1000);
    }

    /**
     * Cancels only when the manager reports an active scan, so a call while idle does nothing.
     */
    @Override
    public void cancelScan() {
        if (BleUtil.getBleManager().getScanSate() == BleScanState.STATE_SCANNING) {
            BleUtil.getBleManager().cancelScan();
        }
    }

    /**
     * Connects to the bean's device and installs the listener that drives the rest of the class.
     * Connect success adopts the bean, notify success starts MTU negotiation, and every
     * notification goes through frame reassembly and decoding. Nothing happens while another
     * attempt is in flight or after exit.
     */
    @Override
    public void conncect(MachineBean info) {
        if (!isConnect && !isExit) {
            isConnect = true;
            if (BleManager.getInstance().isConnected(info.getDevice())) {
                return;
            }
            try {
                LogUtil.error("BleDataSourceImpl.java", "conncect 129\t: ");
                // A connection is only started when FastBle reports the device's connect state as
                // 0.
                if (BleUtil.getBleManager().getConnectState(info.getDevice()) == 0) {
                    sBleUtil.connect(info.getMac(), new BleDeviceListener() {
                        // Stops notifications, drops the device and marks the bean disconnected
                        // (state 0) before showing the error. When the adapter is off, it retries
                        // conncect from a background thread after 5 s.
                        @Override
                        public void onConnectFail(BleDevice bleDevice, BleException exception) {
                            LogUtil.error("BleDataSourceImpl.java", "onConnectFail 119\t: ");
                            BleUtil.getBleManager().stopNotify(info.getDevice(), "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
                            sBleUtil.disconnect(info.getDevice());
                            info.setDevice(null);
                            info.setConnectState(0);
                            ErrorShow.showError();
                            if (!sBleUtil.getBleManager().isBlueEnable()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SystemClock.sleep(5000);
                                        conncect(info);
                                    }
                                }).start();
                            }
                            // Cleared at the end, so the retry thread, which sleeps first, finds
                            // the guard open when it calls conncect.
                            isConnect = false;
                        }

                        /**
                         * 连接成功
                         * @param bleDevice 设备
                         * @param gatt 设备对象
                         * @param status 状态
                         */
                        @Override
                        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            LogUtil.error("BleDataSourceImpl", "onConnectSuccess96\t:  ");
                            // The bean becomes the current machine only here; onNotify, decodeInfo
                            // and sendWrite later reach it through info.
                            BleDataSourceImpl.this.info = info;
                            info.setDevice(bleDevice);
                            // State 1 means connected but not yet usable; checkExtension refuses
                            // commands until setMtu moves the bean to state 2.
                            info.setConnectState(1);
                            ErrorShow.dismissError();
                            isConnect = false;
                        }

                        // Tears down the same way as a failed connection and also resets the
                        // password-checked flag, which the 0x5F reply sets again later.
                        @Override
                        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                            LogUtil.error("BleDataSourceImpl", "onDisConnected101\t:  ");
                            BleUtil.getBleManager().stopNotify(info.getDevice(), "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
                            sBleUtil.disconnect(info.getDevice());
                            info.setDevice(null);
                            info.setCheckPassWord(false);
                            info.setConnectState(0);
                            ErrorShow.showError();
                            isConnect = false;
                        }

                        // Notifications are now live, so MTU negotiation starts; both of its
                        // callbacks move the bean to state 2.
                        @Override
                        public void onNotifySuccess() {
                            LogUtil.error("BleDataSourceImpl", "onNotifySuccess118\t:  ");
                            isConnect = false;
                            setMtu(info);
                        }

                        // Leaves the bean at state 0, so checkExtension sends the next command
                        // into a fresh conncect instead of writing it.
                        @Override
                        public void onNotifyFailure(BleException exception) {
                            LogUtil.error("BleDataSourceImpl", "onNotifyFailure124\t:  ");
                            info.setConnectState(0);
                            isConnect = false;
                        }

                        // Runs once for each notification chunk. It collects the chunk into procmd
                        // and returns early until the frame is complete. A complete frame is
                        // validated and dispatched on its command byte, and one queued write is
                        // then released.
                        @Override
                        public void onNotify(byte[] data) {
                            // Stamped before any other check, even for empty or partial chunks, so
                            // incoming traffic also delays new writes in baseWrite and in the
                            // polling queries.
                            sendTime = System.currentTimeMillis();
                            if (data.length == 0) {
                                return;
                            }

                            // Any reply ends the in-flight state that checkExtension uses to hold
                            // back commands during an upgrade.
                            isSending = false;

                            // Reassemble a frame that may arrive split over several notifications
                            if ((data[0] & 0xff) == 0xf0) {
                                // A chunk starting with 0xf0 is taken as a whole frame: both
                                // counters are set to its length, so the completion test below
                                // passes at once.
                                procmd = new byte[data.length];
                                System.arraycopy(data, 0, procmd, 0, data.length);
                                dataLength = lastPos = data.length;
                            } else {
                                // A lone 0x0f chunk is a header whose length byte has not arrived
                                // yet; it is kept, and the next chunk is read as starting with the
                                // length byte.
                                if (lastPos == 0 && data[0] == 0x0f && data.length == 1) {
                                    procmd = data;
                                    dataLength = lastPos = 0;
                                } else if (lastPos == 0 && data[0] == 0x0f) {
                                    // A 0x57 in the length position is not read as a length; the
                                    // frame is fixed at 20 bytes, and such frames go to
                                    // decodeInfo.
                                    if (data[1] == (byte) 0x57) {
                                        dataLength = 20;
                                    } else {
                                        dataLength = (data[1] & 0xff) + 2;
                                    }
                                    procmd = new byte[dataLength];
                                    // A chunk longer than the declared frame cannot fit it, so the
                                    // counters are reset and the chunk is dropped.
                                    if (procmd.length < data.length) {
                                        dataLength = lastPos = 0;
                                        return;
                                    }
                                    System.arraycopy(data, 0, procmd, 0, data.length);
                                } else if (procmd != null && procmd.length == 1 && procmd[0] == 0x0f) {
                                    if (data[0] == (byte) 0x57) {
                                        dataLength = 20;
                                    } else {
                                        dataLength = (data[0] & 0xff) + 2;
                                    }
                                    procmd = new byte[dataLength];
                                    procmd[0] = 0x0f;
                                    if (procmd.length < data.length + 1) {
                                        dataLength = lastPos = 0;
                                        return;
                                    }
                                    System.arraycopy(data, 0, procmd, 1, data.length);
                                } else {
                                    // A continuation chunk that arrives with no frame in progress
                                    // is discarded.
                                    if (lastPos == 0) {
                                        return;
                                    }
                                    // When the frame would overflow, it is abandoned, and one
                                    // queued write is still released, as a completed reply would
                                    // do.
                                    if (procmd.length < lastPos + data.length) {
                                        dataLength = lastPos = 0;
                                        sendWrite();
                                        return;
                                    }
                                    System.arraycopy(data, 0, procmd, lastPos, data.length);
                                }
                                // Counts the bytes this chunk added; the 0xf0 branch has already
                                // set both counters itself.
                                lastPos += data.length;
                            }


                            // Resetting both counters on completion readies reassembly for the
                            // next frame; an incomplete frame returns here and keeps procmd for
                            // the next chunk.
                            if (dataLength != 0 && dataLength == lastPos) {
                                dataLength = lastPos = 0;
                            } else {
                                return;
                            }
                            // A frame shorter than three bytes has no command byte to dispatch on.
                            if (procmd.length < 3) {
                                return;
                            }
                            int position;
                            // Frames marked by 0x57 in the second byte go to decodeInfo without
                            // the checksum test.
                            if (procmd[1] == (byte) 0x57) {
                                decodeInfo(procmd);
                            } else {
                                // Checksum: low byte of the sum of bytes 2..length-2, skipped for upgrade replies
                                int key = 0;
                                // Example: for the frame 0x0f 0x04 0x55 0x01 0x02 0x58, bytes 0x55
                                // + 0x01 + 0x02 add up to 0x58, which matches the last byte, so
                                // the frame is accepted.
                                for (int i = 2; i < procmd.length - 1; i++) {
                                    key += procmd[i] & 0xff;
                                }
                                // A mismatch drops the frame without releasing a queued write,
                                // because this return skips the sendWrite at the end.
                                if (procmd[2] != 0x60 && procmd[2] != 0x61 && procmd[2] != 0x62 && (key & 0xff) != (procmd[procmd.length - 1] & 0xff)) {
                                    LogUtil.error("BleDataSourceImpl.java", "onNotify 290\t: 数据错乱,丢弃:  " + procmd[2] + "         " + (key & 0xff) + "  ---  " + (procmd[procmd.length - 1] & 0xff));
                                    return;
                                }

                                // The third byte is the command code. Most cases check the minimum
                                // length they index before reading; 0x57, 0x93 and 0x96 pass the
                                // frame on as it is.
                                switch (procmd[2]) {
                                    case 0x55:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        // Byte 3 is the channel number, converted by
                                        // StaticUtils.transformNum; parseQueryStatusInfo treats
                                        // the result as 1-based.
                                        position = StaticUtils.transformNum(procmd[3]);
                                        parseQueryStatusInfo(procmd, info, position);
                                        info.notifyChange();
                                        info.notifyPropertyChanged(DeviceNotify.QUERY_CHANNEL_STATU);
                                        break;
                                    case 0x57:
                                        decodeInfo(procmd);
                                        break;
                                    case 0x58:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        // The payload runs from byte 4 to length-2, which leaves
                                        // out the trailing checksum byte.
                                        int dl = procmd.length - 5;
                                        byte[] ba = new byte[dl];
                                        System.arraycopy(procmd, 4, ba, 0, dl);
                                        ChannelInfo channel = info.getCurChannel();
                                        channel.getVoltages().clear();
                                        channel.getResistances().clear();
                                        // The payload is read as big-endian 16-bit words that
                                        // alternate voltage, resistance, voltage, and so on, and
                                        // zero words are skipped. Example: the bytes 0x0F 0xA0
                                        // 0x00 0x12 give voltage 4000 and resistance 18.
                                        for (int i = 0; i < dl / 2; i++) {
                                            int k = (ba[i * 2] & 0xff) * 256 + (ba[i * 2 + 1] & 0xff);
                                            if (k != 0) {
                                                if (i % 2 == 0) {
                                                    channel.getVoltages().add(k);
                                                } else {
                                                    channel.getResistances().add(k);
                                                }
                                            }
                                        }
                                        info.notifyPropertyChanged(DeviceNotify.QUERY_VOLTAGE_INFO);
                                        break;
                                    // Channel info reply: it selects the port and fills the
                                    // current channel's state, battery type, cell count, model,
                                    // limits and version.
                                    case 0x5F:
                                        if (procmd.length < 13) {
                                            break;
                                        }
                                        ChannelInfo channelInfo1 = info.getCurChannel();
                                        position = StaticUtils.transformNum(procmd[3]);
                                        info.setPort(position);
                                        channelInfo1.setState(procmd[4]);
                                        channelInfo1.setType(procmd[5]);
                                        channelInfo1.setCell(procmd[6]);
                                        channelInfo1.setModel(procmd[7]);
                                        // Limits arrive in hundreds: a byte of 5 gives 500.
                                        channelInfo1.setChargeMax(procmd[8] * 100);
                                        channelInfo1.setDischargeMax(procmd[9] * 100);
                                        // The version is the major byte plus the next byte in
                                        // hundredths: 2 and 5 give 2.05.
                                        channelInfo1.setVersion((procmd[10] & 0xff) + (procmd[11] & 0xff) / 100f);

                                        // Byte 12 says whether the password was accepted; models
                                        // without password support are always treated as checked.
                                        if (info.getDeviceModule().getPasswordEnable() == 1) {
                                            info.setCheckPassWord(procmd[12] == 1);
                                        } else {
                                            info.setCheckPassWord(true);
                                        }
                                        // For this model, a nonzero channel version marks the
                                        // discharge unit as present.
                                        if (info.getDeviceType() == DeviceType.d200nex) {
                                            info.setDischargeOnline(channelInfo1.getVersion() != 0.0f);
                                        }
                                        LogUtil.error("BleDataSourceImpl.java", "onNotify 375\t: " + procmd[3]);
                                        info.notifyPropertyChanged(DeviceNotify.CHANNEL_INFO);
                                        break;
                                    case 0x50:
                                        if (procmd.length < 8) {
                                            break;
                                        }
                                        ChargingInfo chargingInfo = info.getCurChannel().getCharging();
                                        // Bytes 4 to 7 form a big-endian 32-bit count: 0x00 0x00
                                        // 0x01 0x2C gives 300.
                                        int chargeCount = ((procmd[4] & 0xff) << 24) | ((procmd[5] & 0xff) << 16) |
                                                ((procmd[6] & 0xff) << 8) | (procmd[7] & 0xff);
                                        chargingInfo.setChargeCount(chargeCount);
                                        info.notifyChange();
                                        info.notifyPropertyChanged(DeviceNotify.GET_CHARGE_NUMBER);
                                        break;
                                    // System settings reply: two-byte fields are big-endian and
                                    // most flags mean on only when the byte is 1, while the key
                                    // and system flags treat any nonzero byte as on.
                                    case 0x5A:
                                        if (procmd.length < 18) {
                                            break;
                                        }
                                        SettingBean setting = new SettingBean();
                                        setting.setRecycle(procmd[4] & 0xff);

                                        setting.setTimeEnable(procmd[5] == 1);
                                        setting.setTime((procmd[6] & 0xff) * 256 + (procmd[7] & 0xff));

                                        setting.setCapacityEnable(procmd[8] == 1);
                                        setting.setCapacity((procmd[9] & 0xff) * 256 + (procmd[10] & 0xff));

                                        setting.setKeydownEnable(procmd[11] != 0x00);
                                        setting.setSystemEnable(procmd[12] != 0x00);
                                        setting.setVoltageLow((procmd[13] & 0xff) * 256 + (procmd[14] & 0xff));
                                        setting.setBalanced(procmd[15] == 1);
                                        setting.setPower(procmd[16] & 0xff);

                                        setting.setTemperature(procmd[17] & 0xff);
                                        // A frame longer than 40 bytes marks newer firmware and
                                        // carries the extra DC fields at bytes 36 to 39.
                                        info.setNewFirmware(procmd.length > 40);
                                        if (procmd.length > 40) {
                                            setting.setDcEnable(procmd[36] == 1);
                                            setting.setDcPower(procmd[37] & 0xff);
                                            setting.setDcVoltage(procmd[38] & 0xff);
                                            setting.setDcCurrent(procmd[39] & 0xff);
                                        }

                                        info.getCurChannel().setSetting(setting);
                                        info.notifyPropertyChanged(DeviceNotify.QUERY_SYSTEM_INFO);
                                        info.notifyChange();
                                        break;
                                    case 0x61://固件升级
                                        if (procmd.length < 6) {
                                            break;
                                        }
                                        info.notifyPropertyChanged(DeviceNotify.UPGRADING_FIRST_SEND_SUCCESS);
                                        if (info.getDeviceType() == DeviceType.nc2200) {
                                            // Packet size from bytes 4 and 5, big-endian, so 0x01
                                            // 0x00 gives 256. It is always taken for nc2200, and
                                            // for other models only when the module's version step
                                            // is not 16.
                                            int packet = (procmd[4] & 0xff) * 256 + (procmd[5] & 0xff);
                                            info.setUpgradePack(packet);
                                        } else {
                                            if (info.getDeviceModule().getSetting().getVersion().getStep() != 16.0f) {
                                                int packet = (procmd[4] & 0xff) * 256 + (procmd[5] & 0xff);
                                                info.setUpgradePack(packet);
                                            }
                                        }
                                        if (procmd[3] == 1) {
                                            info.notifyPropertyChanged(DeviceNotify.UPGRADING_SUCCESS);
                                        } else {
                                            info.notifyPropertyChanged(DeviceNotify.UPGRADE_FAIL);
                                        }
                                        break;
                                    case 0x62://固件升级
                                        if (procmd.length < 4) {
                                            break;
                                        }
                                        if (procmd[3] == 1) {
                                            // On success, the announced new version becomes the
                                            // current one and the pending update fields filled by
                                            // getServerVersion are cleared.
                                            info.setVer(info.getNewVer());
                                            info.notifyPropertyChanged(DeviceNotify.UPGRADE_SUCCESS);
                                            info.setUrl("");
                                            info.setNewVer(0.0f);
                                            info.setMachineSn(null);
                                        } else {
                                            info.notifyPropertyChanged(DeviceNotify.UPGRADE_FAIL);
                                        }
                                        break;
                                    // The result of the prepare step is in byte 3; the 0x60 to
                                    // 0x62 replies were exempted from the checksum test above.
                                    case 0x60://固件升级
                                        if (procmd.length < 4) {
                                            break;
                                        }
                                        if (procmd[3] == 1) {
                                            info.notifyPropertyChanged(DeviceNotify.UPGRADE_PREPARE_SUCCESS);
                                        } else {
                                            info.notifyPropertyChanged(DeviceNotify.UPGRADE_FAIL);
                                        }
                                        break;
                                    // For the start, SN, stop, password, system, turbo,
                                    // charger-setting, system-setting and reset replies, byte 4
                                    // carries the result, with 1 meaning success; several failures
                                    // only show a toast and fire no notify.
                                    case 0x05:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            info.notifyPropertyChanged(DeviceNotify.START_CHARGE_SUCCESS);
                                            TUtil.getInstance().s(R.string.start);
                                        } else {
                                            info.notifyPropertyChanged(DeviceNotify.START_CHARGE_FAIL);
                                            TUtil.getInstance().s(R.string.start_failure);
                                        }
                                        break;
                                    case 0x04:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            info.notifyPropertyChanged(DeviceNotify.SN_PREPARE_SUCCESS);
                                        } else {
                                            info.notifyPropertyChanged(DeviceNotify.SN_PREPARE_FAIL);
                                        }
                                        break;
                                    case (byte) 0xFE:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            info.notifyPropertyChanged(DeviceNotify.STOP_CHARGE);
                                        } else {
                                            TUtil.getInstance().s(R.string.stop_failur);
                                        }
                                        break;
                                    case 0x56:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            TUtil.getInstance().s(R.string.password_succeed);
                                            info.notifyPropertyChanged(DeviceNotify.EDIT_PASSWORD_SUCCESS);
                                        } else {
                                            TUtil.getInstance().s(R.string.password_failure);
                                            info.notifyPropertyChanged(DeviceNotify.EDIT_PASSWORD_FAIL);
                                        }
                                        break;
                                    // SET_SYSTEM_INFO fires whatever the result, and a failure
                                    // also shows a toast.
                                    case 0x11:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        info.notifyPropertyChanged(DeviceNotify.SET_SYSTEM_INFO);
                                        if (procmd[4] != 1) {
                                            TUtil.getInstance().s(R.string.control_fail);
                                        }
                                        break;
                                    case (byte) 0x91:
                                        // Byte 3 indexes the getNcs array; signed bytes of 0x80
                                        // and above are negative and are rejected, as are indexes
                                        // past the end.
                                        if (procmd.length < 4 || procmd[3] < 0 || procmd[3] >= info.getNcs().length) {
                                            break;
                                        }
                                        info.getNcs()[procmd[3]].setData(procmd);
                                        info.notifyPropertyChanged(DeviceNotify.NOTIFY_CANCEL);
                                        break;
                                    case (byte) 0x92:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            info.notifyPropertyChanged(DeviceNotify.SET_TURBO);
                                        } else {
                                            TUtil.getInstance().s(R.string.stop_failur);
                                        }
                                        break;
                                    // The whole frame, header and checksum included, is handed to
                                    // the setting bean to parse.
                                    case (byte) 0x93:
                                        info.getSetting().setData(procmd);
                                        info.notifyPropertyChanged(DeviceNotify.QUEST_CHARGER_INFO);
                                        break;
                                    case (byte) 0x94:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            info.notifyChange();
                                            info.notifyPropertyChanged(DeviceNotify.SET_CHARGER_INFO);
                                        } else {
                                            TUtil.getInstance().s(R.string.stop_failur);
                                        }
                                        break;
                                    case (byte) 0x95:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            info.notifyPropertyChanged(DeviceNotify.SETTING_SYSTEM);
                                        } else {
                                            TUtil.getInstance().s(R.string.stop_failur);
                                        }
                                        break;
                                    // The whole frame is stored as system setting data for the
                                    // bean to interpret.
                                    case (byte) 0x96:
                                        info.setSystemSettingData(procmd);
                                        info.notifyPropertyChanged(DeviceNotify.QUERY_SYSTEM);
                                        break;
                                    case (byte) 0x97:
                                        if (procmd.length < 5) {
                                            break;
                                        }
                                        if (procmd[4] == 1) {
                                            info.notifyChange();
                                            info.notifyPropertyChanged(DeviceNotify.RESET);
                                        } else {
                                            TUtil.getInstance().s(R.string.stop_failur);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Reached for each complete, accepted frame, unknown command codes
                            // included, so each reply frees at most one queued write.
                            sendWrite();
                        }

                        @Override
                        public void onNotifyDecode(byte command, byte[] procmd) {

                        }
                    });

                }
            } catch (Exception e) {
                isConnect = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates one channel from a status reply. Position is 1-based, and values out of range are
     * ignored. Only the currently selected port takes the readings; any other port just has its
     * voltage graph cleared.
     */
    private void parseQueryStatusInfo(byte[] procmd, MachineBean machineBean, int position) {
        if (position < 1 || position > machineBean.getChannels().size()) {
            return;
        }
        ChannelInfo channel = machineBean.getChannels().get(position - 1);
        if (machineBean.getPort() != position) {
            channel.getGraphicBean().getVoltageGraphic().clear();
        } else {
            channel.setState(procmd[4]);
            ChargingInfo chargingInfo = new ChargingInfo();
            // Byte 4 is the channel state: 0x04 carries system and charge error codes, 0x01 and
            // 0x03 carry live readings, 0x05 carries a charge error code, and other states carry
            // no data.
            switch (procmd[4]) {
                case 0x04:
                    if (procmd.length < 7) {
                        break;
                    }
                    channel.setSystemErrorCode(procmd[5] & 0xff);
                    channel.setChargeErrorCode(procmd[6] & 0xff);
                    break;
                case 0x01:
                case 0x03:
                    if (procmd.length < 35) {
                        break;
                    }
                    // Readings are big-endian 16-bit pairs: capacity in bytes 5-6, duration 7-8,
                    // voltage 9-10, current 11-12 and resistance 15-16. For example, 0x10 0x68
                    // gives 4200.
                    chargingInfo.setCapacity((procmd[5] & 0xff) * 256 + (procmd[6] & 0xff));
                    chargingInfo.setDuration((procmd[7] & 0xff) * 256 + (procmd[8] & 0xff));
                    chargingInfo.setVoltage((procmd[9] & 0xff) * 256 + (procmd[10] & 0xff));
                    // 0xFFFF is treated as no reading and stored as 0.
                    if (procmd[9] == (byte) 0xFF && procmd[10] == (byte) 0xFF) {
                        chargingInfo.setVoltage(0);
                    }
                    chargingInfo.setElectricity((procmd[11] & 0xff) * 256 + (procmd[12] & 0xff));
                    if (procmd[11] == (byte) 0xFF && procmd[12] == (byte) 0xFF) {
                        chargingInfo.setElectricity(0);
                    }
                    chargingInfo.setExTemp(procmd[13] & 0xff);
                    chargingInfo.setInTemp(procmd[14] & 0xff);
                    chargingInfo.setInResistance((procmd[15] & 0xff) * 256 + (procmd[16] & 0xff));
                    // Byte 17 is read as the charger status only when the module's version step is
                    // not 16.
                    if (machineBean.getDeviceModule().getSetting().getVersion().getStep() != 16.0f) {
                        chargingInfo.setChargerStatu(procmd[17]);
                    }
                    chargingInfo.setInUsb(procmd[33] & 0xff);
                    chargingInfo.setStatu(procmd[34] & 0xff);
                    // The new ChargingInfo replaces the old one, so the charge count from the 0x50
                    // reply is copied across to keep it through each poll.
                    chargingInfo.setChargeCount(channel.getCharging().getChargeCount());

                    // Only state 0x01 adds to the voltage graph, one sample per status reply.
                    if (procmd[4] == 1) {
                        channel.getGraphicBean().getVoltageGraphic().add(chargingInfo.getVoltage());
                        channel.getGraphicBean().setDuration(chargingInfo.getDuration());
                    }
                    break;
                case 0x05:
                    if (procmd.length < 7) {
                        break;
                    }
                    channel.setChargeErrorCode(procmd[6] & 0xff);
                    break;
                case 0x00:
                case 0x02:
                default:
                    break;
            }
            // Set in every state, so states without readings leave an empty, fresh ChargingInfo on
            // the channel.
            channel.setCharging(chargingInfo);

            // For battery type values up to 3 and frames of at least 29 bytes, bytes 17 to 28 are
            // read as six big-endian cell voltages, whatever the state.
            if (channel.getType() <= 3 && procmd.length >= 29) {
                channel.getLiCellVoltageBean().setCell1((procmd[17] & 0xff) * 256 + (procmd[18] & 0xff));
                channel.getLiCellVoltageBean().setCell2((procmd[19] & 0xff) * 256 + (procmd[20] & 0xff));
                channel.getLiCellVoltageBean().setCell3((procmd[21] & 0xff) * 256 + (procmd[22] & 0xff));
                channel.getLiCellVoltageBean().setCell4((procmd[23] & 0xff) * 256 + (procmd[24] & 0xff));
                channel.getLiCellVoltageBean().setCell5((procmd[25] & 0xff) * 256 + (procmd[26] & 0xff));
                channel.getLiCellVoltageBean().setCell6((procmd[27] & 0xff) * 256 + (procmd[28] & 0xff));
            }
        }
    }

    /**
     * Requests the device information reply; decodeInfo handles it and sets the type, code,
     * version and password.
     */
    @Override
    public void getMachineInfo(MachineBean device) {
        if (!checkExtension(device)) {
            LogUtil.error("BleDataSourceImpl.java", "getMachineInfo 483\t: ");
            baseWrite(device.getDevice(), Cmd.getDeviceInfo(device.getMac(), device.isMtu()));
        }
    }

    /**
     * Rebuilds the bean's battery option lists: types come from batteryType2 on b6evo and from
     * batteryType otherwise. Cell lists are added in order: four Li lists, two Ni lists, one Pb
     * list and, on b6evo only, a second Pb list, giving 8 entries there and 7 elsewhere.
     */
    @Override
    public void initDatas(MachineBean info) {
        final boolean config = info.getDeviceType() == DeviceType.b6evo;
        info.getOptionsTypes().clear();
        info.getOptionsCells().clear();
        info.getOptionsModels().clear();
        Application context = Utils.getContext();
        if (config) {
            info.setOptionsTypes(StaticUtils.getArrayList(context, R.array.batteryType2));
        } else {
            info.setOptionsTypes(StaticUtils.getArrayList(context, R.array.batteryType));
        }
        ArrayList<String> optionLi = StaticUtils.getArrayList(context, R.array.batteryCellsLi);
        ArrayList<String> optionNi = StaticUtils.getArrayList(context, R.array.batteryCellsNi);
        ArrayList<String> optionPb = StaticUtils.getArrayList(context, R.array.batteryCellsPb);
        ArrayList<String> optionPb_D200s = StaticUtils.getArrayList(context, R.array.batteryCellsPb_d200s);
        for (int i = 0; i < 4; i++) {
            info.getOptionsCells().add(optionLi);
        }
        for (int i = 0; i < 2; i++) {
            info.getOptionsCells().add(optionNi);
        }
        // d200s and b6evo take the alternative Pb cell list.
        info.getOptionsCells().add(info.getDeviceType() == DeviceType.d200s || info.getDeviceType() == DeviceType.b6evo ? optionPb_D200s : optionPb);
        if (config) {
            info.getOptionsCells().add(optionPb_D200s);
        }

        info.notifyChange();
    }


    /**
     * When anything was sent or received in the last 200 ms, the request is skipped, and
     * isSending, which checkExtension has just set, is cleared again so the next poll is not
     * blocked.
     */
    @Override
    public void queryChannelInfo(MachineBean device, int port) {
        if (!checkExtension(device)) {
            if (sendTime + 200 < System.currentTimeMillis()) {
                baseWrite(device.getDevice(), Cmd.queryChannelInfo(port, device.getPassword()));
            } else {
                isSending = false;
            }
        }
    }


    @Override
    public void queryChannelStatus(MachineBean device, int port) {
        if (!checkExtension(device)) {
            // Status polling is paused while a firmware upgrade is in progress.
            if (!isUpgreade) {
                if (sendTime + 200 < System.currentTimeMillis()) {
                    baseWrite(device.getDevice(), Cmd.queryStatusInfo(port));
                } else {
                    isSending = false;
                }
            }
        }
    }

    @Override
    public void queryVoltageInfo(MachineBean device) {
        if (!checkExtension(device)) {
            baseWrite(device.getDevice(), Cmd.queryVoltageInfo(device.getPort()));
        }
    }

    @Override
    public void querySystemInfo(MachineBean device) {
        // Cleared first, so the upgrade throttle in checkExtension never holds this query back.
        isSending = false;
        if (!checkExtension(device)) {
            baseWrite(device.getDevice(), Cmd.querySystemInfo(device.getPort()));
        }
    }

    @Override
    public void queryChargeCount(MachineBean machine) {
        // The current channel's SN goes into the query; startCharge empties it before each start.
        if (!checkExtension(machine)) {
            baseWrite(machine.getDevice(), Cmd.queryChargeCount(machine.getPort(),
                    machine.getCurChannel().getSn()));
        }
    }

    @Override
    public void setSystemInfo(MachineBean device, int type, int mV,
                              int code, int intraday) {
        if (!checkExtension(device)) {
            baseWrite(device.getDevice(), Cmd.setSystemInfo(device.getPort(), type, mV, code, intraday));
        }
    }

    @Override
    public void startCharge(MachineBean info, ProgramBean data) {
        if (!checkExtension(info)) {
            info.getCurChannel().setSn("");
            byte[] arr = Cmd.startCharge(info, data);
            baseWrite(info.getDevice(), arr);
        }
    }

    @Override
    public void startCharge(MachineBean info, ProgramBean data, SelectChargeBean bean) {
        if (!checkExtension(info)) {
            info.getCurChannel().setSn("");
            byte[] arr = Cmd.startCharge(info, data, bean);
            baseWrite(info.getDevice(), arr);
        }
    }

    @Override
    public void snPrepare(MachineBean info, int port, String sn) {
        if (!checkExtension(info)) {
            baseWrite(info.getDevice(),Cmd.snPrepare(port, sn));
        }
    }

    @Override
    public void snStart(MachineBean info, int port, String u_sn) {
        if (!checkExtension(info)) {
            baseWrite(info.getDevice(), Cmd.snStart(port, u_sn));
        }
    }

    @Override
    public void stopCharge(MachineBean info) {
        if (!checkExtension(info)) {
            baseWrite(info.getDevice(), Cmd.stopCharge(info));
        }
    }

    @Override
    public void changePwd(MachineBean info, String pwd) {
        if (!checkExtension(info)) {
            baseWrite(info.getDevice(), Cmd.editPassword(info, pwd));
        }
    }

    /**
     * Asks the version service about the bean's code. When the remote version is newer, it stores
     * the download URL, force flag, version and checksum used by the upgrade steps and fires
     * HAVE_NEW_VERSION. QUEST_SERVER fires on failure, and after success when isShowDialog is set.
     */
    @Override
    public void getServerVersion(MachineBean info, boolean isShowDialog) {
        LogUtil.error("BleDataSourceImpl.java", "getServerVersion 671\t: " + info.getSixteenCode());
        String add = "";
        // An app version name that contains B adds a test parameter to the lookup.
        if (AppUtil.getAppVersionName(Utils.getContext()).contains("B")){
            add = "&test=1";
        }
        sBleUtil.questVersion(info.getSixteenCode() + add, new VersionListener() {
            @Override
            public void success(VersionBean versionBean) {
                // Versions are compared as floats, so 1.1 and 1.10 count as equal.
                if (versionBean != null && info.getVer() < Float.parseFloat(versionBean.getVersion())) {
                    info.setUrl(versionBean.getDownload_url());
                    info.setForceUp(versionBean.getForce() != 0);
                    info.setNewVer(Float.parseFloat(versionBean.getVersion()));
                    info.setChecksum(versionBean.getChecksum());

                    info.notifyPropertyChanged(DeviceNotify.HAVE_NEW_VERSION);
                }
                if (isShowDialog) {
                    info.notifyPropertyChanged(DeviceNotify.QUEST_SERVER);
                }
            }

            @Override
            public void fail() {
                info.notifyPropertyChanged(DeviceNotify.QUEST_SERVER);
            }
        });
    }

    @Override
    public void getNc300Data(MachineBean info, int port) {
        if (!checkExtension(info)) {
            // Pending FastBle writes are cancelled before this request is written.
            BleManager.getInstance().cancelWrite();
            baseWrite(info.getDevice(), Cmd.getNc300Data((byte) port));
        }
    }

    /**
     * Starts an upgrade by setting isUpgreade, which pauses status polling and turns on the
     * in-flight throttle until upgradeEnd. isSending is cleared first, so this write itself is not
     * held back.
     */
    @Override
    public void upgreadePerpape(MachineBean info) {
        isSending = false;
        if (!checkExtension(info)) {
            isUpgreade = true;
            baseWrite(info.getDevice(), Cmd.sendUpgradePrepare(info.isMtu(), info.getNewVer(),info.getSixteenCode()));
        }
    }

    private ArrayList<byte[]> testDatas = new ArrayList<>();

    /**
     * Sends one firmware chunk wrapped by Cmd.upgrading; each frame it builds is also kept in
     * testDatas for the life of the instance.
     */
    @Override
    public void upgrading(MachineBean info, byte[] datas) {
        isSending = false;
        if (!checkExtension(info)) {
            byte[] arr = Cmd.upgrading(datas);
            testDatas.add(arr);
            baseWrite(info.getDevice(), arr);
        }
    }

    /**
     * Finishes the upgrade and ends the polling pause. The checksum comes from getServerVersion,
     * and the step value is fixed at 56 for nc2200 and read from the module for other models.
     */
    @Override
    public void upgradeEnd(MachineBean info) {
        isSending = false;
        if (!checkExtension(info)) {
            isUpgreade = false;
            if (info.getDeviceType() == DeviceType.nc2200) {
                baseWrite(info.getDevice(), Cmd.upgradeEnd(info.getChecksum(), 56.0f));
            } else {
                baseWrite(info.getDevice(), Cmd.upgradeEnd(info.getChecksum(), info.getDeviceModule().getSetting().getVersion().getStep()));
            }
        }
    }

    /**
     * Stops reconnection, forgets the machine, disconnects and destroys the FastBle manager and
     * drops queued writes; scan clears isExit again.
     */
    @Override
    public void exit() {
        isExit = true;
        info = null;
        BleUtil.getBleManager().disconnectAllDevice();
        BleUtil.getBleManager().destroy();
        queue.clear();
    }

    @Override
    public void setTURBO(MachineBean machine) {
        if (!checkExtension(machine)) {
            baseWrite(machine.getDevice(), Cmd.setTURBO());
        }
    }

    @Override
    public void querySettingParametersForNC2200(MachineBean machine, SetBean programBean) {
        if (!checkExtension(machine)) {
            baseWrite(machine.getDevice(), Cmd.querySettingParametersForNC2200(programBean));
        }
    }

    @Override
    public void settingParametersForNC2200(MachineBean machine, SetBean programBean) {
        if (!checkExtension(machine)) {
            baseWrite(machine.getDevice(), Cmd.settingParametersForNC2200(programBean));
        }
    }

    @Override
    public void setSystemSetting(MachineBean machine) {
        if (!checkExtension(machine)) {
            baseWrite(machine.getDevice(), Cmd.setSystemSetting(machine));
        }
    }

    @Override
    public void querySystemSetting(MachineBean machine) {
        if (!checkExtension(machine)) {
            baseWrite(machine.getDevice(), Cmd.querySystemSetting());
        }
    }

    @Override
    public void reset(MachineBean machine) {
        if (!checkExtension(machine)) {
            baseWrite(machine.getDevice(), Cmd.reset());
        }
    }

    /**
     * Gate in front of each command that returns true when the caller must not write. With the
     * adapter off it disconnects and marks the bean down, and without a ready link it starts
     * conncect. During an upgrade it holds a second command back for up to 1 s. Otherwise it marks
     * a command as in flight and returns false.
     */
    private boolean checkExtension(MachineBean info) {
        if (!BleUtil.getBleManager().isBlueEnable()) {
            isUpgreade = isSending = false;
            sBleUtil.disconnectAll();
            info.setDevice(null);
            info.setConnectState(0);
            ErrorShow.showError();
            return true;
        }
        // A null device, or any state other than 2 (including the 1 set right after connecting),
        // counts as not ready.
        if (!BleUtil.getBleManager().isConnected(info.getDevice()) || info.getDevice() == null || info.getConnectState() != 2) {
            isUpgreade = isSending = false;
            conncect(info);
            return true;
        }
        // Example: during an upgrade, a command 400 ms after the last traffic with no reply yet is
        // refused; at 1000 ms or later it goes through.
        if (isSending && sendTime + 1000 > System.currentTimeMillis() && isUpgreade) {
            return true;
        }
        isSending = true;
        return false;
    }

    /**
     * Two-digit uppercase hex of the low byte: 10 gives 0A and 255 gives FF.
     */
    private String toHexString(int i) {
        String hex = Integer.toHexString((i & 0xff));
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        return hex.toUpperCase();
    }

    /**
     * Requests a 253-byte MTU. Both outcomes set state 2, so commands are allowed even if
     * negotiation fails; only the isMtu flag differs, and it shifts the offsets in decodeInfo.
     */
    private void setMtu(MachineBean info) {
        BleUtil.getBleManager().setMtu(info.getDevice(), 253, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                info.setMtu(false);
                info.setConnectState(2);

                LogUtil.error("BleDataSourceImpl.java", "onSetMTUFailure 753\t: " + exception.getDescription());
            }

            @Override
            public void onMtuChanged(int mtu) {
                // 23 is the BLE default MTU, so only a larger value marks the bean as using a
                // larger MTU.
                info.setMtu(mtu > 23);
                info.setConnectState(2);

                LogUtil.error("BleDataSourceImpl.java", "onMtuChanged 755\t: " +mtu);
            }
        });
    }

    /**
     * Parses the device information reply. With a larger MTU the payload sits one byte later, so
     * position shifts every index by 1 and the expected length becomes 21 instead of 20.
     */
    private void decodeInfo(byte[] procmd) {
        StringBuilder sn = new StringBuilder();
        StringBuilder code = new StringBuilder();
        int position = 0;
        if (info.isMtu()) {
            position = 1;
        }
        if (procmd != null && procmd.length == 20 + position) {
            // Bytes 3 to 18, plus the offset, become the 32-character hex code, and the first six
            // of them also form the 12-character serial string that picks the device type.
            for (int i = 3 + position; i < 19 + position; i++) {
                if (i < 9 + position) {
                    sn.append(String.format("%02x", procmd[i] & 0xff));
                }
                String s = Integer.toHexString(procmd[i] & 0xff);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                code.append(s);
            }
            info.setSixteenCode(code.toString());
            // The version is byte 14 plus byte 15 in hundredths: 3 and 12 give 3.12.
            info.setVer((procmd[14 + position] & 0xff) + (procmd[15 + position] & 0xff) / 100f);
        }

        LogUtil.error("BleDataSourceImpl.java", "decodeInfo 760\t: sn: " + code);
        String snStr = sn.toString();
        info.setMachineSn(snStr);
        // The serial string is matched against fixed hex strings to pick the DeviceType; two
        // different strings map to d200nex, and anything unmatched becomes q200.
        if (snStr.equals("313030313331")) {
            info.setDeviceType(DeviceType.d100);
        } else if (snStr.equals("313030313332")) {
            info.setDeviceType(DeviceType.acc6);
        } else if (snStr.equals("313030313334")) {
            info.setDeviceType(DeviceType.b6nano);
        } else if (snStr.equals("000000000000")) {
            info.setDeviceType(DeviceType.d1001);
        } else if (snStr.equals("313030313436")) {
            info.setDeviceType(DeviceType.d200s);
        } else if (snStr.equals("313030313538")) {
            info.setDeviceType(DeviceType.q200v2);
        } else if (snStr.equals("313030313638")) {
            info.setDeviceType(DeviceType.b6evo);
        } else if (snStr.equals("313030313735")) {
            info.setDeviceType(DeviceType.d260);
        } else if (snStr.equals("313030313734")) {
            info.setDeviceType(DeviceType.b6nax);
        } else if (snStr.equals("313030313831")) {
            info.setDeviceType(DeviceType.nc2200);
        } else if (snStr.equals("313030313936")) {
            info.setDeviceType(DeviceType.d200nex);
        } else if (snStr.equals("313030313832")) {
            info.setDeviceType(DeviceType.t1000);
        } else if (snStr.equals("313030313937")) {
            info.setDeviceType(DeviceType.q200neo);
        } else if (snStr.equals("313030323033")) {
            info.setDeviceType(DeviceType.d200nex);
        } else {
            info.setDeviceType(DeviceType.q200);
        }
        // Option lists are built only when the bean has none yet, normally on the first identity
        // reply.
        if (info.getOptionsTypes().size() == 0) {
            initDatas(info);
        }
        // The saved password for this machine is loaded from the repository before MACHINE_INFO
        // tells listeners that the identity is known.
        info.setPassword(((Repository) Utils.getRepository()).getPassword(info));
        info.notifyPropertyChanged(DeviceNotify.MACHINE_INFO);

    }

    /**
     * The 150 ms window is measured from sendTime, which notifications also stamp. Example: with
     * sendTime at 1000 ms, a call at 1100 ms is queued, while a call at 1160 ms is written at
     * once.
     */
    private void baseWrite(final BleDevice mBleDevice, byte[] data) {
        // Writes closer than 150 ms apart are queued and sent after the next reply
        if (sendTime + 150 > System.currentTimeMillis()) {
            LogUtil.error("BleDataSourceImpl.java", "baseWrite 879\t: ");
            queue.add(data);
        } else {
            // The stamp is taken when the write is requested, not when it completes, so the window
            // starts at the request.
            sendTime = System.currentTimeMillis();
            // Write results are only logged; a failed write is neither retried nor queued again.
            BleManager.getInstance().write(
                    mBleDevice,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    data,
                    false,
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            LogUtil.error("BleDataSourceImpl.java", "baseWrite onWriteSuccess 989\t: ");
                        }

                        @Override
                        public void onWriteFailure(final BleException exception) {
                            LogUtil.error("BleDataSourceImpl.java", "baseWrite onWriteFailure 994\t: ");
                        }
                    });
        }
    }

    /**
     * Sends the oldest queued frame, if there is one, to the current machine's device without
     * checking the 150 ms window. It is called after each accepted reply and after a reassembly
     * overflow.
     */
    private void sendWrite() {
        byte[] data = queue.poll();
        if (data != null){
            // Restamps sendTime, so writes that arrive right after this one are queued behind it.
            sendTime = System.currentTimeMillis();
            BleManager.getInstance().write(
                    info.getDevice(),
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    data,
                    false,
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            LogUtil.error("BleDataSourceImpl.java", "baseWrite onWriteSuccess 1007\t: ");
                        }

                        @Override
                        public void onWriteFailure(final BleException exception) {
                            LogUtil.error("BleDataSourceImpl.java", "baseWrite onWriteFailure 1012\t: ");
                        }
                    });
        }
    }


}
